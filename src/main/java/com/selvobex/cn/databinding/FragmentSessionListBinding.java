/*
 * Binds the fragment_session_list layout to typed references for its ConstraintLayout root, a
 * PlanProgressView and a RecyclerView. inflate inflates the layout and passes the root to bind.
 * bind looks up planProgressView before recyclerview and builds the binding only once both are
 * found; a layout lacking either makes bind throw a NullPointerException naming the missing id.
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

import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlanProgressView;

public final class FragmentSessionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlanProgressView planProgressView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanProgressView planProgressView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.planProgressView = planProgressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachToRoot false supplies layout params for the root but leaves
    // attaching to the attachToParent check.
    View root = inflater.inflate(R.layout.fragment_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.planProgressView;
      PlanProgressView planProgressView = ViewBindings.findChildViewById(rootView, id);
      if (planProgressView == null) {
        break missingId;
      }

      // Reached only after planProgressView was found; if both children were missing, the error
      // would already have named planProgressView.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new FragmentSessionListBinding((ConstraintLayout) rootView, planProgressView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
