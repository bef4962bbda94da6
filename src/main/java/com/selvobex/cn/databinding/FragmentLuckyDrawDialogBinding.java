/*
 * Inflates fragment_lucky_draw_dialog and binds a VipCardSubscribeView and an AttributeTextView
 * under a ConstraintLayout root. bind checks both children in order, so a returned binding always
 * holds both custom views. Any configuration of those views is left to the code that holds this
 * binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipCardSubscribeView;

public final class FragmentLuckyDrawDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VipCardSubscribeView vipCardSubscribeView;

  /**
   * Bound from R.id.sure_view; the layout element must be an AttributeTextView or a subclass,
   * otherwise the assignment fails.
   */
  @NonNull
  public final AttributeTextView sureView;

  public FragmentLuckyDrawDialogBinding(@NonNull ConstraintLayout rootView, @NonNull VipCardSubscribeView vipCardSubscribeView, @NonNull AttributeTextView sureView) {
    this.rootView = rootView;
    this.vipCardSubscribeView = vipCardSubscribeView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lucky_draw_dialog, parent, false);
    // Attaching by hand, so a non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyDrawDialogBinding bind(@NonNull View rootView) {
    int id;
    // vip_card_subscribe_view is looked up before sure_view; if both are missing, only the first
    // is named.
    missingId: {
      id = R.id.vip_card_subscribe_view;
      VipCardSubscribeView vipCardSubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (vipCardSubscribeView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AttributeTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // Built only when both custom views were found; the root must be a ConstraintLayout.
      return new FragmentLuckyDrawDialogBinding((ConstraintLayout) rootView, vipCardSubscribeView, sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
