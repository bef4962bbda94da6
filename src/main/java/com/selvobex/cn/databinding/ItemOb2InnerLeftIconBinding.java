/*
 * Holds typed references to the LinearLayout root and six child views of the
 * item_ob2_inner_left_icon layout. inflate builds the tree and passes its root to bind, which
 * finds each child by id in a fixed order and hands them to the constructor. If any required id is
 * missing, bind throws with that id's resource name instead of returning a partial binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemOb2InnerLeftIconBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttributeConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references without checks; bind is the path that ensures each one came from the
   * layout.
   */
  public ItemOb2InnerLeftIconBinding(@NonNull LinearLayout rootView,
      @NonNull AttributeConstraintLayout container, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShadow, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivShadow = ivShadow;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached so parent only shapes its layout params, then added manually
   * when attachToParent is true; a null parent with true fails at addView.
   */
  @NonNull
  public static ItemOb2InnerLeftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_inner_left_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2InnerLeftIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run container, iv_icon, iv_select, iv_shadow, tv_subtitle, tv_title; the first null
    // stops the block and later ids are not searched.
    missingId: {
      id = R.id.container;
      AttributeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemOb2InnerLeftIconBinding((LinearLayout) rootView, container, ivIcon, ivSelect,
          ivShadow, tvSubtitle, tvTitle);
    }
    // Converts the failing id to its full resource name; if tv_subtitle is missing, id is
    // R.id.tv_subtitle here and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
