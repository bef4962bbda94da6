/*
 * Holds typed references to the root and nine child views of the item_ob2_inner_item layout, plus
 * a nested binding for its included hint layout. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order, binds the included hint
 * through IncludeOb2InnerItemHintBinding, and passes everything to the constructor. When the
 * layout lacks any required id, bind throws an exception naming that id and returns nothing, so an
 * instance from bind never carries an unfound view.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemOb2InnerItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clTriangle;

  @NonNull
  public final AttributeConstraintLayout container;

  /**
   * A nested binding rather than a View: bind wraps the view found under the include id, so the
   * hint's own children are reached through this object.
   */
  @NonNull
  public final IncludeOb2InnerItemHintBinding includeHint;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvTargetDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that ensures each
   * argument was actually found in the layout.
   */
  public ItemOb2InnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clHint, @NonNull ConstraintLayout clTriangle,
      @NonNull AttributeConstraintLayout container, @NonNull IncludeOb2InnerItemHintBinding includeHint,
      @NonNull ImageView ivHint, @NonNull ImageView ivSelect, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTriangle, @NonNull TextView tvTargetDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clTriangle = clTriangle;
    this.container = container;
    this.includeHint = includeHint;
    this.ivHint = ivHint;
    this.ivSelect = ivSelect;
    this.ivShadow = ivShadow;
    this.ivTriangle = ivTriangle;
    this.tvTargetDes = tvTargetDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is called with attachToParent false, so parent only supplies layout params for
   * the root, and the root is added here when requested. Passing true with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static ItemOb2InnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2InnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_hint;
      AttributeConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_triangle;
      ConstraintLayout clTriangle = ViewBindings.findChildViewById(rootView, id);
      if (clTriangle == null) {
        break missingId;
      }

      id = R.id.container;
      AttributeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The include tag's id locates the root of the nested layout, not a view inside it;
      // IncludeOb2InnerItemHintBinding.bind then checks that layout's own children and can throw
      // for them before the remaining lookups here run.
      id = R.id.include_ob2_inner_item_hint;
      View includeHint = ViewBindings.findChildViewById(rootView, id);
      if (includeHint == null) {
        break missingId;
      }
      IncludeOb2InnerItemHintBinding binding_includeHint = IncludeOb2InnerItemHintBinding.bind(includeHint);

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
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

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_target_des;
      TextView tvTargetDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemOb2InnerItemBinding((ConstraintLayout) rootView, clHint, clTriangle, container,
          binding_includeHint, ivHint, ivSelect, ivShadow, ivTriangle, tvTargetDes, tvTitle);
    }
    // id still holds the lookup that failed. For example, if iv_select is absent, the earlier
    // lookups pass, id is R.id.iv_select, and the message carries its full resource name, while
    // iv_shadow through tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
