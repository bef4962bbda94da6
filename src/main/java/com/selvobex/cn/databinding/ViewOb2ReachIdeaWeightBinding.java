/*
 * Gives typed access to the views of the view_ob2_reach_idea_weight layout: a title text, a video
 * player and an included bottom-button block. inflate creates the layout detached, adds it to the
 * parent if asked, then hands it to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.selvobex.cn.R;

public final class ViewOb2ReachIdeaWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding for the in_bottom child rather than the raw view; bind builds it by passing
   * that view to IncludeOb2BottomBtnBinding.bind.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding bottomBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TencentPlayerView videoView;

  public ViewOb2ReachIdeaWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding bottomBtn, @NonNull TextView title,
      @NonNull TencentPlayerView videoView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2ReachIdeaWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, so bind gets
    // the view it casts; parent is still used for layout params.
    View root = inflater.inflate(R.layout.view_ob2_reach_idea_weight, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2ReachIdeaWeightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding bottomBtn = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_view;
      TencentPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new ViewOb2ReachIdeaWeightBinding((ConstraintLayout) rootView, bottomBtn, title,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
