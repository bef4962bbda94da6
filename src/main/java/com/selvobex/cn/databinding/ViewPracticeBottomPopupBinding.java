/*
 * Binds an already built root that holds two children, an ImageView and a CountDownView. Unlike
 * the other bindings here it has no inflate, so the caller must inflate the layout itself and pass
 * the root to bind.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.CountDownView;

public final class ViewPracticeBottomPopupBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final CountDownView viewCountdown;

  /**
   * Takes the views as given with no checks; only bind verifies that they exist.
   */
  public ViewPracticeBottomPopupBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivOption, @NonNull CountDownView viewCountdown) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.viewCountdown = viewCountdown;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPracticeBottomPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // If iv_option is missing, view_countdown is never searched for, and the exception names
    // iv_option.
    missingId: {
      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.view_countdown;
      CountDownView viewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdown == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout, or the cast throws ClassCastException.
      return new ViewPracticeBottomPopupBinding((AttributeConstraintLayout) rootView, ivOption,
          viewCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
