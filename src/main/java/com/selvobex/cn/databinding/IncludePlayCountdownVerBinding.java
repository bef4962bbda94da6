/*
 * Gives typed access to a ConstraintLayout root, four direct children and an included sub-layout
 * wrapped in a nested IncludeCountdownContinueBinding, with the same fields, types and lookup
 * order as IncludePlayCountdownHorBinding. The static bind method searches the children by id one
 * after another, binds the included layout the moment its container is found, and constructs an
 * instance only after the last lookup succeeds. getRoot hands back the root given to bind.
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

public final class IncludePlayCountdownVerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clCountDown;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a binding, not a view: bind creates it from the child found under in_count_down, so the
   * included layout's views are reached through this object.
   */
  @NonNull
  public final IncludeCountdownContinueBinding inCountDown;

  @NonNull
  public final PlayContinueView playContinuity;

  @NonNull
  public final AttributeView viewBg;

  public IncludePlayCountdownVerBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludePlayCountdownVerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each lookup writes its id before searching, so a break always reaches the throw with the id
    // of the first missing child; if guideline is absent, the message names guideline and
    // in_count_down is never bound.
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
      // The nested bind is called before play_continuity and view_bg are searched, so an exception
      // from it propagates out of this method before those two lookups run.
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

      return new IncludePlayCountdownVerBinding((ConstraintLayout) rootView, clCountDown, guideline,
          binding_inCountDown, playContinuity, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
