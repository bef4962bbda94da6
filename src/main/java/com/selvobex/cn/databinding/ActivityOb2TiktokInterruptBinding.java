/*
 * Binds the activity_ob2_tiktok_interrupt layout to eight typed child-view fields plus its root
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the result to bind, which
 * resolves the ids from iv_center to view_bg in order and only then calls the constructor. A
 * missing id aborts the whole binding with an exception naming that id, so bind never returns a
 * partial binding.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ActivityOb2TiktokInterruptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final AttributeTextView tvCustomization;

  @NonNull
  public final TextView tvCustomizationContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AttributeTextView tvJustUseApp;

  @NonNull
  public final TextView tvOldFriends;

  @NonNull
  public final AttributeView viewBg;

  public ActivityOb2TiktokInterruptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull ImageView ivTopRight,
      @NonNull AttributeTextView tvCustomization, @NonNull TextView tvCustomizationContent,
      @NonNull TextView tvDes, @NonNull AttributeTextView tvJustUseApp,
      @NonNull TextView tvOldFriends, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivTopRight = ivTopRight;
    this.tvCustomization = tvCustomization;
    this.tvCustomizationContent = tvCustomizationContent;
    this.tvDes = tvDes;
    this.tvJustUseApp = tvJustUseApp;
    this.tvOldFriends = tvOldFriends;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOb2TiktokInterruptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller decides later where the root view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOb2TiktokInterruptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and attaching is done by hand below, so that bind receives
    // the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_ob2_tiktok_interrupt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOb2TiktokInterruptBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in a fixed order and each overwrites id, so when the block is left by break, id
    // still holds the one that came back null. For instance, a layout lacking only tv_des gets
    // past the first four lookups and the error names tv_des.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.tv_customization;
      AttributeTextView tvCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomization == null) {
        break missingId;
      }

      id = R.id.tv_customization_content;
      TextView tvCustomizationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizationContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_just_use_app;
      AttributeTextView tvJustUseApp = ViewBindings.findChildViewById(rootView, id);
      if (tvJustUseApp == null) {
        break missingId;
      }

      id = R.id.tv_old_friends;
      TextView tvOldFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvOldFriends == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // findChildViewById is generic, so its result is cast to AttributeView on assignment; a view
      // with this id of another class throws ClassCastException here rather than yielding null.
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityOb2TiktokInterruptBinding((ConstraintLayout) rootView, ivCenter, ivTopRight,
          tvCustomization, tvCustomizationContent, tvDes, tvJustUseApp, tvOldFriends, viewBg);
    }
    // Reached only through a break; the NullPointerException message is "Missing required view
    // with ID: " followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
