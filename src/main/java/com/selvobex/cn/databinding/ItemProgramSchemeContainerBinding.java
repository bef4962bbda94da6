/*
 * Binds the item_program_scheme_container layout, whose FrameLayout root holds a ViewPager2 with
 * id vp_course and a view with id stack_view. inflate builds the tree, and bind checks stack_view
 * and then vp_course, throwing a NullPointerException with the first missing id's resource name
 * instead of returning a partial binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvobex.cn.R;

public final class ItemProgramSchemeContainerBinding implements ViewBinding {
  /**
   * Unlike the other fields it is not final, so assigning it changes what getRoot returns.
   */
  @NonNull
  public FrameLayout rootView;

  @NonNull
  public final View stackView;

  @NonNull
  public final ViewPager2 vpCourse;

  public ItemProgramSchemeContainerBinding(@NonNull FrameLayout rootView, @NonNull View stackView,
      @NonNull ViewPager2 vpCourse) {
    this.rootView = rootView;
    this.stackView = stackView;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params and receives the view only when attachToParent is true.
   */
  @NonNull
  public static ItemProgramSchemeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_program_scheme_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramSchemeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stack_view;
      View stackView = ViewBindings.findChildViewById(rootView, id);
      if (stackView == null) {
        break missingId;
      }

      id = R.id.vp_course;
      ViewPager2 vpCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpCourse == null) {
        break missingId;
      }

      // Reached only when both children exist; rootView must be a FrameLayout here or the cast
      // throws ClassCastException.
      return new ItemProgramSchemeContainerBinding((FrameLayout) rootView, stackView, vpCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
