/*
 * Inflates activity_play_course, whose root is a FrameLayout holding a second FrameLayout under
 * fragment_container, and exposes both. The one-argument inflate passes to the three-argument one,
 * which passes to bind.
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

public final class ActivityPlayCourseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found among the root's descendants, so it is a different view object from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityPlayCourseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_course, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayCourseBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup; if it fails, control breaks out with id set to R.id.fragment_container and
    // reaches the exception below.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new ActivityPlayCourseBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
