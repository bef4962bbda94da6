/*
 * Binds a course layout by finding ten child views by ID under an AttributeConstraintLayout root,
 * among them a Guideline and a ViewFlipper. bind looks each one up in a fixed order and throws on
 * the first one missing, naming that ID. Once all are found it builds the binding, and getRoot
 * returns the root that was passed in.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class IncludeMyCourseBinding implements ViewBinding {
  /**
   * Set by bind to the view it was given, cast to AttributeConstraintLayout.
   */
  @NonNull
  public final AttributeConstraintLayout rootLayout;

  /**
   * Holds the view with ID cl_collect, and cl_practiceLayout holds cl_practice; the field names
   * add a Layout suffix.
   */
  @NonNull
  public final ConstraintLayout cl_collectLayout;

  @NonNull
  public final ConstraintLayout cl_practiceLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv_collect;

  @NonNull
  public final ImageView iv_practice;

  @NonNull
  public final TextView tv_collect_title;

  @NonNull
  public final TextView tv_practice_hint;

  @NonNull
  public final TextView tv_practice_title;

  @NonNull
  public final TextView tv_title;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Only assigns the references; bind performs the null checks before calling it.
   */
  public IncludeMyCourseBinding(@NonNull AttributeConstraintLayout rootLayout,
      @NonNull ConstraintLayout cl_collectLayout, @NonNull ConstraintLayout cl_practiceLayout,
      @NonNull Guideline guideline, @NonNull ImageView iv_collect, @NonNull ImageView iv_practice,
      @NonNull TextView tv_collect_title, @NonNull TextView tv_practice_hint,
      @NonNull TextView tv_practice_title, @NonNull TextView tv_title,
      @NonNull ViewFlipper viewFlipper) {
    this.rootLayout = rootLayout;
    this.cl_collectLayout = cl_collectLayout;
    this.cl_practiceLayout = cl_practiceLayout;
    this.guideline = guideline;
    this.iv_collect = iv_collect;
    this.iv_practice = iv_practice;
    this.tv_collect_title = tv_collect_title;
    this.tv_practice_hint = tv_practice_hint;
    this.tv_practice_title = tv_practice_title;
    this.tv_title = tv_title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeMyCourseBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID of the failed lookup survives the break and
    // can be reported.
    int id;
    // Lookups run in field order and the first null exits the block; if guideline and viewFlipper
    // are both missing, guideline is the one named.
    missingId: {
      id = R.id.cl_collect;
      ConstraintLayout cl_collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (cl_collectLayout == null) {
        break missingId;
      }

      id = R.id.cl_practice;
      ConstraintLayout cl_practiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cl_practiceLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView iv_collect = ViewBindings.findChildViewById(rootView, id);
      if (iv_collect == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      ImageView iv_practice = ViewBindings.findChildViewById(rootView, id);
      if (iv_practice == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tv_collect_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_collect_title == null) {
        break missingId;
      }

      id = R.id.tv_practice_hint;
      TextView tv_practice_hint = ViewBindings.findChildViewById(rootView, id);
      if (tv_practice_hint == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tv_practice_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_practice_title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast to AttributeConstraintLayout runs only after all ten children are found; a root
      // of another class throws ClassCastException at this point.
      return new IncludeMyCourseBinding((AttributeConstraintLayout) rootView, cl_collectLayout,
          cl_practiceLayout, guideline, iv_collect, iv_practice, tv_collect_title, tv_practice_hint,
          tv_practice_title, tv_title, viewFlipper);
    }
    // Converts the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
