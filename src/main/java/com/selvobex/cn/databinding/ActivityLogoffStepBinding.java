/*
 * Binds the activity_logoff_step layout, whose only required child is the FragmentContainerView
 * nav_host_fragment_logoff. inflate creates the tree, attaches it by hand if asked, and passes it
 * to bind. bind finds the container below the root and pairs it with the root, cast to
 * ConstraintLayout.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ActivityLogoffStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentLogoff;

  public ActivityLogoffStepBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragmentLogoff) {
    this.rootView = rootView;
    this.navHostFragmentLogoff = navHostFragmentLogoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logoff_step, parent, false);
    // Because attaching happens after inflation rather than inside inflate, the root passed to
    // bind is always the inflated layout itself, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_logoff;
      FragmentContainerView navHostFragmentLogoff = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentLogoff == null) {
        break missingId;
      }

      return new ActivityLogoffStepBinding((ConstraintLayout) rootView, navHostFragmentLogoff);
    }
    // Only a missing container reaches this line; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
