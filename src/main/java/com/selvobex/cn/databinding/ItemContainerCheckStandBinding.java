/*
 * Binds item_container_check_stand, a ConstraintLayout root with six required children: an
 * AttributeTextView, four ImageViews and a TextView. inflate creates the tree and passes it to
 * bind, which looks up each id in order and returns the binding only when all six are present,
 * otherwise throwing with the name of the first one missing. Several fields are named differently
 * from their ids, so the id is the reliable link to the layout.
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

public final class ItemContainerCheckStandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under btn_vip; it is an AttributeTextView, not a Button.
   */
  @NonNull
  public final AttributeTextView vipButton;

  @NonNull
  public final ImageView fakerLeft;

  @NonNull
  public final ImageView fakerRight;

  /**
   * Found under iv_vip, a different view from vipView.
   */
  @NonNull
  public final ImageView vipIcon;

  /**
   * Uses tv_vip_time, the same id that IncludeVipCenterTopBinding resolves; each lookup searches
   * only its own root, so the two do not collide.
   */
  @NonNull
  public final TextView vipTime;

  /**
   * Found under view_vip, yet typed as ImageView, so the view there must be an ImageView or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView vipView;

  public ItemContainerCheckStandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView vipButton, @NonNull ImageView fakerLeft,
      @NonNull ImageView fakerRight, @NonNull ImageView vipIcon, @NonNull TextView vipTime,
      @NonNull ImageView vipView) {
    this.rootView = rootView;
    this.vipButton = vipButton;
    this.fakerLeft = fakerLeft;
    this.fakerRight = fakerRight;
    this.vipIcon = vipIcon;
    this.vipTime = vipTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemContainerCheckStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_check_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerCheckStandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_vip;
      AttributeTextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.iv_faker_left;
      ImageView fakerLeft = ViewBindings.findChildViewById(rootView, id);
      if (fakerLeft == null) {
        break missingId;
      }

      id = R.id.iv_faker_right;
      ImageView fakerRight = ViewBindings.findChildViewById(rootView, id);
      if (fakerRight == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.view_vip;
      ImageView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new ItemContainerCheckStandBinding((ConstraintLayout) rootView, vipButton, fakerLeft,
          fakerRight, vipIcon, vipTime, vipView);
    }
    // For example, with btn_vip present but iv_faker_left absent, the message names iv_faker_left
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
