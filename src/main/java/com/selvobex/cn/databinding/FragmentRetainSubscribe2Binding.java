/*
 * Holds typed references to the root and four children of the fragment_retain_subscribe2 layout:
 * an ImageView, two plain Views and a VipCardSubscribeView. inflate builds the view tree and then
 * defers to bind, while a caller that already has the tree can call bind directly. bind resolves
 * every child by id before calling the constructor, so a returned binding never holds a null
 * child; a layout lacking one makes bind throw instead.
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

public final class FragmentRetainSubscribe2Binding implements ViewBinding {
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

  public FragmentRetainSubscribe2Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRetainSubscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make the root's layout params for
    // parent without adding it; adding is left to the attachToParent check just below.
    View root = inflater.inflate(R.layout.fragment_retain_subscribe2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetainSubscribe2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so with both iv_dialog and view_sure
      // absent the message names iv_dialog only.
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

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new FragmentRetainSubscribe2Binding((ConstraintLayout) rootView, ivDialog, viewCancel,
          viewSure, vipCardSubscribeView);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message pins down
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
