/*
 * Binds the item_ob2_inner_grid_body_type layout, whose root also serves as the content container,
 * along with an image and two text views. inflate builds the tree detached, attaches it only when
 * requested, and passes it to bind. bind takes the content layout from the root, then resolves
 * iv_body_type, tv_body_type and tv_body_type_sub in that order. It throws on the first one it
 * cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemOb2InnerGridBodyTypeBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Set from the root view in bind, so it is the same object as rootView rather than a nested
   * child.
   */
  @NonNull
  public final AttributeConstraintLayout contentLayout;

  /**
   * The field name bodyTypeIcon maps to the id iv_body_type, so search the layout by the id.
   */
  @NonNull
  public final ImageView bodyTypeIcon;

  @NonNull
  public final TextView bodyType;

  @NonNull
  public final TextView bodyTypeSub;

  public ItemOb2InnerGridBodyTypeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout contentLayout, @NonNull ImageView bodyTypeIcon,
      @NonNull TextView bodyType, @NonNull TextView bodyTypeSub) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bodyTypeIcon = bodyTypeIcon;
    this.bodyType = bodyType;
    this.bodyTypeSub = bodyTypeSub;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2InnerGridBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. If attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_ob2_inner_grid_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2InnerGridBodyTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // This cast happens before any lookup and needs no id. A root that is not an
      // AttributeConstraintLayout throws ClassCastException here, not the missing-view error.
      AttributeConstraintLayout contentLayout = (AttributeConstraintLayout) rootView;

      id = R.id.iv_body_type;
      ImageView bodyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeIcon == null) {
        break missingId;
      }

      // If both text views are absent, tv_body_type is reported because it is checked before
      // tv_body_type_sub.
      id = R.id.tv_body_type;
      TextView bodyType = ViewBindings.findChildViewById(rootView, id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.tv_body_type_sub;
      TextView bodyTypeSub = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeSub == null) {
        break missingId;
      }

      return new ItemOb2InnerGridBodyTypeBinding((AttributeConstraintLayout) rootView, contentLayout,
          bodyTypeIcon, bodyType, bodyTypeSub);
    }
    // Reached only on a break, with id set by the step that failed, which is expanded into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
