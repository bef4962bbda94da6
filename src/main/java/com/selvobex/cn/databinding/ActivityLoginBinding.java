/*
 * Binds the activity_login layout to its single required child, a FragmentContainerView with id
 * nav_host_fragment_login. inflate builds the tree and delegates to bind, which searches below the
 * root for that container and throws a NullPointerException naming the id if it is absent. The
 * binding holds only the container view; the fragments it hosts are not reachable through these
 * fields.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentLogin;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragmentLogin) {
    this.rootView = rootView;
    this.navHostFragmentLogin = navHostFragmentLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added with addView below only when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_login;
      FragmentContainerView navHostFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentLogin == null) {
        break missingId;
      }

      // The root is never matched by id; it is taken as given and cast, so it must be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, navHostFragmentLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
