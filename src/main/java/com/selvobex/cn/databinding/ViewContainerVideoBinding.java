/*
 * Holds typed references to the children of the video container layout, whose root is a
 * ConstraintLayout and which includes a player view from a separate player package. The
 * one-argument inflate delegates to the three-argument form, which builds
 * R.layout.view_container_video, optionally adds it to a parent, and hands the new root to bind.
 * bind looks up twelve children by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent. Otherwise it casts the root and builds the binding, whose field
 * references never change afterwards.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.selvobex.cn.R;

public final class ViewContainerVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group at R.id.group; changing its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivToDetails;

  /**
   * Bound to R.id.pb_loading, not to an ID that matches the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToDetails;

  @NonNull
  public final TencentPlayerView videoView;

  @NonNull
  public final View viewBg;

  public ViewContainerVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivCover, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReplay, @NonNull ImageView ivToDetails,
      @NonNull ProgressBar progressBar, @NonNull TextView tvReplay, @NonNull TextView tvTime,
      @NonNull TextView tvToDetails, @NonNull TencentPlayerView videoView,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.group = group;
    this.ivCover = ivCover;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.ivReplay = ivReplay;
    this.ivToDetails = ivToDetails;
    this.progressBar = progressBar;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
    this.tvToDetails = tvToDetails;
    this.videoView = videoView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from parent
    // while this method decides whether to add the view.
    View root = inflater.inflate(R.layout.view_container_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerVideoBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any break exits this block past the return, leaving id at the lookup that failed for the
    // message below.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.iv_to_details;
      ImageView ivToDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivToDetails == null) {
        break missingId;
      }

      // Example: if pb_loading is absent, the six earlier lookups succeed, id becomes
      // R.id.pb_loading, and the message ends with ":id/pb_loading".
      id = R.id.pb_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_details;
      TextView tvToDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetails == null) {
        break missingId;
      }

      id = R.id.video_view;
      TencentPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewContainerVideoBinding((ConstraintLayout) rootView, group, ivCover, ivMute,
          ivPlay, ivReplay, ivToDetails, progressBar, tvReplay, tvTime, tvToDetails, videoView,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
