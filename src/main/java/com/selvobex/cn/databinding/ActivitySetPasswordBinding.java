/*
 * Inflates or wraps the activity_set_password layout and exposes only its ConstraintLayout root;
 * bind looks up no children.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvobex.cn.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // With no ids to check, this is the only guard: a null root fails here with the message
    // rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other class throws ClassCastException here.
    return new ActivitySetPasswordBinding((ConstraintLayout) rootView);
  }
}
