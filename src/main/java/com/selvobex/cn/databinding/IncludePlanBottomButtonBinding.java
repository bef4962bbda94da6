/*
 * Gives typed access to a LinearLayout root and the views inside it: a PayAgreementBar, an
 * AttributeConstraintLayout, a Guideline, an ImageView, two AttributeLinearLayouts, four TextViews
 * and an AttributeTextView. The static bind method finds each child by id in a fixed order and
 * calls the constructor only after every lookup has succeeded. One field, llContainer, is not a
 * child at all: bind fills it with the root itself, so it is never searched for by id.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

public final class IncludePlanBottomButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final AttributeConstraintLayout clPlanVipPay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivOpenVip;

  /**
   * When the instance comes from bind, this is the same object as rootView, not a separate view
   * found by id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AttributeLinearLayout llOnlyVipPay;

  @NonNull
  public final AttributeLinearLayout llVipPay;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPlanPay;

  @NonNull
  public final AttributeTextView tvStartSession;

  @NonNull
  public final TextView tvVipOnlyPrice;

  @NonNull
  public final TextView tvVipPrice;

  public IncludePlanBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull AttributeConstraintLayout clPlanVipPay,
      @NonNull Guideline guideline, @NonNull ImageView ivOpenVip, @NonNull LinearLayout llContainer,
      @NonNull AttributeLinearLayout llOnlyVipPay, @NonNull AttributeLinearLayout llVipPay,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPlanPay,
      @NonNull AttributeTextView tvStartSession, @NonNull TextView tvVipOnlyPrice,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.clPlanVipPay = clPlanVipPay;
    this.guideline = guideline;
    this.ivOpenVip = ivOpenVip;
    this.llContainer = llContainer;
    this.llOnlyVipPay = llOnlyVipPay;
    this.llVipPay = llVipPay;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPlanPay = tvPlanPay;
    this.tvStartSession = tvStartSession;
    this.tvVipOnlyPrice = tvVipOnlyPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlanBottomButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // If a lookup returns null, break skips the return and reaches the throw with id still set to
    // the id that failed. Lookups run in field order, so with both guideline and tv_plan_pay
    // absent, only guideline is reported.
    missingId: {
      id = R.id.agreementBar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.cl_plan_vip_pay;
      AttributeConstraintLayout clPlanVipPay = ViewBindings.findChildViewById(rootView, id);
      if (clPlanVipPay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as the container, and if it is not a LinearLayout
      // the cast throws ClassCastException before the remaining children are searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_only_vip_pay;
      AttributeLinearLayout llOnlyVipPay = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyVipPay == null) {
        break missingId;
      }

      id = R.id.ll_vip_pay;
      AttributeLinearLayout llVipPay = ViewBindings.findChildViewById(rootView, id);
      if (llVipPay == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_pay;
      TextView tvPlanPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPay == null) {
        break missingId;
      }

      id = R.id.tv_start_session;
      AttributeTextView tvStartSession = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSession == null) {
        break missingId;
      }

      id = R.id.tv_vip_only_price;
      TextView tvVipOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOnlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and llContainer end up pointing
      // at one object.
      return new IncludePlanBottomButtonBinding((LinearLayout) rootView, agreementBar, clPlanVipPay,
          guideline, ivOpenVip, llContainer, llOnlyVipPay, llVipPay, tvOriginPrice, tvPlanPay,
          tvStartSession, tvVipOnlyPrice, tvVipPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message identifies which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
