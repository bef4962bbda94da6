/*
 * Wraps the views of the activity_strong_payment layout so callers reach them through typed fields
 * instead of repeated lookups. Callers either inflate the layout, which hands the new root to
 * bind, or call bind on a root they already have. bind resolves every required child once, and the
 * constructor stores them. After that the binding does not change: each field is final and points
 * into the same view tree that getRoot returns.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

public final class ActivityStrongPaymentBinding implements ViewBinding {
  /**
   * Root of the tree, a LinearLayoutCompat. bind casts the view it was given to this type, so a
   * layout with any other root fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flAgreement;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivRight;

  /**
   * Bound under the id view_click_hot and typed as a plain View, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewClickHot;

  public ActivityStrongPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flAgreement,
      @NonNull Guideline guideline, @NonNull ImageView ivCancel, @NonNull ImageView ivLeft,
      @NonNull ImageView ivPayment, @NonNull ImageView ivRight, @NonNull View viewClickHot) {
    // Assigns without any null check; the non-null guarantee comes from bind, which never reaches
    // the constructor while a lookup has returned null.
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.flAgreement = flAgreement;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivLeft = ivLeft;
    this.ivPayment = ivPayment;
    this.ivRight = ivRight;
    this.viewClickHot = viewClickHot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrongPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a parent's layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrongPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is forced to false so the inflater returns the layout root itself rather
    // than the parent, and attaching is done by hand just below. Passing parent still lets the
    // root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_strong_payment, parent, false);
    if (attachToParent) {
      // Runs only when asked; a true flag with a null parent would throw here, so callers passing
      // true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrongPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for in id before the lookup, so when a lookup
    // returns null and breaks out, id names exactly the view that was absent. Lookups stop at the
    // first miss, in the order listed.
    missingId: {
      id = R.id.agreementBar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_agreement;
      FrameLayout flAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flAgreement == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.view_click_hot;
      View viewClickHot = ViewBindings.findChildViewById(rootView, id);
      if (viewClickHot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityStrongPaymentBinding((LinearLayoutCompat) rootView, agreementBar, clRoot,
          clTitle, flAgreement, guideline, ivCancel, ivLeft, ivPayment, ivRight, viewClickHot);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // lacking iv_payment is reported after the seven earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
