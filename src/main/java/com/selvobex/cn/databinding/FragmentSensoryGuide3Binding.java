/*
 * Exposes the fragment_sensory_guide3 layout as a ConstraintLayout root with two ImageViews,
 * iv_close and iv_sensory_guide, and a plain View, view_next. inflate creates the tree from the
 * layout and passes it to bind. bind looks up the three children in that order and either
 * constructs the binding or throws naming the first child it could not find.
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

public final class FragmentSensoryGuide3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSensoryGuide;

  @NonNull
  public final View viewNext;

  public FragmentSensoryGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSensoryGuide, @NonNull View viewNext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSensoryGuide = ivSensoryGuide;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensoryGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent, if non-null, only supplies layout params here; the
    // explicit addView below is what attaches the root.
    View root = inflater.inflate(R.layout.fragment_sensory_guide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensoryGuide3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Three checks in a row: a layout missing only view_next gets past iv_close and
    // iv_sensory_guide and fails on the third, with id still set to R.id.view_next.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sensory_guide;
      ImageView ivSensoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSensoryGuide == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new FragmentSensoryGuide3Binding((ConstraintLayout) rootView, ivClose, ivSensoryGuide,
          viewNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
