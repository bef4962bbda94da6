/*
 * Gives typed access to a ConstraintLayout root and four children inside it: one SeekBar and three
 * plain Views. The static bind method is the way in: it looks each child up by id in a fixed order
 * and passes them all to the constructor, so an instance built by bind holds a reference for every
 * field. getRoot returns the same root object that bind received, cast to ConstraintLayout.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class IncludeOutsideSeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbOutside;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  public IncludeOutsideSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbOutside, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.sbOutside = sbOutside;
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
  public static IncludeOutsideSeekbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each lookup first stores its id, so a break lands at the throw with id naming the first
    // child missing in this order; with sb_outside and view_line1 present but view_line2 absent,
    // the message names view_line2 and view_line3 is never checked.
    missingId: {
      id = R.id.sb_outside;
      SeekBar sbOutside = ViewBindings.findChildViewById(rootView, id);
      if (sbOutside == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four children are found; a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new IncludeOutsideSeekbarBinding((ConstraintLayout) rootView, sbOutside, viewLine1,
          viewLine2, viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
