/*
 * Binds a layout rooted in an AttributeConstraintLayout to an ImageView and two TextViews, keeping
 * the root in both rootView and layout. bind looks the children up by ID in declaration order and,
 * when any is missing, throws naming the first one absent.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class IncludeOb2InnerItemHintBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Holds the same root object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final AttributeConstraintLayout layout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvTargetDes1;

  @NonNull
  public final TextView tvTargetDes2;

  public IncludeOb2InnerItemHintBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout layout, @NonNull ImageView ivHint,
      @NonNull TextView tvTargetDes1, @NonNull TextView tvTargetDes2) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivHint = ivHint;
    this.tvTargetDes1 = tvTargetDes1;
    this.tvTargetDes2 = tvTargetDes2;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOb2InnerItemHintBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Casting first means a wrong root type fails with a ClassCastException before iv_hint is
      // even searched for.
      AttributeConstraintLayout layout = (AttributeConstraintLayout) rootView;

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_target_des1;
      TextView tvTargetDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDes1 == null) {
        break missingId;
      }

      id = R.id.tv_target_des2;
      TextView tvTargetDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDes2 == null) {
        break missingId;
      }

      return new IncludeOb2InnerItemHintBinding((AttributeConstraintLayout) rootView, layout,
          ivHint, tvTargetDes1, tvTargetDes2);
    }
    // Runs only after a break; id is whichever of iv_hint, tv_target_des1 or tv_target_des2 failed
    // first, shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
