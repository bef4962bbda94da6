/*
 * Binds the fragment_payment_scheme_retain layout, whose root is a LinearLayout holding an inner
 * ConstraintLayout found as viewRoot. inflate builds the tree and delegates to bind, which looks
 * up seven required children in order and passes them to the constructor. A missing view makes
 * bind throw a NullPointerException with that view's resource name, so no binding is ever built
 * with a null field.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.CountDownView;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

public final class FragmentPaymentSchemeRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  /**
   * A ConstraintLayout guide used only to position other views; it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so callers get only the base View API for this area.
   */
  @NonNull
  public final View viewClickHot;

  @NonNull
  public final CountDownView viewCountDown;

  /**
   * Distinct from rootView: this is an inner ConstraintLayout, while getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  public FragmentPaymentSchemeRetainBinding(@NonNull LinearLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull Guideline guideline,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull View viewClickHot,
      @NonNull CountDownView viewCountDown, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.guideline = guideline;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.viewClickHot = viewClickHot;
    this.viewCountDown = viewCountDown;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSchemeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_scheme_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSchemeRetainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup uses the camelCase id agreementBar, unlike the agreement_bar id in the other
      // payment layouts, so this layout must declare exactly that id.
      id = R.id.agreementBar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_click_hot;
      View viewClickHot = ViewBindings.findChildViewById(rootView, id);
      if (viewClickHot == null) {
        break missingId;
      }

      id = R.id.view_count_down;
      CountDownView viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      id = R.id.view_root;
      ConstraintLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type would throw
      // ClassCastException instead.
      return new FragmentPaymentSchemeRetainBinding((LinearLayout) rootView, agreementBar, guideline,
          ivBg, ivClose, viewClickHot, viewCountDown, viewRoot);
    }
    // id still holds the last attempted lookup and is resolved to its name for the message. For
    // example, it would be R.id.view_count_down if only that view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
