/*
 * Holds typed references to the LinearLayout root and four child views of the
 * item_ob2_inner_right_pic layout. inflate produces the view tree and delegates to bind, which
 * looks up each child by id and builds the instance. A missing required id makes bind throw with
 * that id's name, so it never returns a binding with an unfound view.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemOb2InnerRightPicBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttributeConstraintLayout container;

  @NonNull
  public final ImageView ivRightPic;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvTitle;

  public ItemOb2InnerRightPicBinding(@NonNull LinearLayout rootView,
      @NonNull AttributeConstraintLayout container, @NonNull ImageView ivRightPic,
      @NonNull ImageView ivShadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivRightPic = ivRightPic;
    this.ivShadow = ivShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only informs layout params, then adds the root itself
   * when attachToParent is true; true with a null parent throws at addView.
   */
  @NonNull
  public static ItemOb2InnerRightPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_inner_right_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2InnerRightPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order of lookups is container, iv_right_pic, iv_shadow, tv_title; the first one not found
    // decides the id reported below.
    missingId: {
      id = R.id.container;
      AttributeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_right_pic;
      ImageView ivRightPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPic == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemOb2InnerRightPicBinding((LinearLayout) rootView, container, ivRightPic,
          ivShadow, tvTitle);
    }
    // id is the failing lookup, for example R.id.iv_shadow when only that view is absent, and its
    // resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
