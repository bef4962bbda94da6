/*
 * Holds direct references to the views of the item_recommend_course layout so callers can reach
 * each one without searching the tree again. The static inflate method builds the view tree and
 * passes its root to bind. bind looks up the thirteen required child views by ID, stops at the
 * first one that is absent, and otherwise hands all of them, with the root cast to
 * ConstraintLayout, to the constructor. An instance never changes after construction, and getRoot
 * always returns the same root object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipTagView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemRecommendCourseBinding implements ViewBinding {
  /**
   * The same object that bind received, after the cast; getRoot returns it, so this is the view a
   * caller attaches or displays.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlanTag;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VipTagView vipTagView;

  /**
   * Stores each reference exactly as given and checks nothing, so a caller that uses this
   * constructor directly skips the ID checks that bind performs.
   */
  public ItemRecommendCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clBlur,
      @NonNull ConstraintLayout clContent, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView ivBlur, @NonNull ImageView ivCover, @NonNull ImageView ivPlanTag,
      @NonNull TextView tvCalorie, @NonNull TextView tvDiv, @NonNull TextView tvMinute,
      @NonNull TextView tvRecommendReason, @NonNull TextView tvTitle,
      @NonNull VipTagView vipTagView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBlur = clBlur;
    this.clContent = clContent;
    this.flexboxLayout = flexboxLayout;
    this.ivBlur = ivBlur;
    this.ivCover = ivCover;
    this.ivPlanTag = ivPlanTag;
    this.tvCalorie = tvCalorie;
    this.tvDiv = tvDiv;
    this.tvMinute = tvMinute;
    this.tvRecommendReason = tvRecommendReason;
    this.tvTitle = tvTitle;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the inflated root rather than the parent, and a
    // non-null parent still supplies LayoutParams built from the layout's root attributes.
    View root = inflater.inflate(R.layout.item_recommend_course, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID; a match of another class fails this assignment with
      // ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_blur;
      ConstraintLayout clBlur = ViewBindings.findChildViewById(rootView, id);
      if (clBlur == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_plan_tag;
      ImageView ivPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTag == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRecommendCourseBinding((ConstraintLayout) rootView, cardView, clBlur,
          clContent, flexboxLayout, ivBlur, ivCover, ivPlanTag, tvCalorie, tvDiv, tvMinute,
          tvRecommendReason, tvTitle, vipTagView);
    }
    // Runs only after a break, so just the first missing view in lookup order is reported; for
    // example, if cardView and tv_title are both absent, only cardView is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form of the ID, so the message ends with
    // something like id/cl_blur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
