/*
 * Binds the view_ob2_improve_posture_enhance_temperament layout, whose root is an
 * AttributeConstraintLayout, to two image views and three text views. inflate builds the tree and
 * passes it to bind; bind looks up each child by id in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class ViewOb2ImprovePostureEnhanceTemperamentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to this type, so the layout's top element must
   * be an AttributeConstraintLayout.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivImprovePosture;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2ImprovePostureEnhanceTemperamentBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivImprovePosture, @NonNull ImageView ivLight,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.ivImprovePosture = ivImprovePosture;
    this.ivLight = ivLight;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2ImprovePostureEnhanceTemperamentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_improve_posture_enhance_temperament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2ImprovePostureEnhanceTemperamentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block with id left on the missing view; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.iv_improve_posture;
      ImageView ivImprovePosture = ViewBindings.findChildViewById(rootView, id);
      if (ivImprovePosture == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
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

      id = R.id.tv_title_ob;
      TextView tvTitleOb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOb == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even when all five children were
      // found.
      return new ViewOb2ImprovePostureEnhanceTemperamentBinding((AttributeConstraintLayout) rootView,
          ivImprovePosture, ivLight, tvContent1, tvContent2, tvTitleOb);
    }
    // The numeric id is turned into its resource name, for example package:id/tv_content2, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
