/*
 * Gives typed, non-null access to the children of the view_ob2_scheme_offer_useful layout, so
 * callers need no id lookups of their own. inflate builds the tree and hands it to bind. bind
 * resolves each child by id in a fixed order and either returns a complete holder or throws,
 * naming the first id it could not find. The included bottom section is kept as its own binding
 * object, not as a plain view.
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

public final class ViewOb2SchemeOfferUsefulBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Nested binding built from the included bottom layout's root; that layout's children are
   * reached through it, not through this class.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2SchemeOfferUsefulBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding inBottom, @NonNull ImageView ivBottom,
      @NonNull TextView tvContent1, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.inBottom = inBottom;
    this.ivBottom = ivBottom;
    this.tvContent1 = tvContent1;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2SchemeOfferUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view
    // yet; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_ob2_scheme_offer_useful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2SchemeOfferUsefulBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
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

      // This cast runs only after all four lookups succeed, so a root of another type throws
      // ClassCastException here rather than earlier.
      return new ViewOb2SchemeOfferUsefulBinding((AttributeConstraintLayout) rootView,
          binding_inBottom, ivBottom, tvContent1, tvTitleOb);
    }
    // Reached only through a break, so id is the first one missing: a layout lacking iv_bottom
    // gives a message ending in ":id/iv_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
