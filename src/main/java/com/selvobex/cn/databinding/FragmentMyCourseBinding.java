/*
 * Wraps the my-course layout in an object with typed, final references to its refresh layout, list
 * and empty-state include. inflate builds the view tree from the layout resource and hands it to
 * bind. bind finds each required child below the root, wraps the include in its own binding and
 * passes all of them to the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvobex.cn.R;

public final class FragmentMyCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeEmptyMyCourseBinding emptyCourse;

  public FragmentMyCourseBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull IncludeEmptyMyCourseBinding emptyCourse) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyCourse = emptyCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater give the root matching layout params. Attaching
    // happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the first null breaks out with id naming that
    // view. For example, if recycler_view is absent, the exception names recycler_view and
    // in_empty_my_course is never searched.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.in_empty_my_course;
      View emptyCourseView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseView == null) {
        break missingId;
      }
      IncludeEmptyMyCourseBinding emptyCourse = IncludeEmptyMyCourseBinding.bind(emptyCourseView);

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMyCourseBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, emptyCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
