/*
 * Gives typed access to the two images and two text views of the view_ob2_change_self_to_better
 * layout, whose root is an AttributeConstraintLayout. inflate inflates the layout without
 * attaching it, optionally adds it to parent, and hands the root to bind. bind finds each child by
 * id and throws, naming the first one missing.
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

/**
 * Fields are public and final, so callers read the views directly and cannot replace them after
 * bind.
 */
public final class ViewOb2ChangeSelfToBetterBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  public ViewOb2ChangeSelfToBetterBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvContent,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2ChangeSelfToBetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_change_self_to_better, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2ChangeSelfToBetterBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    // Lookups run iv_left, iv_right, tv_content, tv_hint, and the first null among them decides
    // the reported id.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AttributeConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ViewOb2ChangeSelfToBetterBinding((AttributeConstraintLayout) rootView, ivLeft,
          ivRight, tvContent, tvHint);
    }
    // Runs only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
