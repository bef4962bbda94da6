/*
 * Holds the views of the view_ob2_make_lose_weight_efficient layout. inflate inflates the layout
 * and passes the tree to bind, which finds four child views and one included sub-layout by id and
 * stores them in final fields. The root is cast to AttributeConstraintLayout, so bind fails with
 * ClassCastException on any other root type.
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

public final class ViewOb2MakeLoseWeightEfficientBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view. The included layout's own children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRightPlace;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2MakeLoseWeightEfficientBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding inBottom, @NonNull ImageView ivLight,
      @NonNull ImageView ivRightPlace, @NonNull TextView tvContent1, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.inBottom = inBottom;
    this.ivLight = ivLight;
    this.ivRightPlace = ivRightPlace;
    this.tvContent1 = tvContent1;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2MakeLoseWeightEfficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching happens solely through
    // the addView call below.
    View root = inflater.inflate(R.layout.view_ob2_make_lose_weight_efficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2MakeLoseWeightEfficientBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The include is found by its own id as a plain View, and that view then becomes the root
      // handed to IncludeOb2BottomBtnBinding.bind.
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_right_place;
      ImageView ivRightPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPlace == null) {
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

      // Reached only after all five lookups succeed. The order of the checks above decides which
      // id a failure reports: in_bottom first, tv_title_ob last.
      return new ViewOb2MakeLoseWeightEfficientBinding((AttributeConstraintLayout) rootView,
          binding_inBottom, ivLight, ivRightPlace, tvContent1, tvTitleOb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id in use when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
