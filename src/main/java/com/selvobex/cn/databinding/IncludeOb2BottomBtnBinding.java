/*
 * Binds a bottom-button layout: bind finds tv_next_step and view_bg under the root, throwing with
 * the ID's resource name if either is missing, then casts the root to ConstraintLayout and builds
 * the binding.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeOb2BottomBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AttributeTextView tv_next_step;

  @NonNull
  public final AttributeView view_bg;

  public IncludeOb2BottomBtnBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AttributeTextView tv_next_step, @NonNull AttributeView view_bg) {
    this.rootLayout = rootLayout;
    this.tv_next_step = tv_next_step;
    this.view_bg = view_bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * tv_next_step is checked first, so it is the one named when both views are missing; the root
   * cast comes only after both are found.
   */
  @NonNull
  public static IncludeOb2BottomBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_next_step;
      AttributeTextView tv_next_step = ViewBindings.findChildViewById(rootView, id);
      if (tv_next_step == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView view_bg = ViewBindings.findChildViewById(rootView, id);
      if (view_bg == null) {
        break missingId;
      }

      return new IncludeOb2BottomBtnBinding((ConstraintLayout) rootView, tv_next_step, view_bg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
