/*
 * Holds typed references to the root and three child views of the item_container_title layout,
 * built by bind either after inflate creates the tree or from a view the caller already has. bind
 * checks the children in a fixed order and builds the binding only when all three are found.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemContainerTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeView attributeView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvHeadTitle;

  public ItemContainerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeView attributeView, @NonNull ImageView ivTitleIcon,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.ivTitleIcon = ivTitleIcon;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; adding happens below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so on a break it holds the first missing view's id, which the
    // exception message then names.
    missingId: {
      id = R.id.attributeView;
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemContainerTitleBinding((ConstraintLayout) rootView, attributeView, ivTitleIcon,
          tvHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
