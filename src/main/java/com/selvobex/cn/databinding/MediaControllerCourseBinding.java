/*
 * Holds typed references to the children of an already inflated media controller layout whose root
 * is a ConstraintLayout, so callers reach each child without repeating lookups. The static bind
 * method looks up every required child by resource ID beneath the given root, in a fixed order,
 * and stops at the first one that is absent by throwing a NullPointerException that names it. When
 * all are found, it casts the root to ConstraintLayout and hands every view to the constructor,
 * whose field references never change afterwards. The class inflates nothing itself, so callers
 * must inflate the layout first and pass its root to bind.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class MediaControllerCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gpUiStyle;

  @NonNull
  public final Group gpUiStyle2;

  @NonNull
  public final ImageView ivBackOff;

  @NonNull
  public final ImageView ivBackOff2;

  @NonNull
  public final ImageView ivDanmaku;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivFastForward2;

  @NonNull
  public final ImageButton ivPlay;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View viewAllBg;

  @NonNull
  public final AttributeView viewBottomBg2;

  @NonNull
  public final View viewSeekbarBg;

  @NonNull
  public final AttributeView viewTopBg;

  @NonNull
  public final AttributeView viewTopBg2;

  /**
   * Only stores references and checks nothing, so the non-null contract falls on the caller; bind
   * is the path that looks up and verifies every view before calling it.
   */
  public MediaControllerCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpUiStyle, @NonNull Group gpUiStyle2, @NonNull ImageView ivBackOff,
      @NonNull ImageView ivBackOff2, @NonNull ImageView ivDanmaku, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivFastForward2, @NonNull ImageButton ivPlay,
      @NonNull ImageView ivScreen, @NonNull SeekBar seekBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvSpeed, @NonNull TextView tvTotalTime,
      @NonNull View viewAllBg, @NonNull AttributeView viewBottomBg2, @NonNull View viewSeekbarBg,
      @NonNull AttributeView viewTopBg, @NonNull AttributeView viewTopBg2) {
    this.rootView = rootView;
    this.gpUiStyle = gpUiStyle;
    this.gpUiStyle2 = gpUiStyle2;
    this.ivBackOff = ivBackOff;
    this.ivBackOff2 = ivBackOff2;
    this.ivDanmaku = ivDanmaku;
    this.ivFastForward = ivFastForward;
    this.ivFastForward2 = ivFastForward2;
    this.ivPlay = ivPlay;
    this.ivScreen = ivScreen;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSpeed = tvSpeed;
    this.tvTotalTime = tvTotalTime;
    this.viewAllBg = viewAllBg;
    this.viewBottomBg2 = viewBottomBg2;
    this.viewSeekbarBg = viewSeekbarBg;
    this.viewTopBg = viewTopBg;
    this.viewTopBg2 = viewTopBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerCourseBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and skips the return, so control reaches the error
    // path with id still set to the lookup that failed.
    missingId: {
      id = R.id.gp_ui_style;
      // findChildViewById searches the root's descendants by ID and returns null when none
      // matches; the result takes the declared type of the variable, so the layout must use a
      // compatible class for that ID.
      Group gpUiStyle = ViewBindings.findChildViewById(rootView, id);
      if (gpUiStyle == null) {
        break missingId;
      }

      id = R.id.gp_ui_style2;
      Group gpUiStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (gpUiStyle2 == null) {
        break missingId;
      }

      id = R.id.iv_back_off;
      ImageView ivBackOff = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOff == null) {
        break missingId;
      }

      id = R.id.iv_back_off2;
      ImageView ivBackOff2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOff2 == null) {
        break missingId;
      }

      id = R.id.iv_danmaku;
      ImageView ivDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmaku == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward2;
      ImageView ivFastForward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward2 == null) {
        break missingId;
      }

      // Example: if only iv_play is absent, the seven lookups before it succeed, id becomes
      // R.id.iv_play, the break fires, and the later lookups never run.
      id = R.id.iv_play;
      ImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.view_all_bg;
      View viewAllBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg2;
      AttributeView viewBottomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg2 == null) {
        break missingId;
      }

      id = R.id.view_seekbar_bg;
      View viewSeekbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekbarBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      AttributeView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg2;
      AttributeView viewTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg2 == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeed; the root itself is never looked up,
      // only cast.
      return new MediaControllerCourseBinding((ConstraintLayout) rootView, gpUiStyle, gpUiStyle2,
          ivBackOff, ivBackOff2, ivDanmaku, ivFastForward, ivFastForward2, ivPlay, ivScreen,
          seekBar, toolbar, tvCurrentTime, tvSpeed, tvTotalTime, viewAllBg, viewBottomBg2,
          viewSeekbarBg, viewTopBg, viewTopBg2);
    }
    // getResourceName gives the full package:type/entry name, so the iv_play example yields a
    // message ending in ":id/iv_play"; only the first missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
