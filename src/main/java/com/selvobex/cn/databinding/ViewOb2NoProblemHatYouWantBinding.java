/*
 * Holds the views of the view_ob2_no_problem_hat_you_want layout: two included sub-layouts, bottom
 * and title, and one full-size ImageView. inflate inflates the layout and hands the tree to bind,
 * which resolves each include into its own binding and requires every lookup to succeed before it
 * constructs the object.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ViewOb2NoProblemHatYouWantBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivFullPic;

  public ViewOb2NoProblemHatYouWantBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding inBottom, @NonNull IncludeOb2TitleBinding inTitle,
      @NonNull ImageView ivFullPic) {
    this.rootView = rootView;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.ivFullPic = ivFullPic;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2NoProblemHatYouWantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_no_problem_hat_you_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2NoProblemHatYouWantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The block's exit paths all lead to the throw, with id naming the lookup that came back
    // empty. in_bottom is checked first, then in_title, then iv_full_pic.
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      // As with in_bottom, the include's root view is located by id and then wrapped by its own
      // binding class.
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_full_pic;
      ImageView ivFullPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFullPic == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout, or this cast throws ClassCastException.
      return new ViewOb2NoProblemHatYouWantBinding((AttributeConstraintLayout) rootView,
          binding_inBottom, binding_inTitle, ivFullPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
