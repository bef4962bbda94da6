/*
 * Maps the view_ob2_end2 layout, rooted at a FrameLayout, onto one final field per required child:
 * four nested bindings for included sub-layouts, plus images, text views and custom widgets.
 * inflate builds the tree and passes its root to bind. bind looks up the children in a fixed order
 * and binds each included layout as soon as it is found. It constructs the object only after every
 * lookup succeeds; otherwise it throws, naming the first absent id. Instances hold view references
 * only and keep no other state.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewOb2End2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clInfoResult;

  /**
   * Bound from the include with id in_ob2_top. The field name does not match the id, so search by
   * id when changing the layout.
   */
  @NonNull
  public final InOb2End2TopBinding top;

  /**
   * Bound from the include with id in_practice.
   */
  @NonNull
  public final IncludeOb2EndPracticeBinding practice;

  /**
   * Bound from the include with id include_bmi.
   */
  @NonNull
  public final IncludeOb2BmiBinding bmi;

  /**
   * Bound from the include with id include_viewpager. This is a binding object for that
   * sub-layout, not a widget itself.
   */
  @NonNull
  public final IncludeOb2EndViewpagerBinding viewpager;

  @NonNull
  public final ImageView ivTagBmi;

  @NonNull
  public final ImageView ivTagLevel;

  @NonNull
  public final ImageView ivTagTarget;

  @NonNull
  public final AttributeTextView tvBottomBtn;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelTitleHint;

  @NonNull
  public final TextView tvResultInfoTitle;

  @NonNull
  public final TextView tvSportContent;

  @NonNull
  public final TextView tvSportPowerTitle;

  @NonNull
  public final TextView tvSportTarget;

  @NonNull
  public final TextView tvSportTargetHint;

  @NonNull
  public final TextView tvTargetContent;

  @NonNull
  public final AttributeView viewBottom;

  @NonNull
  public final AttributeView viewLevelContent;

  @NonNull
  public final AttributeView viewSportContent;

  @NonNull
  public final AttributeView viewTagResult;

  @NonNull
  public final AttributeView viewTargetContent;

  /**
   * Stores references only. bind is the usual way to get an instance, because it ensures every
   * argument was found non-null under one root.
   */
  public ViewOb2End2Binding(@NonNull FrameLayout rootView,
      @NonNull AttributeConstraintLayout clInfoResult, @NonNull InOb2End2TopBinding top,
      @NonNull IncludeOb2EndPracticeBinding practice, @NonNull IncludeOb2BmiBinding bmi,
      @NonNull IncludeOb2EndViewpagerBinding viewpager, @NonNull ImageView ivTagBmi,
      @NonNull ImageView ivTagLevel, @NonNull ImageView ivTagTarget,
      @NonNull AttributeTextView tvBottomBtn, @NonNull TextView tvLevelContent,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvLevelTitleHint,
      @NonNull TextView tvResultInfoTitle, @NonNull TextView tvSportContent,
      @NonNull TextView tvSportPowerTitle, @NonNull TextView tvSportTarget,
      @NonNull TextView tvSportTargetHint, @NonNull TextView tvTargetContent,
      @NonNull AttributeView viewBottom, @NonNull AttributeView viewLevelContent,
      @NonNull AttributeView viewSportContent, @NonNull AttributeView viewTagResult,
      @NonNull AttributeView viewTargetContent) {
    this.rootView = rootView;
    this.clInfoResult = clInfoResult;
    this.top = top;
    this.practice = practice;
    this.bmi = bmi;
    this.viewpager = viewpager;
    this.ivTagBmi = ivTagBmi;
    this.ivTagLevel = ivTagLevel;
    this.ivTagTarget = ivTagTarget;
    this.tvBottomBtn = tvBottomBtn;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelTitleHint = tvLevelTitleHint;
    this.tvResultInfoTitle = tvResultInfoTitle;
    this.tvSportContent = tvSportContent;
    this.tvSportPowerTitle = tvSportPowerTitle;
    this.tvSportTarget = tvSportTarget;
    this.tvSportTargetHint = tvSportTargetHint;
    this.tvTargetContent = tvTargetContent;
    this.viewBottom = viewBottom;
    this.viewLevelContent = viewLevelContent;
    this.viewSportContent = viewSportContent;
    this.viewTagResult = viewTagResult;
    this.viewTargetContent = viewTargetContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2End2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the inflated layout root rather than the parent, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_ob2_end2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2End2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_info_result;
      // Unlike the includes that follow, this container is stored directly as a widget, with no
      // nested binding.
      AttributeConstraintLayout clInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (clInfoResult == null) {
        break missingId;
      }

      id = R.id.in_ob2_top;
      View inOb2Top = ViewBindings.findChildViewById(rootView, id);
      if (inOb2Top == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind for the included layout leaves this method
      // unchanged, before the remaining ids are checked.
      InOb2End2TopBinding bindingInOb2Top = InOb2End2TopBinding.bind(inOb2Top);

      id = R.id.in_practice;
      View inPractice = ViewBindings.findChildViewById(rootView, id);
      if (inPractice == null) {
        break missingId;
      }
      IncludeOb2EndPracticeBinding bindingInPractice = IncludeOb2EndPracticeBinding.bind(inPractice);

      id = R.id.include_bmi;
      View includeBmi = ViewBindings.findChildViewById(rootView, id);
      if (includeBmi == null) {
        break missingId;
      }
      IncludeOb2BmiBinding bindingIncludeBmi = IncludeOb2BmiBinding.bind(includeBmi);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      IncludeOb2EndViewpagerBinding bindingIncludeViewpager = IncludeOb2EndViewpagerBinding.bind(includeViewpager);

      id = R.id.iv_tag_bmi;
      ImageView ivTagBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivTagBmi == null) {
        break missingId;
      }

      id = R.id.iv_tag_level;
      ImageView ivTagLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLevel == null) {
        break missingId;
      }

      id = R.id.iv_tag_target;
      ImageView ivTagTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTarget == null) {
        break missingId;
      }

      // When several children are missing, only the first in this sequence is reported. Fixing
      // that one can reveal the next on a later run.
      id = R.id.tv_bottom_btn;
      AttributeTextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_level_content;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_title_hint;
      TextView tvLevelTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_result_info_title;
      TextView tvResultInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_content;
      TextView tvSportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSportContent == null) {
        break missingId;
      }

      id = R.id.tv_sport_power_title;
      TextView tvSportPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_target;
      TextView tvSportTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTarget == null) {
        break missingId;
      }

      id = R.id.tv_sport_target_hint;
      TextView tvSportTargetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTargetHint == null) {
        break missingId;
      }

      id = R.id.tv_target_content;
      TextView tvTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      AttributeView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_level_content;
      AttributeView viewLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelContent == null) {
        break missingId;
      }

      id = R.id.view_sport_content;
      AttributeView viewSportContent = ViewBindings.findChildViewById(rootView, id);
      if (viewSportContent == null) {
        break missingId;
      }

      id = R.id.view_tag_result;
      AttributeView viewTagResult = ViewBindings.findChildViewById(rootView, id);
      if (viewTagResult == null) {
        break missingId;
      }

      id = R.id.view_target_content;
      AttributeView viewTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Another root type gives ClassCastException, and only after
      // every child lookup has succeeded.
      return new ViewOb2End2Binding((FrameLayout) rootView, clInfoResult, bindingInOb2Top,
          bindingInPractice, bindingIncludeBmi, bindingIncludeViewpager, ivTagBmi, ivTagLevel,
          ivTagTarget, tvBottomBtn, tvLevelContent, tvLevelTitle, tvLevelTitleHint, tvResultInfoTitle,
          tvSportContent, tvSportPowerTitle, tvSportTarget, tvSportTargetHint, tvTargetContent,
          viewBottom, viewLevelContent, viewSportContent, viewTagResult, viewTargetContent);
    }
    // For example, if cl_info_result is present but in_ob2_top is not, id is left at
    // R.id.in_ob2_top. getResourceName turns it into the qualified resource name ending in
    // id/in_ob2_top for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required view, not that a null argument
    // was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
