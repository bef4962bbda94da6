/*
 * Resolves fourteen named children of a ConstraintLayout root and exposes them as final fields.
 * They include five ImageViews, an AdRingProgressBar, a ResizableRoundedRectView, a ViewStub and
 * three TextViews. bind looks each id up in a fixed order and casts the root only after every
 * lookup succeeds. Otherwise it throws naming the first id it did not find. No separate root field
 * exists here; getRoot returns the layout passed in.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeLinearLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.AdRingProgressBar;
import com.selvobex.cn.widget.ResizableRoundedRectView;

public final class IncludeOpenScreenAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clSkip;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView ivAdTag;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGesture;

  @NonNull
  public final ImageView ivLauncherText;

  @NonNull
  public final AttributeLinearLayout llJumpButton;

  @NonNull
  public final ResizableRoundedRectView rectView;

  @NonNull
  public final AdRingProgressBar rpbOpenScreen;

  /**
   * Holds the stub itself; ViewStub.inflate removes a stub from its parent, so bind must run while
   * the stub is still in the tree.
   */
  @NonNull
  public final ViewStub tencentPlayerStub;

  @NonNull
  public final TextView tvIsSkip;

  @NonNull
  public final TextView tvJumpButton;

  @NonNull
  public final TextView tvSkipDuration;

  /**
   * Takes the root and each child in the same order bind finds them, and stores them without
   * checks.
   */
  public IncludeOpenScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clSkip,
      @NonNull FrameLayout flAdContent, @NonNull ImageView ivAdTag, @NonNull ImageView ivAdvert, @NonNull ImageView ivCover,
      @NonNull ImageView ivGesture, @NonNull ImageView ivLauncherText,
      @NonNull AttributeLinearLayout llJumpButton, @NonNull ResizableRoundedRectView rectView,
      @NonNull AdRingProgressBar rpbOpenScreen, @NonNull ViewStub tencentPlayerStub,
      @NonNull TextView tvIsSkip, @NonNull TextView tvJumpButton, @NonNull TextView tvSkipDuration) {
    this.rootView = rootView;
    this.clSkip = clSkip;
    this.flAdContent = flAdContent;
    this.ivAdTag = ivAdTag;
    this.ivAdvert = ivAdvert;
    this.ivCover = ivCover;
    this.ivGesture = ivGesture;
    this.ivLauncherText = ivLauncherText;
    this.llJumpButton = llJumpButton;
    this.rectView = rectView;
    this.rpbOpenScreen = rpbOpenScreen;
    this.tencentPlayerStub = tencentPlayerStub;
    this.tvIsSkip = tvIsSkip;
    this.tvJumpButton = tvJumpButton;
    this.tvSkipDuration = tvSkipDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from cl_skip to tv_skip_duration. The first null breaks the labelled block, so the
   * return is skipped and id still holds the failed id.
   */
  @NonNull
  public static IncludeOpenScreenAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Example: if cl_skip and fl_ad_content are found but iv_ad_tag is not, id equals
      // R.id.iv_ad_tag at the break, the message names iv_ad_tag, and the remaining eleven ids are
      // never searched.
      id = R.id.cl_skip;
      AttributeConstraintLayout clSkip = ViewBindings.findChildViewById(rootView, id);
      if (clSkip == null) {
        break missingId;
      }

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.iv_ad_tag;
      ImageView ivAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTag == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_gesture;
      ImageView ivGesture = ViewBindings.findChildViewById(rootView, id);
      if (ivGesture == null) {
        break missingId;
      }

      id = R.id.iv_launcher_text;
      ImageView ivLauncherText = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncherText == null) {
        break missingId;
      }

      id = R.id.ll_jump_button;
      AttributeLinearLayout llJumpButton = ViewBindings.findChildViewById(rootView, id);
      if (llJumpButton == null) {
        break missingId;
      }

      id = R.id.rect_view;
      ResizableRoundedRectView rectView = ViewBindings.findChildViewById(rootView, id);
      if (rectView == null) {
        break missingId;
      }

      id = R.id.rpb_open_screen;
      AdRingProgressBar rpbOpenScreen = ViewBindings.findChildViewById(rootView, id);
      if (rpbOpenScreen == null) {
        break missingId;
      }

      id = R.id.tencent_player_stub;
      // findChildViewById searches only beneath rootView. Its result is cast to ViewStub on
      // assignment, so a view of another type under this id throws ClassCastException.
      ViewStub tencentPlayerStub = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayerStub == null) {
        break missingId;
      }

      id = R.id.tv_is_skip;
      TextView tvIsSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSkip == null) {
        break missingId;
      }

      id = R.id.tv_jump_button;
      TextView tvJumpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpButton == null) {
        break missingId;
      }

      id = R.id.tv_skip_duration;
      TextView tvSkipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDuration == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all fourteen lookups, so a root of another type
      // fails here with ClassCastException, not with the missing-view error.
      return new IncludeOpenScreenAdBinding((ConstraintLayout) rootView, clSkip, flAdContent,
          ivAdTag, ivAdvert, ivCover, ivGesture, ivLauncherText, llJumpButton, rectView, rpbOpenScreen,
          tencentPlayerStub, tvIsSkip, tvJumpButton, tvSkipDuration);
    }
    // getResourceName maps the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
