/*
 * Groups the views of the fragment_payment_cancel_retain layout. Its root is a LinearLayout, and
 * its descendants include a ConstraintLayout content area, two images, a click area, a guideline
 * and a PayAgreementBar. inflate creates the layout and forwards its root to bind, which resolves
 * the six children by id in the same order they are passed to the constructor. A result is
 * returned only when every child is present; otherwise a NullPointerException names the first
 * missing id.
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
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

public final class FragmentPaymentCancelRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing. It is still
   * required, so bind fails if it is absent from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View clickHot;

  /**
   * contentRoot is looked up under the id view_root and is a descendant, separate from rootView,
   * which is the LinearLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  public FragmentPaymentCancelRetainBinding(@NonNull LinearLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull Guideline guideline,
      @NonNull ImageView background, @NonNull ImageView close, @NonNull View clickHot,
      @NonNull ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.guideline = guideline;
    this.background = background;
    this.close = close;
    this.clickHot = clickHot;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCancelRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs for its cast to LinearLayout; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_payment_cancel_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCancelRetainBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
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
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.view_click_hot;
      View clickHot = ViewBindings.findChildViewById(rootView, id);
      if (clickHot == null) {
        break missingId;
      }

      id = R.id.view_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      return new FragmentPaymentCancelRetainBinding((LinearLayout) rootView, agreementBar,
          guideline, background, close, clickHot, contentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
