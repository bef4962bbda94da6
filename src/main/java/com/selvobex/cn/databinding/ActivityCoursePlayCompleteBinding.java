/*
 * Binds the activity_course_play_complete layout, whose root is a CoordinatorLayout, to typed
 * fields for twenty-five children. One of these children is an included layout and is held as a
 * nested IncludeEvaluateBinding rather than as a view. inflate builds the layout and passes its
 * root to bind, and bind also works on a root inflated elsewhere. bind searches for the children
 * in a fixed order and wraps the included layout as soon as it is found. It constructs the object
 * only if every step succeeds, so a caller gets either a complete binding or an exception naming
 * the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.course.complete.BottomPopupView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityCoursePlayCompleteBinding implements ViewBinding {
  /**
   * CoordinatorLayout because bind casts the root to that class; getRoot returns this reference.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clRecommend;

  /**
   * A ConstraintLayout Group refers to other views by id instead of containing them; here it is
   * simply looked up like any other child.
   */
  @NonNull
  public final Group gpRecommend;

  /**
   * Holds a binding object, not a view; the views inside the included layout are reached through
   * its own fields. It is built in bind from the view found under include_evaluate.
   */
  @NonNull
  public final IncludeEvaluateBinding includeEvaluate;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCompleteTitle;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AttributeView ivTop;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompleteTitle;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final AttributeView tvHeadTitleLine;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BottomPopupView viewBottomPopup;

  @NonNull
  public final AttributeConstraintLayout viewImage;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final AttributeView viewText;

  @NonNull
  public final AttributeView viewTitleBg;

  @NonNull
  public final View viewTitleLine;

  @NonNull
  public final View viewWeight;

  /**
   * Stores every argument without checks. includeEvaluate arrives already bound, so this class
   * never sees the included layout's raw view.
   */
  public ActivityCoursePlayCompleteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AttributeConstraintLayout clRecommend, @NonNull Group gpRecommend,
      @NonNull IncludeEvaluateBinding includeEvaluate, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCompleteTitle, @NonNull ImageView ivDown, @NonNull ImageView ivImage,
      @NonNull ImageView ivShare, @NonNull AttributeView ivTop, @NonNull RecyclerView rvRecommend,
      @NonNull Toolbar toolbar, @NonNull TextView tvCompleteTitle, @NonNull TextView tvHeadTitle,
      @NonNull AttributeView tvHeadTitleLine, @NonNull TextView tvKcal, @NonNull TextView tvMinute,
      @NonNull TextView tvNextTitle, @NonNull TextView tvTitle,
      @NonNull BottomPopupView viewBottomPopup, @NonNull AttributeConstraintLayout viewImage,
      @NonNull View viewSpace, @NonNull AttributeView viewText, @NonNull AttributeView viewTitleBg,
      @NonNull View viewTitleLine, @NonNull View viewWeight) {
    this.rootView = rootView;
    this.clRecommend = clRecommend;
    this.gpRecommend = gpRecommend;
    this.includeEvaluate = includeEvaluate;
    this.ivCollect = ivCollect;
    this.ivCompleteTitle = ivCompleteTitle;
    this.ivDown = ivDown;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.rvRecommend = rvRecommend;
    this.toolbar = toolbar;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHeadTitleLine = tvHeadTitleLine;
    this.tvKcal = tvKcal;
    this.tvMinute = tvMinute;
    this.tvNextTitle = tvNextTitle;
    this.tvTitle = tvTitle;
    this.viewBottomPopup = viewBottomPopup;
    this.viewImage = viewImage;
    this.viewSpace = viewSpace;
    this.viewText = viewText;
    this.viewTitleBg = viewTitleBg;
    this.viewTitleLine = viewTitleLine;
    this.viewWeight = viewWeight;
  }

  /**
   * Returns the CoordinatorLayout type, narrower than the View declared by ViewBinding, so no cast
   * is needed to use it as one.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCoursePlayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and attaching happens in
    // the step below.
    View root = inflater.inflate(R.layout.activity_course_play_complete, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required id is checked on the new root before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayCompleteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id set to the id that
    // failed. Lookups stop at the first failure: if iv_down is missing, the message names iv_down
    // and none of the nineteen later lookups run.
    missingId: {
      id = R.id.cl_recommend;
      // findChildViewById is generic, so its result is cast to the variable's type when assigned.
      // A child with this id that is not an AttributeConstraintLayout therefore throws
      // ClassCastException here instead of reaching missingId.
      AttributeConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.gp_recommend;
      // Searched among the root's descendants like the other children; the root itself is never
      // matched.
      Group gpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gpRecommend == null) {
        break missingId;
      }

      id = R.id.include_evaluate;
      // Held only as a plain View, because the nested binding below is the only code that needs
      // its type.
      View includeEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (includeEvaluate == null) {
        break missingId;
      }
      // The nested bind does its own lookups, and anything it throws leaves this method directly,
      // bypassing missingId and the message below. It runs before the remaining lookups, so a
      // nested binding is created even when a later view turns out to be missing.
      IncludeEvaluateBinding binding_includeEvaluate = IncludeEvaluateBinding.bind(includeEvaluate);

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_complete_title;
      ImageView ivCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteTitle == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // AttributeView is also the type of tvHeadTitleLine, viewText and viewTitleBg, so any child
      // found under those ids must be that class or a subclass.
      AttributeView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete_title;
      TextView tvCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_title_line;
      AttributeView tvHeadTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitleLine == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_next_title;
      TextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_popup;
      BottomPopupView viewBottomPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPopup == null) {
        break missingId;
      }

      id = R.id.view_image;
      AttributeConstraintLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_text;
      AttributeView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      AttributeView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      id = R.id.view_weight;
      View viewWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewWeight == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups and the nested bind have succeeded; the cast
      // throws ClassCastException if the root is not a CoordinatorLayout. The arguments must
      // follow the constructor's parameter order: neighbours such as ivCollect and ivCompleteTitle
      // share a type, so a swap would compile and quietly mix up the fields.
      return new ActivityCoursePlayCompleteBinding((CoordinatorLayout) rootView, clRecommend,
          gpRecommend, binding_includeEvaluate, ivCollect, ivCompleteTitle, ivDown, ivImage, ivShare,
          ivTop, rvRecommend, toolbar, tvCompleteTitle, tvHeadTitle, tvHeadTitleLine, tvKcal,
          tvMinute, tvNextTitle, tvTitle, viewBottomPopup, viewImage, viewSpace, viewText,
          viewTitleBg, viewTitleLine, viewWeight);
    }
    // Converts the failed numeric id into its package:type/entry name so the message identifies
    // the view, for example the entry iv_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
