/*
 * Binds the view_ob2_atmosphere_button layout. inflate inflates it and hands the root to bind,
 * which looks up four children and wraps the in_bottom include in its own bottom binding. bind
 * then builds the instance, or throws a NullPointerException naming the first missing id.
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
import com.selvobex.cn.R;

public final class ViewOb2AtmosphereButtonBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Nested binding whose children are resolved during bind, so its fields are usable as soon as
   * this object exists.
   */
  @NonNull
  public final ViewOb2AtmosphereButtonBottomBinding inBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvWant;

  public ViewOb2AtmosphereButtonBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ViewOb2AtmosphereButtonBottomBinding inBottom, @NonNull ImageView ivTop,
      @NonNull TextView tvBody, @NonNull TextView tvWant) {
    this.rootView = rootView;
    this.inBottom = inBottom;
    this.ivTop = ivTop;
    this.tvBody = tvBody;
    this.tvWant = tvWant;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the root itself, so the value passed to bind is the new view and
   * not the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ViewOb2AtmosphereButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_atmosphere_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2AtmosphereButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // A child missing inside the bottom include throws from this call, before iv_top, tv_body or
      // tv_want are checked.
      ViewOb2AtmosphereButtonBottomBinding binding_inBottom = ViewOb2AtmosphereButtonBottomBinding.bind(inBottom);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_want;
      TextView tvWant = ViewBindings.findChildViewById(rootView, id);
      if (tvWant == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout, or this cast throws ClassCastException.
      return new ViewOb2AtmosphereButtonBinding((AttributeConstraintLayout) rootView,
          binding_inBottom, ivTop, tvBody, tvWant);
    }
    // id holds the last lookup attempted, which is the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
