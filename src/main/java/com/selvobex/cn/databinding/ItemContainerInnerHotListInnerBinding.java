/*
 * Binds the item_container_inner_hot_list_inner layout to typed fields. inflate builds the view
 * tree and hands its root to bind. bind looks up six required child views by id and stores them,
 * with the root, in one immutable object. bind can also be used on its own on a tree inflated
 * elsewhere, as long as the root is a ConstraintLayout that contains every id it checks.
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

import com.selvobex.cn.R;

public final class ItemContainerInnerHotListInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView des1Text;

  @NonNull
  public final TextView des2Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divisionView;

  /**
   * Stores the views as given without checking them; bind verifies each one before calling this.
   */
  public ItemContainerInnerHotListInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView tagImage, @NonNull TextView des1Text,
      @NonNull TextView des2Text, @NonNull TextView titleText, @NonNull View divisionView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.tagImage = tagImage;
    this.des1Text = des1Text;
    this.des2Text = des2Text;
    this.titleText = titleText;
    this.divisionView = divisionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerInnerHotListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root.
    // Attaching happens below instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_inner_hot_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerInnerHotListInnerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id always holds the last id tried, so a break names the first missing view. If iv_tag and
    // tv_title are both absent, only iv_tag is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView des1Text = ViewBindings.findChildViewById(rootView, id);
      if (des1Text == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView des2Text = ViewBindings.findChildViewById(rootView, id);
      if (des2Text == null) {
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

      // This cast runs only after all six lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemContainerInnerHotListInnerBinding((ConstraintLayout) rootView, coverImage,
          tagImage, des1Text, des2Text, titleText, divisionView);
    }
    // getResourceName gives the full package:id/name form, so a missing tvDes2 yields a message
    // ending in id/tvDes2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
