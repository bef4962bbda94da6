/*
 * Collects typed references to the views of the course playback layout, whose root is a
 * ConstraintLayout. These include PAG animation views, a danmaku view, a fragment container, a
 * ViewStub and the binding of an included seekbar layout. inflate creates the tree from
 * R.layout.fragment_play_course and passes its root to bind. bind checks thirty-three ids one at a
 * time and then either builds the binding through the constructor or throws for the first id that
 * is missing. The fields are final and set once, so a newly inflated tree needs a new binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.play.widget.CourseMediaController;
import com.selvobex.cn.ui.play.widget.DragProgressView;
import com.selvobex.cn.ui.play.widget.PieProgressView;
import com.selvobex.cn.ui.play.widget.PlaySpeedView;
import com.selvobex.cn.ui.play.widget.PlayStateView;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.libpag.PAGView;

/**
 * View binding for the course playback screen; all 34 child fields are required, and bind fails
 * rather than leaving any of them null.
 */
public final class FragmentPlayCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A FragmentContainerView only hosts a fragment, which is added through a FragmentManager. This
   * field therefore gives the container, not the fragment's views.
   */
  @NonNull
  public final FragmentContainerView cameraContainer;

  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final ConstraintLayout clMaskProgress;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final FrameLayout flCountDown;

  /**
   * Not a view: this is the binding of the included seekbar layout, built from the view found
   * under R.id.include_seekbar. The included views are reached through it.
   */
  @NonNull
  public final IncludeOutsideSeekbarBinding includeSeekbar;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivInterest;

  @NonNull
  public final ImageView ivPlayGif;

  @NonNull
  public final AttributeLinearLayout llCountDown;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final PAGView pagDanmakuRightBottom;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final PAGView pagViewDanmaku;

  @NonNull
  public final PieProgressView pieProgress;

  @NonNull
  public final DanmakuView svDanmaku;

  /**
   * Refers to the ViewStub itself. When a ViewStub is inflated it removes itself from its parent
   * and puts the inflated view in its place. This field therefore never leads to the inflated
   * content; use the view returned by the stub's inflate() instead.
   */
  @NonNull
  public final ViewStub tencentPlayerStub;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrentTimeFull;

  @NonNull
  public final AttributeTextView tvFeelLook;

  @NonNull
  public final AttributeTextView tvFeelLookCountdown;

  @NonNull
  public final TextView tvPlayerType;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTotalTimeFull;

  @NonNull
  public final CourseMediaController viewController;

  @NonNull
  public final DragProgressView viewDrag;

  /**
   * viewFakeBottom and viewTop are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewFakeBottom;

  @NonNull
  public final PlaySpeedView viewSpeed;

  @NonNull
  public final PlayStateView viewState;

  @NonNull
  public final View viewTop;

  @NonNull
  public final AttributeView viewTop2BgOut;

  @NonNull
  public final AttributeView viewTopBgOut;

  public FragmentPlayCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cameraContainer, @NonNull ConstraintLayout clGif,
      @NonNull ConstraintLayout clMaskProgress, @NonNull ConstraintLayout contentFrame,
      @NonNull FrameLayout flCountDown, @NonNull IncludeOutsideSeekbarBinding includeSeekbar,
      @NonNull ImageView ivCountDown, @NonNull ImageView ivCover, @NonNull ImageView ivInterest,
      @NonNull ImageView ivPlayGif, @NonNull AttributeLinearLayout llCountDown,
      @NonNull LinearLayout llTime, @NonNull PAGView pagDanmakuRightBottom,
      @NonNull PAGView pagView, @NonNull PAGView pagViewDanmaku,
      @NonNull PieProgressView pieProgress, @NonNull DanmakuView svDanmaku,
      @NonNull ViewStub tencentPlayerStub, @NonNull TextView tvCountDown,
      @NonNull TextView tvCurrentTimeFull, @NonNull AttributeTextView tvFeelLook,
      @NonNull AttributeTextView tvFeelLookCountdown, @NonNull TextView tvPlayerType,
      @NonNull TextView tvSplit, @NonNull TextView tvTotalTimeFull,
      @NonNull CourseMediaController viewController, @NonNull DragProgressView viewDrag,
      @NonNull View viewFakeBottom, @NonNull PlaySpeedView viewSpeed,
      @NonNull PlayStateView viewState, @NonNull View viewTop, @NonNull AttributeView viewTop2BgOut,
      @NonNull AttributeView viewTopBgOut) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.clGif = clGif;
    this.clMaskProgress = clMaskProgress;
    this.contentFrame = contentFrame;
    this.flCountDown = flCountDown;
    this.includeSeekbar = includeSeekbar;
    this.ivCountDown = ivCountDown;
    this.ivCover = ivCover;
    this.ivInterest = ivInterest;
    this.ivPlayGif = ivPlayGif;
    this.llCountDown = llCountDown;
    this.llTime = llTime;
    this.pagDanmakuRightBottom = pagDanmakuRightBottom;
    this.pagView = pagView;
    this.pagViewDanmaku = pagViewDanmaku;
    this.pieProgress = pieProgress;
    this.svDanmaku = svDanmaku;
    this.tencentPlayerStub = tencentPlayerStub;
    this.tvCountDown = tvCountDown;
    this.tvCurrentTimeFull = tvCurrentTimeFull;
    this.tvFeelLook = tvFeelLook;
    this.tvFeelLookCountdown = tvFeelLookCountdown;
    this.tvPlayerType = tvPlayerType;
    this.tvSplit = tvSplit;
    this.tvTotalTimeFull = tvTotalTimeFull;
    this.viewController = viewController;
    this.viewDrag = viewDrag;
    this.viewFakeBottom = viewFakeBottom;
    this.viewSpeed = viewSpeed;
    this.viewState = viewState;
    this.viewTop = viewTop;
    this.viewTop2BgOut = viewTop2BgOut;
    this.viewTopBgOut = viewTopBgOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, which matches the cast made at the end of bind.
    return rootView;
  }

  @NonNull
  public static FragmentPlayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout root rather than the parent.
    // Attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_play_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayCourseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that failed and can be
    // turned into a resource name below.
    int id;
    // Lookups run in alphabetical order of their id names. The first one that finds nothing breaks
    // out of this labeled block, which skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.camera_container;
      FragmentContainerView cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cl_gif;
      ConstraintLayout clGif = ViewBindings.findChildViewById(rootView, id);
      if (clGif == null) {
        break missingId;
      }

      id = R.id.cl_mask_progress;
      ConstraintLayout clMaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (clMaskProgress == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fl_count_down;
      FrameLayout flCountDown = ViewBindings.findChildViewById(rootView, id);
      if (flCountDown == null) {
        break missingId;
      }

      id = R.id.include_seekbar;
      // Found as a plain View because it is the root of an included layout. It must exist before
      // the next step wraps it.
      View includeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (includeSeekbar == null) {
        break missingId;
      }
      // Only the wrapping binding is kept; the plain view is not passed to the constructor.
      IncludeOutsideSeekbarBinding binding_includeSeekbar = IncludeOutsideSeekbarBinding.bind(includeSeekbar);

      id = R.id.iv_count_down;
      ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_interest;
      ImageView ivInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivInterest == null) {
        break missingId;
      }

      id = R.id.iv_play_gif;
      ImageView ivPlayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGif == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      AttributeLinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pagDanmakuRightBottom;
      PAGView pagDanmakuRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (pagDanmakuRightBottom == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pagViewDanmaku;
      PAGView pagViewDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (pagViewDanmaku == null) {
        break missingId;
      }

      id = R.id.pie_progress;
      PieProgressView pieProgress = ViewBindings.findChildViewById(rootView, id);
      if (pieProgress == null) {
        break missingId;
      }

      id = R.id.sv_danmaku;
      DanmakuView svDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (svDanmaku == null) {
        break missingId;
      }

      id = R.id.tencent_player_stub;
      // Looked up like any other view, so the stub must still be in the tree when bind runs for
      // this check to pass.
      ViewStub tencentPlayerStub = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayerStub == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_current_time_full;
      TextView tvCurrentTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimeFull == null) {
        break missingId;
      }

      id = R.id.tv_feel_look;
      AttributeTextView tvFeelLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelLook == null) {
        break missingId;
      }

      id = R.id.tv_feel_look_countdown;
      AttributeTextView tvFeelLookCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelLookCountdown == null) {
        break missingId;
      }

      id = R.id.tv_player_type;
      TextView tvPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerType == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_total_time_full;
      TextView tvTotalTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeFull == null) {
        break missingId;
      }

      id = R.id.view_controller;
      CourseMediaController viewController = ViewBindings.findChildViewById(rootView, id);
      if (viewController == null) {
        break missingId;
      }

      id = R.id.view_drag;
      DragProgressView viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      id = R.id.view_fake_bottom;
      View viewFakeBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeBottom == null) {
        break missingId;
      }

      id = R.id.view_speed;
      PlaySpeedView viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.view_state;
      PlayStateView viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // view_top2_bg_out is checked before view_top_bg_out, so if both are missing the error names
      // view_top2_bg_out.
      id = R.id.view_top2_bg_out;
      AttributeView viewTop2BgOut = ViewBindings.findChildViewById(rootView, id);
      if (viewTop2BgOut == null) {
        break missingId;
      }

      id = R.id.view_top_bg_out;
      AttributeView viewTopBgOut = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBgOut == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The cast to ConstraintLayout then
      // throws ClassCastException if the layout's root is of another type.
      return new FragmentPlayCourseBinding((ConstraintLayout) rootView, cameraContainer, clGif,
          clMaskProgress, contentFrame, flCountDown, binding_includeSeekbar, ivCountDown, ivCover,
          ivInterest, ivPlayGif, llCountDown, llTime, pagDanmakuRightBottom, pagView, pagViewDanmaku,
          pieProgress, svDanmaku, tencentPlayerStub, tvCountDown, tvCurrentTimeFull, tvFeelLook,
          tvFeelLookCountdown, tvPlayerType, tvSplit, tvTotalTimeFull, viewController, viewDrag,
          viewFakeBottom, viewSpeed, viewState, viewTop, viewTop2BgOut, viewTopBgOut);
    }
    // Turns the numeric id into its resource name, so the message points at the layout entry
    // rather than a number. For example, a missing iv_cover, with camera_container through
    // iv_count_down present, gives a message ending in package:id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
