/*
 * Binds the three children of the view_ob2_change_begun_quietly layout, an image and two text
 * views, to final fields, with the root kept as an AttributeConstraintLayout. inflate builds the
 * layout unattached, adds it to parent when asked, then calls bind. bind checks iv_content,
 * tv_description and tv_title_ob in that order and throws on the first one absent, so no partially
 * filled binding is ever returned.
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

public final class ViewOb2ChangeBegunQuietlyBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout root;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2ChangeBegunQuietlyBinding(@NonNull AttributeConstraintLayout root,
      @NonNull ImageView ivContent, @NonNull TextView tvDescription,
      @NonNull TextView tvTitleOb) {
    this.root = root;
    this.ivContent = ivContent;
    this.tvDescription = tvDescription;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOb2ChangeBegunQuietlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's layout params; the manual
    // addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_change_begun_quietly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2ChangeBegunQuietlyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_ob;
      TextView tvTitleOb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOb == null) {
        break missingId;
      }

      // The root must really be an AttributeConstraintLayout; a layout whose root has another type
      // throws ClassCastException at this cast.
      return new ViewOb2ChangeBegunQuietlyBinding((AttributeConstraintLayout) rootView, ivContent,
          tvDescription, tvTitleOb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
