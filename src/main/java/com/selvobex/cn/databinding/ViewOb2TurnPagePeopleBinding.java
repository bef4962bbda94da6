/*
 * Wraps an inflated view_ob2_turn_page_people layout in an object with typed references to its
 * text views and its video player view. inflate builds the tree detached, adds it to parent on
 * request, and then calls bind. bind looks up each child in a fixed order, casts the root to
 * ConstraintLayout, and constructs the binding. If any child is absent, it throws with that
 * child's resource name instead.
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

public final class ViewOb2TurnPagePeopleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tv60Million;

  @NonNull
  public final TextView tvPeopleBottomContent;

  @NonNull
  public final TextView tvPeopleBottomTitle;

  @NonNull
  public final TextView tvPeopleTitle;

  /**
   * Found under video_top and typed as the player view class. bind treats it like every other
   * required child, so a layout without it fails to bind.
   */
  @NonNull
  public final TencentPlayerView videoTop;

  public ViewOb2TurnPagePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv60Million, @NonNull TextView tvPeopleBottomContent,
      @NonNull TextView tvPeopleBottomTitle, @NonNull TextView tvPeopleTitle,
      @NonNull TencentPlayerView videoTop) {
    this.rootView = rootView;
    this.tv60Million = tv60Million;
    this.tvPeopleBottomContent = tvPeopleBottomContent;
    this.tvPeopleBottomTitle = tvPeopleBottomTitle;
    this.tvPeopleTitle = tvPeopleTitle;
    this.videoTop = videoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2TurnPagePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself. parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.view_ob2_turn_page_people, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2TurnPagePeopleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, so when several ids are absent, only the first one reached
    // is named. For example, if tv_60_million and video_top are both missing, the message names
    // tv_60_million.
    missingId: {
      id = R.id.tv_60_million;
      TextView tv60Million = ViewBindings.findChildViewById(rootView, id);
      if (tv60Million == null) {
        break missingId;
      }

      id = R.id.tv_people_bottom_content;
      TextView tvPeopleBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_people_bottom_title;
      TextView tvPeopleBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      id = R.id.video_top;
      TencentPlayerView videoTop = ViewBindings.findChildViewById(rootView, id);
      if (videoTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all lookups succeed. A root of another type
      // whose children are all present fails here with ClassCastException.
      return new ViewOb2TurnPagePeopleBinding((ConstraintLayout) rootView, tv60Million,
          tvPeopleBottomContent, tvPeopleBottomTitle, tvPeopleTitle, videoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends the call, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
