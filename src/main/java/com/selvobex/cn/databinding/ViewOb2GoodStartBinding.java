/*
 * Builds a typed handle on R.layout.view_ob2_good_start, whose root is an
 * AttributeConstraintLayout, holding two ImageViews and a TextView. inflate creates the tree
 * unattached, adds it to parent if asked, and calls bind, which looks up R.id.iv_bg, R.id.iv_tick
 * and R.id.tv_good_start in that order and throws on the first one absent.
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

public final class ViewOb2GoodStartBinding implements ViewBinding {
  /**
   * Set from the argument that bind casts to AttributeConstraintLayout; a layout with another root
   * class fails with ClassCastException.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvGoodStart;

  public ViewOb2GoodStartBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivTick, @NonNull TextView tvGoodStart) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTick = ivTick;
    this.tvGoodStart = tvGoodStart;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2GoodStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.view_ob2_good_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2GoodStartBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_good_start;
      TextView tvGoodStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStart == null) {
        break missingId;
      }

      return new ViewOb2GoodStartBinding((AttributeConstraintLayout) rootView, ivBg, ivTick,
          tvGoodStart);
    }
    // Example: if only R.id.tv_good_start is missing, both image lookups succeed, id is left at
    // R.id.tv_good_start, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
