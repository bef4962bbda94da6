/*
 * Holds typed references to the views of a layout with two ImageViews and a CountDownView under a
 * root ConstraintLayout. Only bind is offered, so the root must already be inflated. bind looks up
 * the three children in turn and throws naming the first one absent. getRoot returns the root.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.CountDownView;

public final class ViewPaymentRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CountDownView viewCountDown;

  /**
   * Stores the references as passed; it is bind that ensures each one is non-null.
   */
  public ViewPaymentRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull CountDownView viewCountDown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.viewCountDown = viewCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentRemindBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_close, iv_icon, view_count_down; id is reassigned before each lookup so a
    // break leaves it on the failing id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view_count_down;
      CountDownView viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all three lookups pass and throws a
      // ClassCastException for any other root type.
      return new ViewPaymentRemindBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          viewCountDown);
    }
    // For example, with view_count_down absent, the message ends with a name of the form
    // package:id/view_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
