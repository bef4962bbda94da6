/*
 * Gives typed access to a ConstraintLayout root, four direct children and one included sub-layout
 * whose own views are reached through a nested IncludeCountdownContinueBinding. The static bind
 * method finds each child by id in a fixed order, binds the included layout as soon as its
 * container view is found, and calls the constructor only once all lookups succeed. getRoot
 * returns the root passed to bind, cast to ConstraintLayout.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.play.widget.PlayContinueView;

public final class IncludePlayCountdownHorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clCountDown;

  @NonNull
  public final Guideline guideline;

  /**
   * Unlike the other fields this holds a binding object rather than a view, built from the view
   * found under in_count_down.
   */
  @NonNull
  public final IncludeCountdownContinueBinding inCountDown;

  @NonNull
  public final PlayContinueView playContinuity;

  @NonNull
  public final AttributeView viewBg;

  public IncludePlayCountdownHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clCountDown, @NonNull Guideline guideline,
      @NonNull IncludeCountdownContinueBinding inCountDown,
      @NonNull PlayContinueView playContinuity, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.clCountDown = clCountDown;
    this.guideline = guideline;
    this.inCountDown = inCountDown;
    this.playContinuity = playContinuity;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayCountdownHorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // A null lookup breaks to the throw with id set to the failed id; for example, a missing
    // play_continuity is reported by that name after the included layout has already been bound.
    missingId: {
      id = R.id.cl_count_down;
      AttributeConstraintLayout clCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clCountDown == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.in_count_down;
      View inCountDown = ViewBindings.findChildViewById(rootView, id);
      if (inCountDown == null) {
        break missingId;
      }
      // The nested bind runs before play_continuity and view_bg are looked up, so anything it
      // throws leaves this method before those lookups and before this method's own error message.
      IncludeCountdownContinueBinding binding_inCountDown = IncludeCountdownContinueBinding.bind(inCountDown);

      id = R.id.play_continuity;
      PlayContinueView playContinuity = ViewBindings.findChildViewById(rootView, id);
      if (playContinuity == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new IncludePlayCountdownHorBinding((ConstraintLayout) rootView, clCountDown, guideline,
          binding_inCountDown, playContinuity, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
