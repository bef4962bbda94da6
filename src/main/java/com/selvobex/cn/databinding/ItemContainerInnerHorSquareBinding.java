/*
 * Binds the item_container_inner_hor_square layout: a ConstraintLayout root with a cover image, a
 * title, two description texts, a divider and a VipTagView, all required. inflate builds the view
 * tree and passes its root to bind. bind resolves the six ids in a fixed order and either returns
 * a binding or throws with the name of the first id it could not find.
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
import com.selvobex.cn.widget.VipTagView;

public final class ItemContainerInnerHorSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from iv_cover. des1Text, des2Text and titleText come from tv_des1, tv_des2 and tv_title.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView des1Text;

  @NonNull
  public final TextView des2Text;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so the view under view_division may be of any View type.
   */
  @NonNull
  public final View divisionView;

  @NonNull
  public final VipTagView vipTagView;

  /**
   * Unlike the rectangle item, the parameters here follow the field order exactly.
   */
  public ItemContainerInnerHorSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView des1Text, @NonNull TextView des2Text,
      @NonNull TextView titleText, @NonNull View divisionView, @NonNull VipTagView vipTagView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.des1Text = des1Text;
    this.des2Text = des2Text;
    this.titleText = titleText;
    this.divisionView = divisionView;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerInnerHorSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root that bind needs. The parent is
    // still given so that the root gets matching layout params.
    View root = inflater.inflate(R.layout.item_container_inner_hor_square, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerInnerHorSquareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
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

      // The id here is spelled vipTagView, not in the underscore style of the other ids in this
      // chain.
      id = R.id.vipTagView;
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemContainerInnerHorSquareBinding((ConstraintLayout) rootView, coverImage,
          des1Text, des2Text, titleText, divisionView, vipTagView);
    }
    // On this path id is the first failed lookup. A layout without tv_des2 fails there and never
    // reaches tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
