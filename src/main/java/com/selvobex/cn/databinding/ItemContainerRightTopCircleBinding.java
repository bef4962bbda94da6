/*
 * Binds the item_container_right_top_circle layout, an AttributeConstraintLayout root with one
 * InterceptTouchRecyclerView child, into typed fields. inflate builds the view tree and hands it
 * to bind. bind can also be called on a tree that already exists, and it throws a
 * NullPointerException that names the id if the child is absent.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.InterceptTouchRecyclerView;

public final class ItemContainerRightTopCircleBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final InterceptTouchRecyclerView recyclerView;

  public ItemContainerRightTopCircleBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull InterceptTouchRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerRightTopCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, and bind needs that root; attaching then happens by hand only when asked.
    View root = inflater.inflate(R.layout.item_container_right_top_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerRightTopCircleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      InterceptTouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the passed view to be an AttributeConstraintLayout, otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new ItemContainerRightTopCircleBinding((AttributeConstraintLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
