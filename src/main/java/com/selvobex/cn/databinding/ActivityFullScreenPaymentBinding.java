/*
 * Binds the activity_full_screen_payment layout: a ConstraintLayout root containing a title bar,
 * an image frame, background and cancel images, and a plain View with id view_click. inflate
 * builds the tree from the layout resource and calls bind, which checks the five children in order
 * and throws for the first missing one. The root is exposed twice, as rootView and rootLayout, and
 * both fields reference the same object.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ActivityFullScreenPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The root view again, bound through its own id
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  public ActivityFullScreenPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flImage,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCancel, @NonNull View viewClick) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clTitle = clTitle;
    this.flImage = flImage;
    this.ivBackground = ivBackground;
    this.ivCancel = ivCancel;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPaymentBinding bind(@NonNull View rootView) {
    // The root is cast up front rather than looked up, since findChildViewById searches below
    // rootView; a root that is not a ConstraintLayout throws ClassCastException before any child
    // lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new ActivityFullScreenPaymentBinding(rootLayout, rootLayout, clTitle, flImage,
          ivBackground, ivCancel, viewClick);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; for
    // example, it is R.id.iv_cancel if the three earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
