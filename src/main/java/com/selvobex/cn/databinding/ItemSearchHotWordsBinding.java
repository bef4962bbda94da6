/*
 * Binds the item_search_hot_words layout, an AttributeConstraintLayout root containing one image
 * and one text. inflate creates the tree and passes its root to bind. bind looks up iv_hot and
 * then tv_search_key, returns a binding holding both with the cast root, or throws
 * NullPointerException with the name of the first ID it could not find.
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

public final class ItemSearchHotWordsBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  /**
   * Shares the ID name tv_search_key with the history item, but here it must resolve to a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView tvSearchKey;

  public ItemSearchHotWordsBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivHot, @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root that bind needs.
    View root = inflater.inflate(R.layout.item_search_hot_words, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the error path, with id set to the failed ID.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AttributeConstraintLayout.
      return new ItemSearchHotWordsBinding((AttributeConstraintLayout) rootView, ivHot,
          tvSearchKey);
    }
    // If both views are absent, only iv_hot is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
