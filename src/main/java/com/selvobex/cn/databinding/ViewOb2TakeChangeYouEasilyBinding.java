/*
 * Binds the view_ob2_take_change_you_easily layout: one image and two text views under an
 * AttributeConstraintLayout root. inflate builds the tree and hands it to bind, which looks up the
 * three children in order and throws, naming the first id not found, if any is absent.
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

public final class ViewOb2TakeChangeYouEasilyBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitleOb;

  /**
   * Stores references without checks; bind is the path that finds them under one root.
   */
  public ViewOb2TakeChangeYouEasilyBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvContent1, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvContent1 = tvContent1;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2TakeChangeYouEasilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.view_ob2_take_change_you_easily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2TakeChangeYouEasilyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the failure path can name it.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_ob;
      TextView tvTitleOb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOb == null) {
        break missingId;
      }

      // The root cast happens last, after all three lookups succeed.
      return new ViewOb2TakeChangeYouEasilyBinding((AttributeConstraintLayout) rootView, ivContent,
          tvContent1, tvTitleOb);
    }
    // Example: when iv_content and tv_content1 resolve but tv_title_ob does not, id is
    // R.id.tv_title_ob and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
