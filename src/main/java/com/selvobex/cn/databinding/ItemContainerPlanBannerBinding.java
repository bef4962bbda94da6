/*
 * Binds the item_container_plan_banner layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind exposes the root twice, as rootView and as contentLayout, and looks up
 * four required children: a cover image and three AttributeView instances. A missing child stops
 * bind with an exception that names the first id not found, in the order the lookups run.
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

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemContainerPlanBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AttributeView fakerLeftView;

  @NonNull
  public final AttributeView fakerRightView;

  @NonNull
  public final AttributeView strokeView;

  /**
   * Stores the views without checking them. When this is created by bind, contentLayout and
   * rootView are the same object.
   */
  public ItemContainerPlanBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull AttributeView fakerLeftView, @NonNull AttributeView fakerRightView,
      @NonNull AttributeView strokeView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.fakerLeftView = fakerLeftView;
    this.fakerRightView = fakerRightView;
    this.strokeView = strokeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_plan_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerPlanBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child lookup, so it can never be reported missing.
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The three AttributeView lookups run left, right, then stroke. If iv_faker_left and
      // view_stroke are both absent, only iv_faker_left is named.
      id = R.id.iv_faker_left;
      AttributeView fakerLeftView = ViewBindings.findChildViewById(rootView, id);
      if (fakerLeftView == null) {
        break missingId;
      }

      id = R.id.iv_faker_right;
      AttributeView fakerRightView = ViewBindings.findChildViewById(rootView, id);
      if (fakerRightView == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      return new ItemContainerPlanBannerBinding((ConstraintLayout) rootView, contentLayout,
          coverImage, fakerLeftView, fakerRightView, strokeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
