/*
 * Binds the small view_ob2_right_place layout, whose root is an AttributeConstraintLayout holding
 * two images and three texts. inflate creates the root detached, may attach it, and passes it to
 * bind, which requires all five children and otherwise throws naming the first absent id.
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

public final class ViewOb2RightPlaceBinding implements ViewBinding {
  /**
   * Typed as AttributeConstraintLayout, so getRoot returns that class and bind's cast needs the
   * layout root to be one.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRightPlace;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2RightPlaceBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivLight, @NonNull ImageView ivRightPlace, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.ivRightPlace = ivRightPlace;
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
  public static ViewOb2RightPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root view itself comes back, not parent, so bind gets the
    // AttributeConstraintLayout it casts.
    View root = inflater.inflate(R.layout.view_ob2_right_place, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2RightPlaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // A failed lookup breaks here to the throw with id still set; order is iv_light,
    // iv_right_place, then the three texts, so a layout missing iv_light and tv_title_ob reports
    // iv_light.
    missingId: {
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

      // tvContent1, tvContent2 and tvTitleOb are all TextViews matched only by position, so their
      // order must follow the constructor's.
      return new ViewOb2RightPlaceBinding((AttributeConstraintLayout) rootView, ivLight,
          ivRightPlace, tvContent1, tvContent2, tvTitleOb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
