/*
 * Builds a typed handle on the view tree of R.layout.view_ob2_end, whose root is a FrameLayout, so
 * callers reach each required child through a field instead of repeated id lookups. inflate
 * creates the tree without attaching it, adds it to parent if asked, and hands the root to bind.
 * bind resolves the ids in a fixed order, wraps the three included sub-layouts in their own
 * binding objects, and only then calls the constructor. If any lookup fails, no instance is made
 * and bind throws.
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

public final class ViewOb2EndBinding implements ViewBinding {
  /**
   * The layout root, typed as FrameLayout because bind casts its argument to that class; getRoot
   * returns this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clInfoResult;

  /**
   * Not a raw view: the include found under R.id.in_practice is wrapped by
   * IncludeOb2EndPracticeBinding.bind, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final IncludeOb2EndPracticeBinding inPractice;

  /**
   * Binding for the include at R.id.include_bmi, built in bind before any of the plain views below
   * are looked up.
   */
  @NonNull
  public final IncludeOb2BmiBinding includeBmi;

  @NonNull
  public final IncludeOb2EndViewpagerBinding includeViewpager;

  @NonNull
  public final ImageView ivOb2EndTop;

  @NonNull
  public final ImageView ivTagBmi;

  @NonNull
  public final ImageView ivTagLevel;

  @NonNull
  public final ImageView ivTagTarget;

  @NonNull
  public final TextView tvAgeNum;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAgeUnit;

  /**
   * Typed as AttributeTextView rather than TextView, so the view under R.id.tv_bottom_btn must be
   * of that class or the assignment in bind fails.
   */
  @NonNull
  public final AttributeTextView tvBottomBtn;

  @NonNull
  public final TextView tvHeightNum;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelTitleHint;

  @NonNull
  public final TextView tvOb2EndSubtitle;

  @NonNull
  public final TextView tvOb2EndTitle;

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
  public final TextView tvWeightNum;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final AttributeView viewAge;

  @NonNull
  public final AttributeView viewBottom;

  @NonNull
  public final AttributeView viewHeight;

  @NonNull
  public final AttributeView viewLevelContent;

  @NonNull
  public final AttributeView viewOb2EndSubtitle;

  /**
   * Unlike the other view* fields this one is a plain View, so any View subclass under
   * R.id.view_ob2_end_top_tag is accepted.
   */
  @NonNull
  public final View viewOb2EndTopTag;

  @NonNull
  public final AttributeView viewSportContent;

  @NonNull
  public final AttributeView viewTagResult;

  @NonNull
  public final AttributeView viewTargetContent;

  @NonNull
  public final AttributeView viewWeight;

  public ViewOb2EndBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeConstraintLayout clInfoResult,
      @NonNull IncludeOb2EndPracticeBinding inPractice, @NonNull IncludeOb2BmiBinding includeBmi,
      @NonNull IncludeOb2EndViewpagerBinding includeViewpager, @NonNull ImageView ivOb2EndTop,
      @NonNull ImageView ivTagBmi, @NonNull ImageView ivTagLevel, @NonNull ImageView ivTagTarget,
      @NonNull TextView tvAgeNum, @NonNull TextView tvAgeTitle, @NonNull TextView tvAgeUnit,
      @NonNull AttributeTextView tvBottomBtn, @NonNull TextView tvHeightNum,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvLevelContent,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvLevelTitleHint,
      @NonNull TextView tvOb2EndSubtitle, @NonNull TextView tvOb2EndTitle,
      @NonNull TextView tvResultInfoTitle, @NonNull TextView tvSportContent,
      @NonNull TextView tvSportPowerTitle, @NonNull TextView tvSportTarget,
      @NonNull TextView tvSportTargetHint, @NonNull TextView tvTargetContent,
      @NonNull TextView tvWeightNum, @NonNull TextView tvWeightTitle, @NonNull AttributeView viewAge,
      @NonNull AttributeView viewBottom, @NonNull AttributeView viewHeight,
      @NonNull AttributeView viewLevelContent, @NonNull AttributeView viewOb2EndSubtitle,
      @NonNull View viewOb2EndTopTag, @NonNull AttributeView viewSportContent,
      @NonNull AttributeView viewTagResult, @NonNull AttributeView viewTargetContent,
      @NonNull AttributeView viewWeight) {
    this.rootView = rootView;
    this.clInfoResult = clInfoResult;
    this.inPractice = inPractice;
    this.includeBmi = includeBmi;
    this.includeViewpager = includeViewpager;
    this.ivOb2EndTop = ivOb2EndTop;
    this.ivTagBmi = ivTagBmi;
    this.ivTagLevel = ivTagLevel;
    this.ivTagTarget = ivTagTarget;
    this.tvAgeNum = tvAgeNum;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAgeUnit = tvAgeUnit;
    this.tvBottomBtn = tvBottomBtn;
    this.tvHeightNum = tvHeightNum;
    this.tvHeightTitle = tvHeightTitle;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelTitleHint = tvLevelTitleHint;
    this.tvOb2EndSubtitle = tvOb2EndSubtitle;
    this.tvOb2EndTitle = tvOb2EndTitle;
    this.tvResultInfoTitle = tvResultInfoTitle;
    this.tvSportContent = tvSportContent;
    this.tvSportPowerTitle = tvSportPowerTitle;
    this.tvSportTarget = tvSportTarget;
    this.tvSportTargetHint = tvSportTargetHint;
    this.tvTargetContent = tvTargetContent;
    this.tvWeightNum = tvWeightNum;
    this.tvWeightTitle = tvWeightTitle;
    this.viewAge = viewAge;
    this.viewBottom = viewBottom;
    this.viewHeight = viewHeight;
    this.viewLevelContent = viewLevelContent;
    this.viewOb2EndSubtitle = viewOb2EndSubtitle;
    this.viewOb2EndTopTag = viewOb2EndTopTag;
    this.viewSportContent = viewSportContent;
    this.viewTagResult = viewTagResult;
    this.viewTargetContent = viewTargetContent;
    this.viewWeight = viewWeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ViewOb2EndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.view_ob2_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already inside parent by the time bind runs, even if
    // bind then throws.
    return bind(root);
  }

  /**
   * Resolves the required ids below rootView in source order and stops at the first one not found,
   * so later ids are never checked. rootView must itself be a FrameLayout, or the cast before the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ViewOb2EndBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break,
    // giving every lookup one shared failure exit.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id of the view that was not
      // found.
      id = R.id.cl_info_result;
      // findChildViewById is generic and its result type is taken from the variable; a view of an
      // incompatible class under this id throws ClassCastException on assignment instead of taking
      // the break.
      AttributeConstraintLayout clInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (clInfoResult == null) {
        break missingId;
      }

      id = R.id.in_practice;
      View inPractice = ViewBindings.findChildViewById(rootView, id);
      if (inPractice == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets the include's root;
      // anything it throws comes from that class, not from the missingId exit.
      IncludeOb2EndPracticeBinding binding_inPractice = IncludeOb2EndPracticeBinding.bind(inPractice);

      id = R.id.include_bmi;
      View includeBmi = ViewBindings.findChildViewById(rootView, id);
      if (includeBmi == null) {
        break missingId;
      }
      IncludeOb2BmiBinding binding_includeBmi = IncludeOb2BmiBinding.bind(includeBmi);

      id = R.id.include_viewpager;
      View includeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpager == null) {
        break missingId;
      }
      IncludeOb2EndViewpagerBinding binding_includeViewpager = IncludeOb2EndViewpagerBinding.bind(includeViewpager);

      id = R.id.iv_ob2_end_top;
      ImageView ivOb2EndTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOb2EndTop == null) {
        break missingId;
      }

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

      id = R.id.tv_age_num;
      TextView tvAgeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeNum == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_age_unit;
      TextView tvAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeUnit == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.tv_bottom_btn, the eleven lookups before this one
      // succeed, this one returns null, id still holds R.id.tv_bottom_btn, and the message names
      // it while the remaining lookups are skipped.
      id = R.id.tv_bottom_btn;
      AttributeTextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_height_num;
      TextView tvHeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightNum == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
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

      id = R.id.tv_ob2_end_subtitle;
      TextView tvOb2EndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOb2EndSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ob2_end_title;
      TextView tvOb2EndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOb2EndTitle == null) {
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

      id = R.id.tv_weight_num;
      TextView tvWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNum == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.view_age;
      AttributeView viewAge = ViewBindings.findChildViewById(rootView, id);
      if (viewAge == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      AttributeView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_height;
      AttributeView viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_level_content;
      AttributeView viewLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelContent == null) {
        break missingId;
      }

      id = R.id.view_ob2_end_subtitle;
      AttributeView viewOb2EndSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOb2EndSubtitle == null) {
        break missingId;
      }

      id = R.id.view_ob2_end_top_tag;
      View viewOb2EndTopTag = ViewBindings.findChildViewById(rootView, id);
      if (viewOb2EndTopTag == null) {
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

      id = R.id.view_weight;
      AttributeView viewWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewWeight == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the nested bindings, not the raw include
      // views, are passed to the constructor.
      return new ViewOb2EndBinding((FrameLayout) rootView, clInfoResult, binding_inPractice,
          binding_includeBmi, binding_includeViewpager, ivOb2EndTop, ivTagBmi, ivTagLevel,
          ivTagTarget, tvAgeNum, tvAgeTitle, tvAgeUnit, tvBottomBtn, tvHeightNum, tvHeightTitle,
          tvLevelContent, tvLevelTitle, tvLevelTitleHint, tvOb2EndSubtitle, tvOb2EndTitle,
          tvResultInfoTitle, tvSportContent, tvSportPowerTitle, tvSportTarget, tvSportTargetHint,
          tvTargetContent, tvWeightNum, tvWeightTitle, viewAge, viewBottom, viewHeight,
          viewLevelContent, viewOb2EndSubtitle, viewOb2EndTopTag, viewSportContent, viewTagResult,
          viewTargetContent, viewWeight);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view as named in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
