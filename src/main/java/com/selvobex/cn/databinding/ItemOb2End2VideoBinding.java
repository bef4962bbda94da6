/*
 * Binds the item_ob2_end2_video layout to typed, final fields: an image, a video player, two
 * AttributeView backgrounds and five text views. inflate builds the view tree without attaching
 * it, adds it to the parent only when asked, and then passes it to bind. bind looks up each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * child it could not find. Every field is set once in the constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

/**
 * Holds no logic beyond storage; the only way to get a fully checked instance is through bind or
 * inflate.
 */
public final class ItemOb2End2VideoBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TencentPlayerView tencentPlayer;

  @NonNull
  public final AttributeView topBg;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView predictTime;

  @NonNull
  public final TextView reach;

  @NonNull
  public final TextView reachKg;

  @NonNull
  public final TextView reachTarget;

  @NonNull
  public final AttributeView viewBg;

  public ItemOb2End2VideoBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivGood, @NonNull TencentPlayerView tencentPlayer,
      @NonNull AttributeView topBg, @NonNull TextView predict, @NonNull TextView predictTime,
      @NonNull TextView reach, @NonNull TextView reachKg, @NonNull TextView reachTarget,
      @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.tencentPlayer = tencentPlayer;
    this.topBg = topBg;
    this.predict = predict;
    this.predictTime = predictTime;
    this.reach = reach;
    this.reachKg = reachKg;
    this.reachTarget = reachTarget;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2End2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // the parent's type. The root is added by hand below, so the attached and detached cases share
    // one path.
    View root = inflater.inflate(R.layout.item_ob2_end2_video, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2VideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each step stores its id in id before searching, so on any break id holds the id of the
    // missing child. For example, if both tv_predict and tv_reach are absent, only tv_predict is
    // named, because it is checked first.
    missingId: {
      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tencent_player;
      TencentPlayerView tencentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayer == null) {
        break missingId;
      }

      // The field is named topBg but the id is tv_ob2_end_top_bg, so search the layout by the id.
      id = R.id.tv_ob2_end_top_bg;
      AttributeView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView predict = ViewBindings.findChildViewById(rootView, id);
      if (predict == null) {
        break missingId;
      }

      id = R.id.tv_predict_time;
      TextView predictTime = ViewBindings.findChildViewById(rootView, id);
      if (predictTime == null) {
        break missingId;
      }

      id = R.id.tv_reach;
      TextView reach = ViewBindings.findChildViewById(rootView, id);
      if (reach == null) {
        break missingId;
      }

      id = R.id.tv_reach_kg;
      TextView reachKg = ViewBindings.findChildViewById(rootView, id);
      if (reachKg == null) {
        break missingId;
      }

      id = R.id.tv_reach_target;
      TextView reachTarget = ViewBindings.findChildViewById(rootView, id);
      if (reachTarget == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AttributeConstraintLayout. Any other root
      // type fails here with a ClassCastException rather than with the missing-view message.
      return new ItemOb2End2VideoBinding((AttributeConstraintLayout) rootView, ivGood,
          tencentPlayer, topBg, predict, predictTime, reach, reachKg, reachTarget, viewBg);
    }
    // Reached only through a break. getResourceName expands the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
