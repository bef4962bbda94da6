/*
 * Wraps an inflated dialog layout whose root is a FrameLayout and exposes typed final fields for
 * the nine child views under it. The inflate overloads turn the layout resource into a view tree
 * and hand it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws for the first missing view, so a caller gets
 * either a fully filled binding or an exception.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ActivityRightTransferDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final AttributeTextView tvIKnow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewCircle;

  public ActivityRightTransferDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeConstraintLayout clRoot, @NonNull ImageView icClose,
      @NonNull ImageView ivHead, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull AttributeTextView tvIKnow, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull AttributeView viewCircle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.icClose = icClose;
    this.ivHead = ivHead;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvIKnow = tvIKnow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach set to false lets the parent supply layout params while
   * the root stays detached. Attaching, if wanted, happens by hand just below.
   */
  @NonNull
  public static ActivityRightTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_right_transfer_dialog, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightTransferDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just searched.
    // Lookups run in the order written, so if both ic_close and tv_time were absent, the error
    // would name ic_close.
    missingId: {
      id = R.id.cl_root;
      AttributeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      AttributeTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      AttributeView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new ActivityRightTransferDialogBinding((FrameLayout) rootView, clRoot, icClose, ivHead,
          tvContent1, tvContent2, tvIKnow, tvTime, tvTitle, viewCircle);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
