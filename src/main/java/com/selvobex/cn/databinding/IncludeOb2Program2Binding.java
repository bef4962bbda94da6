/*
 * Binds a small layout whose ConstraintLayout root holds three AttributeViews with ids view_line1
 * to view_line3. bind finds them in that order and throws naming the first one missing.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeOb2Program2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so it and rootView refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AttributeView viewLine1;

  @NonNull
  public final AttributeView viewLine2;

  @NonNull
  public final AttributeView viewLine3;

  public IncludeOb2Program2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AttributeView viewLine1,
      @NonNull AttributeView viewLine2, @NonNull AttributeView viewLine3) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOb2Program2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing line view could be reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // If view_line1 exists but view_line2 does not, the block exits here with id equal to
      // R.id.view_line2, and view_line3 is not checked.
      id = R.id.view_line1;
      AttributeView viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      AttributeView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      AttributeView viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      return new IncludeOb2Program2Binding((ConstraintLayout) rootView, containerLayout, viewLine1,
          viewLine2, viewLine3);
    }
    // Maps the failing id to its full resource name for the exception message, so bind never
    // returns with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
