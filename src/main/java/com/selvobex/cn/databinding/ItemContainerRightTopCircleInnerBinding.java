/*
 * Binds the item_container_right_top_circle_inner layout, an AttributeConstraintLayout root with
 * three ImageViews, five TextViews and two AttributeViews, into typed fields. Callers use inflate,
 * which creates the tree and delegates to bind, or call bind directly on an inflated tree. bind
 * looks the ten children up one at a time in a fixed order. The first one it cannot find stops the
 * lookup and is reported by resource name in a NullPointerException; otherwise every view is
 * passed to the constructor.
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
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemContainerRightTopCircleInnerBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final AttributeView foreground;

  @NonNull
  public final AttributeView stroke;

  /**
   * Only stores the views and checks none of them; a binding built here directly carries whatever
   * the caller passes, while bind guarantees that each one was found.
   */
  public ItemContainerRightTopCircleInnerBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView coverImage, @NonNull ImageView image,
      @NonNull TextView desc, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView planTitle, @NonNull TextView teacher, @NonNull AttributeView foreground,
      @NonNull AttributeView stroke) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.image = image;
    this.desc = desc;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.planTitle = planTitle;
    this.teacher = teacher;
    this.foreground = foreground;
    this.stroke = stroke;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerRightTopCircleInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself, not parent, comes back and reaches
    // bind; the optional addView performs the attach afterwards.
    View root = inflater.inflate(R.layout.item_container_right_top_circle_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerRightTopCircleInnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, while id still holds the id that failed.
    // For example, if iv_avatar exists but iv_cover does not, id is iv_cover's id at the break,
    // and iv_img and later ids are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      // The declared local type fixes the view class; a different view class under this id causes
      // a ClassCastException rather than a null result.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.view_fg;
      AttributeView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null; the cast requires the root to
      // be an AttributeConstraintLayout.
      return new ItemContainerRightTopCircleInnerBinding((AttributeConstraintLayout) rootView,
          avatarImage, coverImage, image, desc, desc1, desc2, planTitle, teacher, foreground,
          stroke);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the first view that was missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
