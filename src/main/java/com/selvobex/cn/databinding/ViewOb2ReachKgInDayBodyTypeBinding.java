/*
 * Binds the view_ob2_reach_kg_in_day_body_type layout, exposing 22 required child views plus its
 * ConstraintLayout root as final fields. Unlike the kg_in_day2 binding, it has no barrier or
 * include bindings, but adds a content container and a subtitle text. inflate produces the root
 * detached, may add it to a parent, and delegates to bind. bind checks each id in turn and either
 * builds the binding or throws on the first absent one.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

/**
 * Each instance belongs to the single layout passed to bind; its fields cannot be rebound
 * afterwards.
 */
public final class ViewOb2ReachKgInDayBodyTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child separate from rootView, found under cl_content_scroll_view; bind
   * fails if the layout lacks it, even though the root is itself a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContentScrollView;

  /**
   * Typed as AttributeConstraintLayout, so the view at cl_des must be that class, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final AttributeConstraintLayout clDes;

  /**
   * Comes from gp_des and groupGood from gp_good; both are Group helper views that bind requires
   * like any other child.
   */
  @NonNull
  public final Group groupDes;

  @NonNull
  public final Group groupGood;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivGoodReach;

  @NonNull
  public final ImageView ivMachine;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvHint;

  @NonNull
  public final TencentPlayerView tencentPlayer;

  @NonNull
  public final AttributeTextView tvDate;

  @NonNull
  public final TextView tvDayAfter21;

  @NonNull
  public final TextView tvDayAfter30;

  @NonNull
  public final TextView tvForecast;

  @NonNull
  public final TextView tvGoodMark;

  @NonNull
  public final TextView tvKnowYourBody;

  @NonNull
  public final TextView tvReachTitle;

  /**
   * Found under tv_reach_title_sub, which is looked up right after tv_reach_title, so a layout
   * missing both reports tv_reach_title.
   */
  @NonNull
  public final TextView tvReachTitleSub;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final AttributeView viewVideoBgLeft;

  @NonNull
  public final AttributeView viewVideoBgRight;

  /**
   * Assigns each parameter unchecked; only bind verifies that every view exists, so direct callers
   * must supply non-null views themselves.
   */
  public ViewOb2ReachKgInDayBodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentScrollView, @NonNull AttributeConstraintLayout clDes,
      @NonNull Group groupDes, @NonNull Group groupGood, @NonNull ImageView ivArrows,
      @NonNull ImageView ivDate, @NonNull ImageView ivGoodReach, @NonNull ImageView ivMachine,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rvHint,
      @NonNull TencentPlayerView tencentPlayer, @NonNull AttributeTextView tvDate,
      @NonNull TextView tvDayAfter21, @NonNull TextView tvDayAfter30, @NonNull TextView tvForecast,
      @NonNull TextView tvGoodMark, @NonNull TextView tvKnowYourBody,
      @NonNull TextView tvReachTitle, @NonNull TextView tvReachTitleSub, @NonNull TextView tvToday,
      @NonNull AttributeView viewVideoBgLeft, @NonNull AttributeView viewVideoBgRight) {
    this.rootView = rootView;
    this.clContentScrollView = clContentScrollView;
    this.clDes = clDes;
    this.groupDes = groupDes;
    this.groupGood = groupGood;
    this.ivArrows = ivArrows;
    this.ivDate = ivDate;
    this.ivGoodReach = ivGoodReach;
    this.ivMachine = ivMachine;
    this.llDate = llDate;
    this.rvHint = rvHint;
    this.tencentPlayer = tencentPlayer;
    this.tvDate = tvDate;
    this.tvDayAfter21 = tvDayAfter21;
    this.tvDayAfter30 = tvDayAfter30;
    this.tvForecast = tvForecast;
    this.tvGoodMark = tvGoodMark;
    this.tvKnowYourBody = tvKnowYourBody;
    this.tvReachTitle = tvReachTitle;
    this.tvReachTitleSub = tvReachTitleSub;
    this.tvToday = tvToday;
    this.viewVideoBgLeft = viewVideoBgLeft;
    this.viewVideoBgRight = viewVideoBgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2ReachKgInDayBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root itself, the view bind casts to
    // ConstraintLayout; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_ob2_reach_kg_in_day_body_type, parent, false);
    // Requesting attachment with a null parent is not allowed, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2ReachKgInDayBodyTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Each null result breaks out of this labeled block, jumping past the return to the throw with
    // id set to the lookup that failed. The checks run in alphabetical id order, so if ll_date and
    // tv_forecast were both missing the message would name ll_date.
    missingId: {
      id = R.id.cl_content_scroll_view;
      ConstraintLayout clContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (clContentScrollView == null) {
        break missingId;
      }

      id = R.id.cl_des;
      AttributeConstraintLayout clDes = ViewBindings.findChildViewById(rootView, id);
      if (clDes == null) {
        break missingId;
      }

      id = R.id.gp_des;
      Group groupDes = ViewBindings.findChildViewById(rootView, id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.gp_good;
      Group groupGood = ViewBindings.findChildViewById(rootView, id);
      if (groupGood == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_good_reach;
      ImageView ivGoodReach = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodReach == null) {
        break missingId;
      }

      id = R.id.iv_machine;
      ImageView ivMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivMachine == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rv_hint;
      RecyclerView rvHint = ViewBindings.findChildViewById(rootView, id);
      if (rvHint == null) {
        break missingId;
      }

      id = R.id.tencent_player;
      // tencentPlayer is the only TencentPlayerView here; findChildViewById's result is assigned
      // to that type, so a different view class under this id fails with ClassCastException.
      TencentPlayerView tencentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AttributeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_after_21;
      TextView tvDayAfter21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAfter21 == null) {
        break missingId;
      }

      id = R.id.tv_day_after_30;
      TextView tvDayAfter30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAfter30 == null) {
        break missingId;
      }

      id = R.id.tv_forecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tv_good_mark;
      TextView tvGoodMark = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMark == null) {
        break missingId;
      }

      id = R.id.tv_know_your_body;
      TextView tvKnowYourBody = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowYourBody == null) {
        break missingId;
      }

      id = R.id.tv_reach_title;
      TextView tvReachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReachTitle == null) {
        break missingId;
      }

      id = R.id.tv_reach_title_sub;
      TextView tvReachTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvReachTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.view_video_bg_left;
      AttributeView viewVideoBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoBgLeft == null) {
        break missingId;
      }

      id = R.id.view_video_bg_right;
      AttributeView viewVideoBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoBgRight == null) {
        break missingId;
      }

      // Arguments line up with the constructor by position only, and ten are plain TextViews, so
      // reordering them would compile yet misbind views. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewOb2ReachKgInDayBodyTypeBinding((ConstraintLayout) rootView,
          clContentScrollView, clDes, groupDes, groupGood, ivArrows, ivDate, ivGoodReach, ivMachine,
          llDate, rvHint, tencentPlayer, tvDate, tvDayAfter21, tvDayAfter30, tvForecast, tvGoodMark,
          tvKnowYourBody, tvReachTitle, tvReachTitleSub, tvToday, viewVideoBgLeft, viewVideoBgRight);
    }
    // Converts the numeric id to its full resource name, so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
