/*
 * Holds typed references to the children of the payment bottom button layout, whose root is a
 * ConstraintLayout. inflate builds the layout from R.layout.payment_bottom_button_view, optionally
 * adds it to a parent, and passes the new root to bind. bind looks up each required child by ID in
 * a fixed order and throws a NullPointerException naming the first one that is absent. Otherwise
 * it casts the root and builds the binding, whose field references never change afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.CountDownView;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

public final class PaymentBottomButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A PayAgreementBar from the app's payment widget package, found at R.id.agreement_bar.
   */
  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final MVPager2 banner;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions itself against the views it
   * references, yet bind still requires it like any other child.
   */
  @NonNull
  public final Barrier barrierNext;

  /**
   * Bound to R.id.cv_banner; the field name does not follow the layout ID, and likewise
   * contentLayout comes from R.id.ll_content.
   */
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvNextStepPay;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final AttributeView viewBg;

  /**
   * A CountDownView from the app's payment widget package, found at R.id.view_count_down.
   */
  @NonNull
  public final CountDownView viewCountDown;

  @NonNull
  public final AttributeView viewCountDownBg;

  @NonNull
  public final View viewLine;

  public PaymentBottomButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull MVPager2 banner,
      @NonNull Barrier barrierNext, @NonNull CardView bannerCard, @NonNull ImageView ivNextStep,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvNextStepPay,
      @NonNull TextView tvSale, @NonNull AttributeView viewBg, @NonNull CountDownView viewCountDown,
      @NonNull AttributeView viewCountDownBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.banner = banner;
    this.barrierNext = barrierNext;
    this.bannerCard = bannerCard;
    this.ivNextStep = ivNextStep;
    this.contentLayout = contentLayout;
    this.tvNextStepPay = tvNextStepPay;
    this.tvSale = tvSale;
    this.viewBg = viewBg;
    this.viewCountDown = viewCountDown;
    this.viewCountDownBg = viewCountDownBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while keeping attachment under this method's control; the call returns the new root,
    // not the parent.
    View root = inflater.inflate(R.layout.payment_bottom_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws only after the view has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static PaymentBottomButtonViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break jumps out of this block past the return, so the error path sees id set to the lookup
    // that failed.
    missingId: {
      id = R.id.agreement_bar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.banner;
      MVPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_next;
      // Example: if barrier_next is absent, agreement_bar and banner are found, id becomes
      // R.id.barrier_next, and the message ends with ":id/barrier_next".
      Barrier barrierNext = ViewBindings.findChildViewById(rootView, id);
      if (barrierNext == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_next_step_pay;
      TextView tvNextStepPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStepPay == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_count_down;
      CountDownView viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      id = R.id.view_count_down_bg;
      AttributeView viewCountDownBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDownBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new PaymentBottomButtonViewBinding((ConstraintLayout) rootView, agreementBar, banner,
          barrierNext, bannerCard, ivNextStep, contentLayout, tvNextStepPay, tvSale, viewBg,
          viewCountDown, viewCountDownBg, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
