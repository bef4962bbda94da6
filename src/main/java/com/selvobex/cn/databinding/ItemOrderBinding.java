/*
 * Binds item_order. bind requires four TextViews, tvTitle, tvPayTime, tvSum and tvInvoice, checked
 * in that order, and keeps them with the ConstraintLayout root. The earliest missing id ends the
 * lookups and is named in a NullPointerException. Since every field is a TextView, a view of
 * another type with one of these ids fails at its assignment in bind.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvInvoice;

  /**
   * Stores the references as passed; only bind checks that they exist.
   */
  public ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvPayTime, @NonNull TextView tvSum, @NonNull TextView tvInvoice) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPayTime = tvPayTime;
    this.tvSum = tvSum;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, then calls addView only when attachToParent is true; that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // If tv_pay_time is missing, for example, the break leaves id on R.id.tv_pay_time and tv_sum
    // and tv_invoice are never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout, or ClassCastException is thrown.
      return new ItemOrderBinding((ConstraintLayout) rootView, tvTitle, tvPayTime, tvSum, tvInvoice);
    }
    // Resolves the id that failed into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
