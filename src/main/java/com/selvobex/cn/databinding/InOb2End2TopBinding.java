/*
 * Binds a view tree whose ConstraintLayout root holds two images, a TencentPlayerView, two
 * AttributeView backgrounds and six text views. Unlike the other bindings here it has no inflate
 * method, so the hierarchy must already exist and be passed to bind. bind resolves all eleven
 * children in a fixed order, storing the id of each before looking it up, and throws with that
 * id's name at the first view it cannot find. The constructor only stores the references, so every
 * field of a returned binding refers into the same tree that was passed in.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class InOb2End2TopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivTopPhoto;

  /**
   * A player view from the com.rendalor player package; it is held like any other child, and this
   * binding starts no playback.
   */
  @NonNull
  public final TencentPlayerView tencentPlayer;

  @NonNull
  public final AttributeView tvOb2EndTopBg;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvPredictTime;

  @NonNull
  public final TextView tvReach;

  @NonNull
  public final TextView tvReachKg;

  @NonNull
  public final TextView tvReachTarget;

  @NonNull
  public final TextView tvTitlePlan;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Takes the root plus eleven children in the order bind passes them; swapping two same-typed
   * arguments, such as two TextViews, would compile but bind the wrong views.
   */
  public InOb2End2TopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGood,
      @NonNull ImageView ivTopPhoto, @NonNull TencentPlayerView tencentPlayer,
      @NonNull AttributeView tvOb2EndTopBg, @NonNull TextView tvPredict,
      @NonNull TextView tvPredictTime, @NonNull TextView tvReach, @NonNull TextView tvReachKg,
      @NonNull TextView tvReachTarget, @NonNull TextView tvTitlePlan,
      @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivTopPhoto = ivTopPhoto;
    this.tencentPlayer = tencentPlayer;
    this.tvOb2EndTopBg = tvOb2EndTopBg;
    this.tvPredict = tvPredict;
    this.tvPredictTime = tvPredictTime;
    this.tvReach = tvReach;
    this.tvReachKg = tvReachKg;
    this.tvReachTarget = tvReachTarget;
    this.tvTitlePlan = tvTitlePlan;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory here; the caller inflates or includes the layout elsewhere and passes its
   * root, which must be a ConstraintLayout.
   */
  @NonNull
  public static InOb2End2TopBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run from iv_good to view_bg; if several views are missing, the first in
    // this order is the one reported.
    missingId: {
      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_top_photo;
      ImageView ivTopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPhoto == null) {
        break missingId;
      }

      id = R.id.tencent_player;
      TencentPlayerView tencentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayer == null) {
        break missingId;
      }

      // The id is tv_ob2_end_top_bg although it is bound as an AttributeView, not a TextView; the
      // type in the layout must match or the assignment fails.
      id = R.id.tv_ob2_end_top_bg;
      AttributeView tvOb2EndTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvOb2EndTopBg == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tv_predict_time;
      TextView tvPredictTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictTime == null) {
        break missingId;
      }

      id = R.id.tv_reach;
      TextView tvReach = ViewBindings.findChildViewById(rootView, id);
      if (tvReach == null) {
        break missingId;
      }

      id = R.id.tv_reach_kg;
      TextView tvReachKg = ViewBindings.findChildViewById(rootView, id);
      if (tvReachKg == null) {
        break missingId;
      }

      id = R.id.tv_reach_target;
      TextView tvReachTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvReachTarget == null) {
        break missingId;
      }

      id = R.id.tv_title_plan;
      TextView tvTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new InOb2End2TopBinding((ConstraintLayout) rootView, ivGood, ivTopPhoto,
          tencentPlayer, tvOb2EndTopBg, tvPredict, tvPredictTime, tvReach, tvReachKg,
          tvReachTarget, tvTitlePlan, viewBg);
    }
    // id holds the last value set before the break, so for example a missing tv_reach_kg is
    // reported by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
