/*
 * Gives typed access to the dialog_refuse_auto_pay layout: a LinearLayout root holding ivClose,
 * ivDialog, tvCancel and tvRefuse. inflate creates the tree and routes it through bind, which
 * fetches each child by id; any absent child aborts with a NullPointerException, otherwise the
 * constructor receives all four.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class DialogRefuseAutoPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final AttributeTextView tvCancel;

  @NonNull
  public final AttributeTextView tvRefuse;

  public DialogRefuseAutoPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDialog, @NonNull AttributeTextView tvCancel,
      @NonNull AttributeTextView tvRefuse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDialog = ivDialog;
    this.tvCancel = tvCancel;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the layout parameters parent would give,
    // and lets the boolean below decide on attachment.
    View root = inflater.inflate(R.layout.dialog_refuse_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseAutoPayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run iv_close, iv_dialog, tv_cancel, tv_refuse; if only tv_cancel is missing, id
    // holds R.id.tv_cancel when the block is left and tv_refuse is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AttributeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      AttributeTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new DialogRefuseAutoPayBinding((LinearLayout) rootView, ivClose, ivDialog, tvCancel,
          tvRefuse);
    }
    // The integer id is mapped to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
