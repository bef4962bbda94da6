/*
 * Wraps the item_search_history layout, whose FrameLayout root contains a single required
 * AttributeTextView with ID tv_search_key. inflate builds the tree and passes it to bind, which
 * either returns a binding holding both views or throws naming the missing ID.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeTextView tvSearchKey;

  public ItemSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeTextView tvSearchKey) {
    this.rootView = rootView;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself because attachToRoot is false; the parent, if any, only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_key;
      AttributeTextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemSearchHistoryBinding((FrameLayout) rootView, tvSearchKey);
    }
    // Only reachable when tv_search_key is missing, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
