/*
 * Binds the fragment_common_pic layout, a FrameLayout root with a close image and a picture image.
 * inflate creates the tree and passes the root to bind. bind finds both images by id and throws,
 * naming the first absent one, when either is missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class FragmentCommonPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView picView;

  /**
   * Stores the views without checks; bind is the path that verifies them.
   */
  public FragmentCommonPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView picView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.picView = picView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the new root, while parent still decides its
    // layout parameters. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_common_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonPicBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    // iv_close is checked before iv_pic, so if both are missing the message names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // Cast requires the layout's root to be a FrameLayout, otherwise ClassCastException.
      return new FragmentCommonPicBinding((FrameLayout) rootView, closeView, picView);
    }
    // Turns the failing id into its "package:type/entry" name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
