/*
 * Binds a layout whose views are placed directly into a caller's parent. inflate adds the layout's
 * views to that parent and then runs bind on the parent itself, so the binding's root is the
 * parent. bind finds cl_stretch, iv_wechat and tv_type in that order and throws, naming the first
 * one missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewLoginOtherTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clStretch;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final AttributeTextView tvType;

  public ViewLoginOtherTypeBinding(@NonNull View rootView, @NonNull ConstraintLayout clStretch,
      @NonNull ImageView ivWechat, @NonNull AttributeTextView tvType) {
    this.rootView = rootView;
    this.clStretch = clStretch;
    this.ivWechat = ivWechat;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null parent attaches the inflated views to it, which is why
   * bind is handed the parent rather than the inflation result. Calling this twice on one parent
   * adds the views twice.
   */
  @NonNull
  public static ViewLoginOtherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_login_other_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoginOtherTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_stretch;
      ConstraintLayout clStretch = ViewBindings.findChildViewById(rootView, id);
      if (clStretch == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AttributeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // No cast is applied, so any View type serves as the root here.
      return new ViewLoginOtherTypeBinding(rootView, clStretch, ivWechat, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
