/*
 * Connects the views of the activity_payment_result layout to typed fields, so callers reach each
 * view without repeated lookups. Both inflate overloads inflate the layout and then hand the root
 * to bind, which can also be called directly on a tree that is already inflated. bind finds every
 * required child and binds the nested included layout through its own binding class. It then
 * passes all of them to the constructor, so a finished instance has every field set. If any view
 * is absent, binding stops at the first missing id with a NullPointerException that names it.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityPaymentResultBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is not a raw View but the binding of the included layout, so the included children are
   * reached as fields of this object.
   */
  @NonNull
  public final ActivityPaymentResult2Binding includeView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvMemberValidityDate;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceTop;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Only stores references and does no lookup or null check. A caller that builds an instance
   * directly must pass views from one inflated tree itself; bind is the path that verifies them.
   */
  public ActivityPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ActivityPaymentResult2Binding includeView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTop, @NonNull PlaceholderView placeholderView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBase, @NonNull TextView tvMemberValidityDate,
      @NonNull TextView tvNextStep, @NonNull TextView tvOrderId, @NonNull TextView tvPayDate,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPayPriceTop, @NonNull TextView tvPayType,
      @NonNull TextView tvProductName, @NonNull TextView tvSalePrice, @NonNull TextView tvUid,
      @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.includeView = includeView;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.placeholderView = placeholderView;
    this.toolbar = toolbar;
    this.tvBase = tvBase;
    this.tvMemberValidityDate = tvMemberValidityDate;
    this.tvNextStep = tvNextStep;
    this.tvOrderId = tvOrderId;
    this.tvPayDate = tvPayDate;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceTop = tvPayPriceTop;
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
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params in the root of the XML that depend on a parent are not
    // resolved, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root rather than the parent.
    // The parent is still passed so that layout params are generated for it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Holds the identifier currently being checked, so that after a break it names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error below. Lookups run in field order, so if iv_icon and tv_uid are both
    // missing, the message names iv_icon.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.include_view;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // The included root is bound by its own bind, which runs that class's checks. It can
      // therefore throw for a view missing inside the include before the remaining views here are
      // checked.
      ActivityPaymentResult2Binding binding_includeView = ActivityPaymentResult2Binding.bind(includeView);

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

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_pay_price_top;
      TextView tvPayPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTop == null) {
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

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child was found.
      return new ActivityPaymentResultBinding((ConstraintLayout) rootView, clMain,
          binding_includeView, ivIcon, ivTop, placeholderView, toolbar, tvBase, tvMemberValidityDate,
          tvNextStep, tvOrderId, tvPayDate, tvPayPrice, tvPayPriceTop, tvPayType, tvProductName,
          tvSalePrice, tvUid, viewBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
