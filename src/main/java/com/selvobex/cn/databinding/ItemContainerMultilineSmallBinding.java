/*
 * Binds the item_container_multiline_small layout to typed fields for its cover image and
 * VipTagView. Apart from the layout it inflates, the code matches the multiline big binding.
 * inflate builds the tree and passes its root to bind. bind checks both ids in order and either
 * returns a holder of final fields or throws, naming the first id not found.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipTagView;

public final class ItemContainerMultilineSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final VipTagView vipTag;

  /**
   * Keeps the views as given; only bind checks them.
   */
  public ItemContainerMultilineSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull VipTagView vipTag) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerMultilineSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_multiline_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerMultilineSmallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each break leaves id on the view that failed. For example, id is R.id.vipTagView when the
    // cover image exists but the tag does not.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      // If vipTagView exists but is not a VipTagView, this assignment throws ClassCastException
      // rather than breaking out.
      VipTagView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      return new ItemContainerMultilineSmallBinding((ConstraintLayout) rootView, coverImage,
          vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
