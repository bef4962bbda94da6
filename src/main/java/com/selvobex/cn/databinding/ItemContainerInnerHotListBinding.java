/*
 * Binds the item_container_inner_hot_list layout, whose root must be an AttributeConstraintLayout,
 * so getRoot returns that type rather than a plain ConstraintLayout. inflate creates the layout
 * and passes its root to bind. bind looks up a background image, a title image and a plain
 * RecyclerView, throwing on the first one that is missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemContainerInnerHotListBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Comes from iv_bg, and titleImage comes from iv_title.
   */
  @NonNull
  public final ImageView bgImage;

  /**
   * A plain RecyclerView, unlike the InterceptTouchRecyclerView used in the other container
   * bindings.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView titleImage;

  /**
   * titleImage precedes recyclerview here, although the fields declare recyclerview first, so
   * positional callers must follow this list.
   */
  public ItemContainerInnerHotListBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView titleImage,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.titleImage = titleImage;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerInnerHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the root, which bind then casts. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_container_inner_hot_list, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerInnerHotListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout; a plain ConstraintLayout root would throw a
      // ClassCastException here.
      return new ItemContainerInnerHotListBinding((AttributeConstraintLayout) rootView, bgImage,
          titleImage, recyclerview);
    }
    // id holds the lookup that failed, for example iv_title when iv_bg is present but the title
    // image is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
