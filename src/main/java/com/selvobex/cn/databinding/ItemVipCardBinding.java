/*
 * Binds the item_vip_card layout: a ConstraintLayout root with four children reached through final
 * fields. inflate expands the layout, optionally adds it to the parent, then calls bind. bind
 * looks up btn_vip, iv_vip, tv_vip_time and view_vip in that order and builds the binding only
 * when all are found. The first id that finds nothing is turned into its resource name and thrown
 * as a NullPointerException, so no binding ever holds a null view.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

/**
 * 会员卡
 */
public final class ItemVipCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView btnVip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Declared as ImageView, so bind accepts only an ImageView under R.id.view_vip; any other class
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView viewVip;

  public ItemVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull AttributeTextView btnVip,
      @NonNull ImageView ivVip, @NonNull TextView tvVipTime, @NonNull ImageView viewVip) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.ivVip = ivVip;
    this.tvVipTime = tvVipTime;
    this.viewVip = viewVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching, if requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_vip;
      AttributeTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.view_vip;
      ImageView viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      return new ItemVipCardBinding((ConstraintLayout) rootView, btnVip, ivVip, tvVipTime, viewVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
