/*
 * Gives typed access to the header of a plan selection screen: cover and play images, a tab strip,
 * a player stub, a media controller and a play state view. bind looks up each child by id in a
 * fixed order and returns a binding only when all eight are found. The first missing id ends the
 * search and is reported by name. The root is cast to ConstraintLayout last, after every child
 * lookup has passed.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.plan.play.PreviewMediaController;
import com.selvobex.cn.ui.play.widget.PlayStateView;
import com.flyco.tablayout.SlidingTabLayout;

public final class IncludeSelectPlanHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This field keeps the ViewStub itself. A ViewStub removes itself from its parent when it
   * inflates, so after that this field points to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub playerStub;

  @NonNull
  public final AttributeView bgView;

  @NonNull
  public final PreviewMediaController controller;

  @NonNull
  public final View playBg;

  @NonNull
  public final PlayStateView playState;

  public IncludeSelectPlanHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView play, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewStub playerStub, @NonNull AttributeView bgView,
      @NonNull PreviewMediaController controller, @NonNull View playBg,
      @NonNull PlayStateView playState) {
    this.rootView = rootView;
    this.cover = cover;
    this.play = play;
    this.tabLayout = tabLayout;
    this.playerStub = playerStub;
    this.bgView = bgView;
    this.controller = controller;
    this.playBg = playBg;
    this.playState = playState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectPlanHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This lookup needs the stub to still be in the hierarchy. Binding a root whose stub was
      // already inflated fails here and reports this id when no view under the root still carries
      // it.
      id = R.id.tencent_player_stub;
      ViewStub playerStub = ViewBindings.findChildViewById(rootView, id);
      if (playerStub == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_controller;
      PreviewMediaController controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.view_play_bg;
      // Declared as a plain View, so any view type with this id passes the lookup.
      View playBg = ViewBindings.findChildViewById(rootView, id);
      if (playBg == null) {
        break missingId;
      }

      id = R.id.view_state;
      PlayStateView playState = ViewBindings.findChildViewById(rootView, id);
      if (playState == null) {
        break missingId;
      }

      return new IncludeSelectPlanHeadBinding((ConstraintLayout) rootView, cover, play, tabLayout,
          playerStub, bgView, controller, playBg, playState);
    }
    // Example: if iv_cover and iv_play are both found but tabLayout is missing, id still holds
    // R.id.tabLayout here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
