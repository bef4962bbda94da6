/*
 * Binds a bottom layout with two text views, tv_no and tv_yes. It exposes only bind, for use on an
 * included view; the atmosphere card binding calls it on its in_bottom view.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewOb2AtmosphereCardBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView tvNo;

  @NonNull
  public final AttributeTextView tvYes;

  public ViewOb2AtmosphereCardBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView tvNo, @NonNull AttributeTextView tvYes) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If tv_no is missing, the message names tv_no even when tv_yes is missing too, because lookups
   * stop at the first failure.
   */
  @NonNull
  public static ViewOb2AtmosphereCardBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no;
      AttributeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AttributeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or the cast throws.
      return new ViewOb2AtmosphereCardBottomBinding((ConstraintLayout) rootView, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
