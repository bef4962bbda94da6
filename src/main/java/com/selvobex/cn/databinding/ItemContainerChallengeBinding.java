/*
 * Binds item_container_challenge, whose root is an AttributeConstraintLayout and whose single
 * required child is an ImageView under iv_cover, exposed as cover. inflate creates the tree and
 * passes it to bind, which finds iv_cover or throws with its resource name.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemContainerChallengeBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  public ItemContainerChallengeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  /**
   * Returns the narrower AttributeConstraintLayout type, so callers reach its own API without a
   * cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerChallengeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // iv_cover is also the id resolved by ItemBodyTypeContentOb2Binding; the lookup is scoped to
      // this root, so the shared id does not mix up the two layouts.
      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      return new ItemContainerChallengeBinding((AttributeConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
