/*
 * Wraps the views of the fragment_pay_type2 layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Callers either call inflate, which creates the
 * layout and hands its root to bind, or call bind directly on a root that was inflated elsewhere.
 * bind looks up each required child by id. It either returns a binding with every field filled or
 * throws, so a returned instance never holds a null field.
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

public final class FragmentPayType2Binding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final AttributeTextView pay;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final View line;

  public FragmentPayType2Binding(@NonNull AttributeConstraintLayout rootView,
      @NonNull RecyclerView payTypeList, @NonNull AttributeTextView pay,
      @NonNull TextView productPrice, @NonNull View line) {
    this.rootView = rootView;
    this.payTypeList = payTypeList;
    this.pay = pay;
    this.productPrice = productPrice;
    this.line = line;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching inside inflate would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pay_type2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayType2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcv_pay_type;
      RecyclerView payTypeList = ViewBindings.findChildViewById(rootView, id);
      if (payTypeList == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AttributeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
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

      return new FragmentPayType2Binding((AttributeConstraintLayout) rootView, payTypeList, pay,
          productPrice, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
