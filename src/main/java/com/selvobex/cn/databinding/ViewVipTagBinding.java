/*
 * Inflates or binds a FrameLayout-rooted layout and exposes typed references to its two
 * AttributeFrameLayouts, an ImageView and an AttributeTextView. inflate always goes through bind,
 * which checks each child ID in order and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeFrameLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewVipTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeFrameLayout flView;

  @NonNull
  public final AttributeFrameLayout flVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final AttributeTextView tvVip;

  public ViewVipTagBinding(@NonNull FrameLayout rootView, @NonNull AttributeFrameLayout flView,
      @NonNull AttributeFrameLayout flVip, @NonNull ImageView ivVip,
      @NonNull AttributeTextView tvVip) {
    this.rootView = rootView;
    this.flView = flView;
    this.flVip = flVip;
    this.ivVip = ivVip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without being attached, so bind receives the layout's own root rather
   * than the parent. It is added to the parent afterwards only when asked, which means parent must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ViewVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in field order. The first one not found ends the search, and its ID
   * is reported.
   */
  @NonNull
  public static ViewVipTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_view;
      AttributeFrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      AttributeFrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AttributeTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout. Any other root type causes a ClassCastException
      // here.
      return new ViewVipTagBinding((FrameLayout) rootView, flView, flVip, ivVip, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
