/*
 * Binds the fragment_retain_subscribe layout to a typed holder for its ConstraintLayout root, the
 * iv_dialog image, the view_cancel and view_sure views and a VipCardSubscribeView. The children
 * and their lookup order match FragmentRetainSubscribe2Binding; only the inflated layout differs.
 * Callers either go through inflate, which inflates and then calls bind, or hand an existing tree
 * to bind. A binding is only constructed after all four children are found.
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
import com.selvobex.cn.widget.VipCardSubscribeView;

public final class FragmentRetainSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final View viewCancel;

  @NonNull
  public final View viewSure;

  @NonNull
  public final VipCardSubscribeView vipCardSubscribeView;

  public FragmentRetainSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialog, @NonNull View viewCancel, @NonNull View viewSure,
      @NonNull VipCardSubscribeView vipCardSubscribeView) {
    this.rootView = rootView;
    this.ivDialog = ivDialog;
    this.viewCancel = viewCancel;
    this.viewSure = viewSure;
    this.vipCardSubscribeView = vipCardSubscribeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetainSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent, when given, to create the root's
    // layout params; whether the root joins parent is then decided only by attachToParent.
    View root = inflater.inflate(R.layout.fragment_retain_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetainSubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id it is about to look up first, so a break leaves id naming the view
      // that was not found; if view_cancel is missing, id holds R.id.view_cancel when control
      // reaches the throw.
      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_sure;
      View viewSure = ViewBindings.findChildViewById(rootView, id);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.vip_card_subscribe_view;
      VipCardSubscribeView vipCardSubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (vipCardSubscribeView == null) {
        break missingId;
      }

      // All four lookups succeeded here; the ConstraintLayout cast is the one remaining way to
      // fail, raising ClassCastException for any other root type.
      return new FragmentRetainSubscribeBinding((ConstraintLayout) rootView, ivDialog, viewCancel,
          viewSure, vipCardSubscribeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
