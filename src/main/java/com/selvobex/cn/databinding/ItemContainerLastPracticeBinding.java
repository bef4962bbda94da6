/*
 * Binds the item_container_last_practice layout, whose only required child is an
 * InterceptTouchRecyclerView. inflate builds the tree and gives its root to bind. bind looks up
 * that one id and either returns a binding holding it with the root, or throws an exception naming
 * the id.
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

public final class ItemContainerLastPracticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InterceptTouchRecyclerView recyclerView;

  public ItemContainerLastPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptTouchRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerLastPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_last_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerLastPracticeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // There is a single lookup, so the only id the exception can name is recyclerview.
    missingId: {
      id = R.id.recyclerview;
      // If a view with this id exists but is of another type, the assignment throws
      // ClassCastException instead of breaking out.
      InterceptTouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemContainerLastPracticeBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
