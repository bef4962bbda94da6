/*
 * Binds item_filter_body. bind looks up bgView, coverImage and titleText under the root in that
 * order and stores them with the ConstraintLayout root. bgView is typed as a plain View, so any
 * view type with that id satisfies it, while the other two must be an ImageView and a TextView.
 * The first missing id ends the lookups with a NullPointerException naming it.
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

import com.selvobex.cn.R;

public final class ItemFilterBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes references as given; only bind ensures that none is missing.
   */
  public ItemFilterBodyBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull ImageView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root unattached while parent still supplies layout params; the root
    // is added afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBodyBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return; with bg_view present but cover_image absent, id ends as
    // R.id.cover_image and title_text is never searched.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemFilterBodyBinding((ConstraintLayout) rootView, bgView, coverImage, titleText);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
