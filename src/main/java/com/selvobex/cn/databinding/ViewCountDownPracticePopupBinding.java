/*
 * Wraps a ConstraintLayout root and its three AttributeTextView children tv_hour, tv_minute and
 * tv_second in one object. bind finds the children in that order and constructs the binding only
 * when all three are present; otherwise it throws with the name of the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewCountDownPracticePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView tvHour;

  @NonNull
  public final AttributeTextView tvMinute;

  @NonNull
  public final AttributeTextView tvSecond;

  public ViewCountDownPracticePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView tvHour, @NonNull AttributeTextView tvMinute,
      @NonNull AttributeTextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails on the first lookup that returns null: if tv_minute is absent, tv_second is never
   * searched and the message names tv_minute.
   */
  @NonNull
  public static ViewCountDownPracticePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hour;
      AttributeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AttributeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AttributeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Casting the root means a root that is not a ConstraintLayout fails with a
      // ClassCastException after the children were found.
      return new ViewCountDownPracticePopupBinding((ConstraintLayout) rootView, tvHour, tvMinute,
          tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
