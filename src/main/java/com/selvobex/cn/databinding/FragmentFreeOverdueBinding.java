/*
 * Inflates fragment_free_overdue and holds its ConstraintLayout root with two ImageViews, bg_image
 * and close_icon. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere. Any missing child causes a NullPointerException naming its resource.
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

public final class FragmentFreeOverdueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Bound from R.id.close_icon; the same ID constant is used by other layouts, but the lookup only
   * searches this root's descendants.
   */
  @NonNull
  public final ImageView closeIcon;

  public FragmentFreeOverdueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_overdue, parent, false);
    // Attaching by hand means parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeOverdueBinding bind(@NonNull View rootView) {
    int id;
    // bg_image is checked before close_icon; if both are missing, only bg_image is reported.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new FragmentFreeOverdueBinding((ConstraintLayout) rootView, bgImage, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
