/*
 * Binds the fragment_course_exit layout, a FrameLayout root containing two included sub-layouts
 * whose ids are in_hor and in_ver. bind finds each include's root by id and wraps it in its own
 * binding class, so the result holds two nested bindings and no plain views. Both includes are
 * required, and bind throws if either is absent.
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

import com.selvobex.cn.R;

public final class FragmentCourseExitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the view with id in_hor; views inside that include are reached through it.
   */
  @NonNull
  public final IncludeCourseExitHorBinding horInclude;

  /**
   * Nested binding for the view with id in_ver.
   */
  @NonNull
  public final IncludeCourseExitVerBinding verInclude;

  public FragmentCourseExitBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCourseExitHorBinding horInclude,
      @NonNull IncludeCourseExitVerBinding verInclude) {
    this.rootView = rootView;
    this.horInclude = horInclude;
    this.verInclude = verInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseExitBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.in_hor;
      View inHor = ViewBindings.findChildViewById(rootView, id);
      if (inHor == null) {
        break missingId;
      }
      // Runs before in_ver is looked up, so a failure inside the in_hor include comes before any
      // check of in_ver.
      IncludeCourseExitHorBinding binding_inHor = IncludeCourseExitHorBinding.bind(inHor);

      id = R.id.in_ver;
      View inVer = ViewBindings.findChildViewById(rootView, id);
      if (inVer == null) {
        break missingId;
      }
      IncludeCourseExitVerBinding binding_inVer = IncludeCourseExitVerBinding.bind(inVer);

      // The root must be a FrameLayout for this cast; otherwise ClassCastException.
      return new FragmentCourseExitBinding((FrameLayout) rootView, binding_inHor, binding_inVer);
    }
    // id is in_hor or in_ver, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
