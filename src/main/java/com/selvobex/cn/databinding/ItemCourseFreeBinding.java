/*
 * Holds typed references to the root, two image views and a RecyclerView of the item_course_free
 * layout. bind checks the three children in a fixed order and builds the binding only when all are
 * found, otherwise throwing with the name of the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ItemCourseFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreeBg;

  @NonNull
  public final ImageView ivFreeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemCourseFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFreeBg,
      @NonNull ImageView ivFreeTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivFreeBg = ivFreeBg;
    this.ivFreeTitle = ivFreeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_free_bg;
      ImageView ivFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBg == null) {
        break missingId;
      }

      id = R.id.iv_free_title;
      ImageView ivFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeTitle == null) {
        break missingId;
      }

      // The recyclerView field is filled from the id spelled recyclerview, so renaming that id
      // must change this line, not just the field.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCourseFreeBinding((ConstraintLayout) rootView, ivFreeBg, ivFreeTitle,
          recyclerView);
    }
    // id still holds the failing lookup's value here, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
