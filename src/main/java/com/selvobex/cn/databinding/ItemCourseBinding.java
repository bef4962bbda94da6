/*
 * Holds typed references to the root and fourteen child views of the item_course layout, among
 * them a CardView, two nested ConstraintLayouts, a Group, image and text views, two AttributeViews
 * and a VipTagView. inflate builds the tree and passes it to bind, which looks up every child by
 * id in a fixed order. Only when all fourteen are present does bind call the constructor;
 * otherwise it throws with the name of the first missing id. The final fields keep each binding
 * tied to one view tree.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipTagView;

public final class ItemCourseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the root, this CardView is found as a child by id, not taken from the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group; its visibility is applied to each view it references.
   */
  @NonNull
  public final Group gpBottom;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final AttributeTextView tvSect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBlurBg;

  @NonNull
  public final AttributeView viewBottomBg;

  @NonNull
  public final VipTagView vipTagView;

  public ItemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clBlur, @NonNull ConstraintLayout clContent,
      @NonNull Group gpBottom, @NonNull ImageView ivBlur, @NonNull ImageView ivImg,
      @NonNull TextView tvCalories, @NonNull TextView tvMinute, @NonNull TextView tvRecommendReason,
      @NonNull AttributeTextView tvSect, @NonNull TextView tvTitle,
      @NonNull AttributeView viewBlurBg, @NonNull AttributeView viewBottomBg,
      @NonNull VipTagView vipTagView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBlur = clBlur;
    this.clContent = clContent;
    this.gpBottom = gpBottom;
    this.ivBlur = ivBlur;
    this.ivImg = ivImg;
    this.tvCalories = tvCalories;
    this.tvMinute = tvMinute;
    this.tvRecommendReason = tvRecommendReason;
    this.tvSect = tvSect;
    this.tvTitle = tvTitle;
    this.viewBlurBg = viewBlurBg;
    this.viewBottomBg = viewBottomBg;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is stored before each lookup, so after a break it names the first missing view in this
    // order; for example, if cl_blur and tv_title are both absent, cl_blur is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_blur;
      // findChildViewById is generic, so a view under this id that is not a ConstraintLayout
      // throws ClassCastException here rather than counting as missing.
      ConstraintLayout clBlur = ViewBindings.findChildViewById(rootView, id);
      if (clBlur == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.gp_bottom;
      Group gpBottom = ViewBindings.findChildViewById(rootView, id);
      if (gpBottom == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      TextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tv_sect;
      AttributeTextView tvSect = ViewBindings.findChildViewById(rootView, id);
      if (tvSect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blur_bg;
      AttributeView viewBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      AttributeView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException, and only after
      // all fourteen lookups succeeded.
      return new ItemCourseBinding((ConstraintLayout) rootView, cardView, clBlur, clContent,
          gpBottom, ivBlur, ivImg, tvCalories, tvMinute, tvRecommendReason, tvSect, tvTitle,
          viewBlurBg, viewBottomBg, vipTagView);
    }
    // Converts the numeric id to package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
