/*
 * Builds a typed handle on R.layout.view_ob2_help_you_dance_to_better, rooted in an
 * AttributeConstraintLayout, holding two nested include bindings and one ImageView. inflate builds
 * the tree unattached, adds it to parent if asked, and calls bind. bind finds R.id.in_bottom and
 * R.id.in_title, wraps each in its own binding, then finds R.id.iv_full_pic, throwing on the first
 * id that is missing.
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

public final class ViewOb2HelpYouDanceToBetterBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Nested binding for R.id.in_bottom, of the same IncludeOb2BottomBtnBinding type that
   * ViewOb2HeightBinding also holds.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivFullPic;

  public ViewOb2HelpYouDanceToBetterBinding(@NonNull AttributeConstraintLayout rootView,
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
  public static ViewOb2HelpYouDanceToBetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.view_ob2_help_you_dance_to_better, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2HelpYouDanceToBetterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The nested bind runs before iv_full_pic is checked, so anything it throws surfaces first
      // even when the image is also missing.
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

      return new ViewOb2HelpYouDanceToBetterBinding((AttributeConstraintLayout) rootView,
          binding_inBottom, binding_inTitle, ivFullPic);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
