/*
 * Holds the views of the fragment_pay_type layout. It has the same list, pay text, price text and
 * line as the second pay-type layout, plus an agreement text and a product name. inflate builds
 * the layout under an optional parent and passes its root to bind, and bind can also be called on
 * its own with a root inflated elsewhere. bind fills all six child fields or throws, so callers
 * never need to check these fields for null.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentPayTypeBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final AttributeTextView pay;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final View line;

  public FragmentPayTypeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull RecyclerView payTypeList, @NonNull TextView agreement,
      @NonNull AttributeTextView pay, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull View line) {
    this.rootView = rootView;
    this.payTypeList = payTypeList;
    this.agreement = agreement;
    this.pay = pay;
    this.productName = productName;
    this.productPrice = productPrice;
    this.line = line;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id at the first view that
    // was not found. Once one view is missing, the later views are never looked up.
    missingId: {
      id = R.id.rcv_pay_type;
      RecyclerView payTypeList = ViewBindings.findChildViewById(rootView, id);
      if (payTypeList == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AttributeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to AttributeConstraintLayout, so binding a root of another type fails
      // here with a ClassCastException even when every child was found.
      return new FragmentPayTypeBinding((AttributeConstraintLayout) rootView, payTypeList,
          agreement, pay, productName, productPrice, line);
    }
    // getResourceName returns the full name of the missing id in package:type/entry form. For
    // example, the name ends in id/tv_agreement when the agreement text is absent but the list was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
