/*
 * Wraps an inflated view_ob2_upgrading_training layout, whose root is an
 * AttributeConstraintLayout, holding an image view and bindings for two included layouts. inflate
 * creates the tree detached, optionally attaches it, and calls bind. bind finds each include and
 * wraps it in its own binding class, then finds the image. It builds the object only when all are
 * present, otherwise it throws with the first missing id's name.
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

public final class ViewOb2UpgradingTrainingBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * This is a binding of the included bottom layout, built by IncludeOb2BottomBtnBinding.bind from
   * the view found under in_bottom.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivFullPic;

  public ViewOb2UpgradingTrainingBinding(@NonNull AttributeConstraintLayout rootView,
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
  public static ViewOb2UpgradingTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the inflated view, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.view_ob2_upgrading_training, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2UpgradingTrainingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The include's binding is created before in_title is checked, so its work has already run
      // even if a later id turns out to be missing.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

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

      // The root cast comes after all lookups. A root of another type whose children are all
      // present fails here with ClassCastException.
      return new ViewOb2UpgradingTrainingBinding((AttributeConstraintLayout) rootView,
          binding_inBottom, binding_inTitle, ivFullPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends the call, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
