/*
 * Binds the view_ob2_reach_kg_in_day2 layout, holding 23 required child views plus its
 * ConstraintLayout root, two of them wrapped in their own include bindings. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and always finishes through bind.
 * bind looks up every child in a fixed order, stops at the first one absent and throws with that
 * id's resource name. On success it passes all references to the constructor, and the binding
 * keeps them unchanged from then on.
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
import androidx.constraintlayout.widget.Barrier;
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
 * All fields are public and final, so callers read views straight off the instance, and each
 * instance stays tied to the one layout it was bound from.
 */
public final class ViewOb2ReachKgInDay2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and the two Groups are ConstraintLayout helper views, but bind requires them like any
   * other child, so a layout without one fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Named differently from its id: bind fills it from cl_des, as groupDes and groupGood come from
   * gp_des and gp_good.
   */
  @NonNull
  public final AttributeConstraintLayout constraintDes;

  @NonNull
  public final Group groupDes;

  @NonNull
  public final Group groupGood;

  /**
   * A binding object, not a view: bind finds in_bottom and passes it to
   * IncludeOb2BottomBtnBinding.bind.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  /**
   * Likewise made from the include_top child through IncludeOb2ExpectWeightTopBinding.bind, so
   * callers reach its inner views through this object.
   */
  @NonNull
  public final IncludeOb2ExpectWeightTopBinding includeTop;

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

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final AttributeView viewVideoBgLeft;

  @NonNull
  public final AttributeView viewVideoBgRight;

  public ViewOb2ReachKgInDay2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AttributeConstraintLayout constraintDes,
      @NonNull Group groupDes, @NonNull Group groupGood,
      @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull IncludeOb2ExpectWeightTopBinding includeTop, @NonNull ImageView ivArrows,
      @NonNull ImageView ivDate, @NonNull ImageView ivGoodReach, @NonNull ImageView ivMachine,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rvHint,
      @NonNull TencentPlayerView tencentPlayer, @NonNull AttributeTextView tvDate,
      @NonNull TextView tvDayAfter21, @NonNull TextView tvDayAfter30, @NonNull TextView tvForecast,
      @NonNull TextView tvGoodMark, @NonNull TextView tvKnowYourBody,
      @NonNull TextView tvReachTitle, @NonNull TextView tvToday,
      @NonNull AttributeView viewVideoBgLeft, @NonNull AttributeView viewVideoBgRight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintDes = constraintDes;
    this.groupDes = groupDes;
    this.groupGood = groupGood;
    this.inBottom = inBottom;
    this.includeTop = includeTop;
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
  public static ViewOb2ReachKgInDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind relies
    // on when it casts it; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.view_ob2_reach_kg_in_day2, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2ReachKgInDay2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block past the return, so control reaches the throw
    // with id still holding the failing id. Lookups go in alphabetical id order and stop at the
    // first miss, so if iv_date and tv_today were both absent only iv_date would be reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_des;
      AttributeConstraintLayout constraintDes = ViewBindings.findChildViewById(rootView, id);
      if (constraintDes == null) {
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

      id = R.id.in_bottom;
      // Included layouts are found as plain views first; only after the null check is the view
      // wrapped, so the error for a missing include names in_bottom itself.
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      // Same pattern for the second include: a missing include_top is reported under its own id
      // before its binding is built.
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeOb2ExpectWeightTopBinding binding_includeTop = IncludeOb2ExpectWeightTopBinding.bind(includeTop);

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

      // Arguments must follow the constructor's parameter order exactly; nine of them are plain
      // TextViews, so swapping two would still compile but bind the wrong views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewOb2ReachKgInDay2Binding((ConstraintLayout) rootView, barrier, constraintDes,
          groupDes, groupGood, binding_inBottom, binding_includeTop, ivArrows, ivDate, ivGoodReach,
          ivMachine, llDate, rvHint, tencentPlayer, tvDate, tvDayAfter21, tvDayAfter30, tvForecast,
          tvGoodMark, tvKnowYourBody, tvReachTitle, tvToday, viewVideoBgLeft, viewVideoBgRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
