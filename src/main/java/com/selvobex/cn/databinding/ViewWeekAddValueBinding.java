/*
 * Wraps a ConstraintLayout-rooted view and gives typed access to seven children: two
 * AttributeFrameLayout thumbnails, the cover ImageView for each one, two AttributeTextView titles
 * and one plain TextView. bind checks the children in declaration order and builds the binding
 * only when every one of them is present. Otherwise it throws a NullPointerException that carries
 * the resource name of the first missing ID. No inflate method is offered here, so the caller
 * supplies an already inflated root.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeFrameLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewWeekAddValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeFrameLayout flThumb1;

  @NonNull
  public final AttributeFrameLayout flThumb2;

  @NonNull
  public final ImageView ivThumbCover1;

  @NonNull
  public final ImageView ivThumbCover2;

  @NonNull
  public final TextView tvAddValueDown;

  @NonNull
  public final AttributeTextView tvThumbTitle1;

  @NonNull
  public final AttributeTextView tvThumbTitle2;

  public ViewWeekAddValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeFrameLayout flThumb1, @NonNull AttributeFrameLayout flThumb2,
      @NonNull ImageView ivThumbCover1, @NonNull ImageView ivThumbCover2,
      @NonNull TextView tvAddValueDown, @NonNull AttributeTextView tvThumbTitle1,
      @NonNull AttributeTextView tvThumbTitle2) {
    this.rootView = rootView;
    this.flThumb1 = flThumb1;
    this.flThumb2 = flThumb2;
    this.ivThumbCover1 = ivThumbCover1;
    this.ivThumbCover2 = ivThumbCover2;
    this.tvAddValueDown = tvAddValueDown;
    this.tvThumbTitle1 = tvThumbTitle1;
    this.tvThumbTitle2 = tvThumbTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only after all seven lookups succeed. Nothing is cached, so each call
   * searches the view tree again.
   */
  @NonNull
  public static ViewWeekAddValueBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so the message after the labeled block names exactly
    // the view that failed.
    int id;
    missingId: {
      id = R.id.fl_thumb1;
      AttributeFrameLayout flThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (flThumb1 == null) {
        break missingId;
      }

      id = R.id.fl_thumb2;
      AttributeFrameLayout flThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (flThumb2 == null) {
        break missingId;
      }

      id = R.id.iv_thumb_cover1;
      ImageView ivThumbCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbCover1 == null) {
        break missingId;
      }

      id = R.id.iv_thumb_cover2;
      ImageView ivThumbCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbCover2 == null) {
        break missingId;
      }

      id = R.id.tv_add_value_down;
      TextView tvAddValueDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAddValueDown == null) {
        break missingId;
      }

      id = R.id.tv_thumb_title1;
      AttributeTextView tvThumbTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_thumb_title2;
      AttributeTextView tvThumbTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbTitle2 == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. Any other type fails here
      // with a ClassCastException, after all the lookups have already passed.
      return new ViewWeekAddValueBinding((ConstraintLayout) rootView, flThumb1, flThumb2,
          ivThumbCover1, ivThumbCover2, tvAddValueDown, tvThumbTitle1, tvThumbTitle2);
    }
    // For example, a missing iv_thumb_cover2 produces a message ending in id/iv_thumb_cover2
    // instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
