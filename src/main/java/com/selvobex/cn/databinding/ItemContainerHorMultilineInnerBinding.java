/*
 * Binds the item_container_hor_multiline_inner layout: a ConstraintLayout root holding one
 * required InterceptTouchRecyclerView under the id recyclerview. inflate creates the layout and
 * passes its root to bind, which returns the binding or throws if that child is absent.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.InterceptTouchRecyclerView;

public final class ItemContainerHorMultilineInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InterceptTouchRecyclerView recyclerview;

  public ItemContainerHorMultilineInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptTouchRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHorMultilineInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_container_hor_multiline_inner, parent, false);
    // This branch needs a non-null parent; a null parent with true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHorMultilineInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      InterceptTouchRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemContainerHorMultilineInnerBinding((ConstraintLayout) rootView, recyclerview);
    }
    // Only one lookup runs, so on this path id is always R.id.recyclerview, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
