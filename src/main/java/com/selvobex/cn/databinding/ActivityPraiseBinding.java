/*
 * Inflates activity_praise and binds its ConstraintLayout root to five children: the Toolbar, two
 * ImageViews and two plain Views. bind checks the IDs in a fixed order and stops at the first one
 * missing, so only that one is reported even if later ones are absent too. Every field is final
 * and set once in the constructor.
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
import com.selvobex.cn.widget.Toolbar;

public final class ActivityPraiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView button;

  /**
   * Typed as plain View, so any widget at left_view satisfies the lookup, but callers get no
   * widget-specific methods; the same holds for rightView.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  public ActivityPraiseBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView image, @NonNull ImageView button, @NonNull View leftView, @NonNull View rightView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.image = image;
    this.button = button;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_praise, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseBinding bind(@NonNull View rootView) {
    int id;
    // Checks run toolbar, image, button, left_view, right_view. Example: if image and right_view
    // are both missing, the break happens at image with id = R.id.image, so right_view is never
    // checked and the message names image only.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout.
      return new ActivityPraiseBinding((ConstraintLayout) rootView, toolbar, image, button, leftView, rightView);
    }
    // getResourceName gives the package:type/entry form of the ID, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
