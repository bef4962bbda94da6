/*
 * Holds typed references to the views of the view_ob2_video_potential layout: a content
 * ConstraintLayout, two TextViews and a TencentPlayerView. inflate builds the view tree and passes
 * its root to bind. bind looks up each child by id and throws as soon as one is absent; otherwise
 * it returns an instance whose getRoot gives back the root ConstraintLayout.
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

public final class ViewOb2VideoPotentialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TencentPlayerView videoView;

  /**
   * Stores the references without checking them; bind only calls this after every lookup has
   * returned a non-null view.
   */
  public ViewOb2VideoPotentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TencentPlayerView videoView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2VideoPotentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but false keeps
    // the root detached; it is attached below only when asked, and a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_ob2_video_potential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2VideoPotentialBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first view not found in the
    // order cl_content, tv_des1, tv_des2, video_view.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      TencentPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ViewOb2VideoPotentialBinding((ConstraintLayout) rootView, clContent, tvDes1, tvDes2,
          videoView);
    }
    // For example, if tv_des1 is absent, the message ends with a resource name of the form
    // package:id/tv_des1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
