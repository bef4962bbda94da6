/*
 * Binds the item_course_type layout. inflate builds it, and bind checks for tvTitle, tvChange,
 * ivChange and rvCourse in that order before keeping them with the ConstraintLayout root. If a
 * view is missing, the remaining lookups are skipped and a NullPointerException names that id.
 * bind sets no adapter or layout manager on rvCourse; it only stores the reference.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemCourseTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final RecyclerView rvCourse;

  /**
   * Assigns the fields with no checks; use bind to get the guarantee that every field is present.
   */
  public ItemCourseTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvChange, @NonNull ImageView ivChange, @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvChange = tvChange;
    this.ivChange = ivChange;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent's layout params apply to the root,
    // which is added only when attachToParent is true; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the exception. If tv_change is absent, for example, id
    // is left as R.id.tv_change and iv_change is never searched.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCourseTypeBinding((ConstraintLayout) rootView, tvTitle, tvChange, ivChange, rvCourse);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
