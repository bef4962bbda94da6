/*
 * Holds typed references to the views of the view_ob2_amazing_change layout, so callers do not
 * need repeated id lookups. A caller either uses inflate, which inflates the layout and passes its
 * root to bind, or calls bind directly on a view that is already inflated. bind looks up
 * twenty-one child ids in a fixed order and wraps the four included sub-layouts in their own
 * binding objects. It builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and is set once by the
 * constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewOb2AmazingChangeBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AttributeConstraintLayout clLeftWeight;

  @NonNull
  public final AttributeConstraintLayout clRightWeight;

  /**
   * Nested binding built from the in_bottom view, whose own children are resolved while this
   * binding is created, so a child missing inside the include also makes bind fail.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  /**
   * Like inBottom, these two fields hold nested bindings rather than views; reach the included
   * views through them.
   */
  @NonNull
  public final IncludeOb2ExpectWeightTopBinding includeTop;

  @NonNull
  public final InOb2End2TopBinding includePrediction;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivBgLeft;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ImageView ivContentLeft;

  @NonNull
  public final ImageView ivContentRight;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWeightLeft;

  @NonNull
  public final TextView tvWeightRight;

  @NonNull
  public final AttributeView viewBottomBgLeft;

  @NonNull
  public final AttributeView viewBottomBgRight;

  @NonNull
  public final AttributeView viewContentBgLeft;

  @NonNull
  public final AttributeView viewContentBgRight;

  public ViewOb2AmazingChangeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AttributeConstraintLayout clLeftWeight,
      @NonNull AttributeConstraintLayout clRightWeight,
      @NonNull IncludeOb2BottomBtnBinding inBottom, @NonNull IncludeOb2TitleBinding inTitle,
      @NonNull IncludeOb2ExpectWeightTopBinding includeTop,
      @NonNull InOb2End2TopBinding includePrediction, @NonNull ImageView ivArrows,
      @NonNull ImageView ivBgLeft, @NonNull ImageView ivBgRight, @NonNull ImageView ivContentLeft,
      @NonNull ImageView ivContentRight, @NonNull ImageView ivHeart, @NonNull ImageView ivTop,
      @NonNull TextView tvHint, @NonNull TextView tvWeightLeft, @NonNull TextView tvWeightRight,
      @NonNull AttributeView viewBottomBgLeft, @NonNull AttributeView viewBottomBgRight,
      @NonNull AttributeView viewContentBgLeft, @NonNull AttributeView viewContentBgRight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clLeftWeight = clLeftWeight;
    this.clRightWeight = clRightWeight;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.includeTop = includeTop;
    this.includePrediction = includePrediction;
    this.ivArrows = ivArrows;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.ivContentLeft = ivContentLeft;
    this.ivContentRight = ivContentRight;
    this.ivHeart = ivHeart;
    this.ivTop = ivTop;
    this.tvHint = tvHint;
    this.tvWeightLeft = tvWeightLeft;
    this.tvWeightRight = tvWeightRight;
    this.viewBottomBgLeft = viewBottomBgLeft;
    this.viewBottomBgRight = viewBottomBgRight;
    this.viewContentBgLeft = viewContentBgLeft;
    this.viewContentBgRight = viewContentBgRight;
  }

  /**
   * Returns the root that was passed to bind, typed as the layout's root class so callers need no
   * cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so a given parent only supplies layout parameters, then
   * attaches through addView. Inflating with true would return the parent instead of the new view,
   * and bind needs the new view. parent must be non-null when attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ViewOb2AmazingChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_amazing_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view in the order below; any missing view breaks out of the labelled
   * block to the error path, with id still holding the lookup that failed.
   */
  @NonNull
  public static ViewOb2AmazingChangeBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the id of the failed lookup.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches rootView's children and returns null instead of throwing when
      // nothing matches.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_left_weight;
      AttributeConstraintLayout clLeftWeight = ViewBindings.findChildViewById(rootView, id);
      if (clLeftWeight == null) {
        break missingId;
      }

      id = R.id.cl_right_weight;
      AttributeConstraintLayout clRightWeight = ViewBindings.findChildViewById(rootView, id);
      if (clRightWeight == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      // Included layouts are first found as plain Views and then wrapped by their own binding
      // class.
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // Bound at once, so a child missing inside this include throws from the nested call before
      // any later id in this method is checked.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeOb2ExpectWeightTopBinding binding_includeTop = IncludeOb2ExpectWeightTopBinding.bind(includeTop);

      id = R.id.include_prediction;
      View includePrediction = ViewBindings.findChildViewById(rootView, id);
      if (includePrediction == null) {
        break missingId;
      }
      InOb2End2TopBinding binding_includePrediction = InOb2End2TopBinding.bind(includePrediction);

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.iv_bg_left;
      ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.iv_content_left;
      ImageView ivContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivContentLeft == null) {
        break missingId;
      }

      id = R.id.iv_content_right;
      ImageView ivContentRight = ViewBindings.findChildViewById(rootView, id);
      if (ivContentRight == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_weight_left;
      TextView tvWeightLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLeft == null) {
        break missingId;
      }

      id = R.id.tv_weight_right;
      TextView tvWeightRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRight == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg_left;
      AttributeView viewBottomBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBgLeft == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg_right;
      AttributeView viewBottomBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBgRight == null) {
        break missingId;
      }

      id = R.id.view_content_bg_left;
      AttributeView viewContentBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBgLeft == null) {
        break missingId;
      }

      id = R.id.view_content_bg_right;
      AttributeView viewContentBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBgRight == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ViewOb2AmazingChangeBinding((AttributeConstraintLayout) rootView, barrier,
          clLeftWeight, clRightWeight, binding_inBottom, binding_inTitle, binding_includeTop, binding_includePrediction,
          ivArrows, ivBgLeft, ivBgRight, ivContentLeft, ivContentRight, ivHeart, ivTop, tvHint,
          tvWeightLeft, tvWeightRight, viewBottomBgLeft, viewBottomBgRight, viewContentBgLeft,
          viewContentBgRight);
    }
    // Reached only through a break. For example, when barrier is found but cl_left_weight is not,
    // id is R.id.cl_left_weight and the message names that resource. The lookup order therefore
    // decides which id is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
