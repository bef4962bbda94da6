/*
 * Binds the item_search_hot_list layout: an AttributeConstraintLayout root holding a tag image, a
 * RecyclerView and a title text. inflate creates the tree and hands the root to bind. bind
 * resolves iv_hot_tag, recyclerview and tv_hot_title in that order, builds the binding when all
 * three are present, and otherwise throws naming the first missing ID. The resulting references
 * are final and point into the same view tree that getRoot returns.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemSearchHotListBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotTag;

  /**
   * The nested list view found by ID; nothing here sets it up, so callers give it its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHotTitle;

  public ItemSearchHotListBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivHotTag, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvHotTitle) {
    this.rootView = rootView;
    this.ivHotTag = ivHotTag;
    this.recyclerview = recyclerview;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_hot_list, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, with id still set to the failed ID for the error
    // message.
    missingId: {
      id = R.id.iv_hot_tag;
      ImageView ivHotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTag == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not an AttributeConstraintLayout.
      return new ItemSearchHotListBinding((AttributeConstraintLayout) rootView, ivHotTag,
          recyclerview, tvHotTitle);
    }
    // Converts the recorded ID into its resource name, so an absent recyclerview yields a message
    // ending in id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
