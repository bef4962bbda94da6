/*
 * Binds the item_container_inner_last_practice layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds six required child views by id in a fixed order and
 * keeps them, with the root, in one immutable object. The tv_source view must be an
 * AttributeTextView, since the lookup result is assigned to that type.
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
import com.selvobex.cn.R;

public final class ItemContainerInnerLastPracticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView des1Text;

  @NonNull
  public final TextView des2Text;

  @NonNull
  public final AttributeTextView sourceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divisionView;

  /**
   * Keeps each view exactly as passed; no null or type checks happen here, only in bind.
   */
  public ItemContainerInnerLastPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView des1Text, @NonNull TextView des2Text,
      @NonNull AttributeTextView sourceText, @NonNull TextView titleText,
      @NonNull View divisionView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.des1Text = des1Text;
    this.des2Text = des2Text;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.divisionView = divisionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerInnerLastPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The manual addView below
    // does the attaching, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_container_inner_last_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerInnerLastPracticeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run in field order, from iv_cover to view_division. id is reassigned before each
    // one, so when tv_des2 is the first view absent, the break leaves id equal to R.id.tv_des2.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView des1Text = ViewBindings.findChildViewById(rootView, id);
      if (des1Text == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView des2Text = ViewBindings.findChildViewById(rootView, id);
      if (des2Text == null) {
        break missingId;
      }

      id = R.id.tv_source;
      // findChildViewById returns a generic type. If tv_source exists but is not an
      // AttributeTextView, this assignment throws ClassCastException instead of breaking out.
      AttributeTextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_division;
      View divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      return new ItemContainerInnerLastPracticeBinding((ConstraintLayout) rootView, coverImage,
          des1Text, des2Text, sourceText, titleText, divisionView);
    }
    // The message names the resource, for example one ending in id/tv_source. A layout edit that
    // drops or renames an id therefore fails when bind runs, not later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
