/*
 * Gives typed access to the item_payment_scheme_sku_vertical layout's ConstraintLayout root and
 * its ivSku and ivVipCardLight image views. inflate builds the layout, optionally adds it to the
 * parent, and passes it to bind. bind requires iv_sku and iv_vip_card_light under the root.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemPaymentSchemeSkuVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSku;

  @NonNull
  public final ImageView ivVipCardLight;

  public ItemPaymentSchemeSkuVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSku, @NonNull ImageView ivVipCardLight) {
    this.rootView = rootView;
    this.ivSku = ivSku;
    this.ivVipCardLight = ivVipCardLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSchemeSkuVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSchemeSkuVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout params. The addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_scheme_sku_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSchemeSkuVerticalBinding bind(@NonNull View rootView) {
    int id;
    // bind checks only these two ids and the root type, which the horizontal item shares, so a
    // view of either layout passes.
    missingId: {
      id = R.id.iv_sku;
      ImageView ivSku = ViewBindings.findChildViewById(rootView, id);
      if (ivSku == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_light;
      ImageView ivVipCardLight = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardLight == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view message.
      return new ItemPaymentSchemeSkuVerticalBinding((ConstraintLayout) rootView, ivSku, ivVipCardLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
