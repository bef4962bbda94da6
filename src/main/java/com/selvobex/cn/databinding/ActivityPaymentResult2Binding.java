/*
 * Maps the second payment-result layout to typed fields for eighteen child views plus the
 * ConstraintLayout root. This binding can only be made by calling bind on a view that already
 * exists, for example one obtained from another inflation or from a parent binding. bind checks
 * each id in declaration order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. All fields are final and set once in the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ActivityPaymentResult2Binding implements ViewBinding {
  /**
   * Same object that getRoot returns; the eighteen child fields are all found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvMemberValidityDate;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvMoneySumHint;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvUid;

  /**
   * The only field typed as a custom Attribute widget. The view under view_bg must therefore be an
   * AttributeView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AttributeView viewBg;

  public ActivityPaymentResult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivIcon, @NonNull ImageView ivTop,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView tvBase,
      @NonNull TextView tvMemberValidityDate, @NonNull TextView tvMoneySum,
      @NonNull TextView tvMoneySumHint, @NonNull TextView tvNextStep, @NonNull TextView tvOrderId,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvProductName, @NonNull TextView tvSalePrice, @NonNull TextView tvUid,
      @NonNull AttributeView viewBg) {
    // Plain field assignments with no checks, so a direct constructor call is responsible for
    // passing a consistent set of views.
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvBase = tvBase;
    this.tvMemberValidityDate = tvMemberValidityDate;
    this.tvMoneySum = tvMoneySum;
    this.tvMoneySumHint = tvMoneySumHint;
    this.tvNextStep = tvNextStep;
    this.tvOrderId = tvOrderId;
    this.tvPayDate = tvPayDate;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvProductName = tvProductName;
    this.tvSalePrice = tvSalePrice;
    this.tvUid = tvUid;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResult2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the return and lands on the error path below. At that point
    // id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // textView2 and textView4 are required just like the named fields. Leaving either out of the
      // layout makes bind fail.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_member_validity_date;
      TextView tvMemberValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_money_sum;
      TextView tvMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_money_sum_hint;
      TextView tvMoneySumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySumHint == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Last lookup in the chain, so a layout missing only view_bg still gets through all
      // seventeen earlier lookups before failing.
      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every one of the eighteen lookups returned a view. The root is cast here
      // and throws ClassCastException if it is not a ConstraintLayout.
      return new ActivityPaymentResult2Binding((ConstraintLayout) rootView, ivDiscount, ivIcon,
          ivTop, textView2, textView4, tvBase, tvMemberValidityDate, tvMoneySum, tvMoneySumHint,
          tvNextStep, tvOrderId, tvPayDate, tvPayPrice, tvPayType, tvProductName, tvSalePrice,
          tvUid, viewBg);
    }
    // Example: if tv_pay_date is absent but every earlier id is present, id equals
    // R.id.tv_pay_date. The exception then carries that entry's full resource name, so the absent
    // view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
