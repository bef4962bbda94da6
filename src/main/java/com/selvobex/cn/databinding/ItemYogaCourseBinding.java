/*
 * Binds the item_yoga_course layout, whose ConstraintLayout root holds a RecyclerView and two
 * TextViews. bind looks up rcy_course, tv_course_title and tv_plan in that order and constructs
 * the binding only when all three exist; otherwise it throws a NullPointerException naming the
 * first missing id. inflate expands the layout, optionally attaches it, and delegates to bind.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemYogaCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyCourse;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPlan;

  public ItemYogaCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyCourse, @NonNull TextView tvCourseTitle, @NonNull TextView tvPlan) {
    this.rootView = rootView;
    this.rcyCourse = rcyCourse;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYogaCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yoga_course, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYogaCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_course;
      RecyclerView rcyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcyCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      return new ItemYogaCourseBinding((ConstraintLayout) rootView, rcyCourse, tvCourseTitle,
          tvPlan);
    }
    // Reached only by a break above, with id naming the failed lookup. For example, a missing
    // tv_plan is reported only after rcy_course and tv_course_title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
