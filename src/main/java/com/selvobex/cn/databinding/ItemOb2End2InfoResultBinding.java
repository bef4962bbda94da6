/*
 * Holds typed references to the views of the item_ob2_end2_info_result layout, including a nested
 * IncludeOb2BmiBinding for the included section with id include_bmi. inflate builds the view tree
 * and forwards it to bind. bind finds each child by id, binds the included subtree through
 * IncludeOb2BmiBinding.bind, and passes everything with the root to the constructor. Fields are
 * final and assigned once per instance. A missing id stops with a NullPointerException naming the
 * first absent view, and a root that is not an AttributeConstraintLayout fails the cast.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemOb2End2InfoResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to AttributeConstraintLayout in bind and returned as is by
   * getRoot.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * A binding object for the included section rather than a View. Its root and its children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeOb2BmiBinding includeBmi;

  @NonNull
  public final ImageView ivTagLevel;

  @NonNull
  public final ImageView ivTagPower;

  @NonNull
  public final ImageView ivTagTarget;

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
  public final AttributeView viewLevelContent;

  @NonNull
  public final AttributeView viewSportContent;

  @NonNull
  public final AttributeView viewTagResult;

  @NonNull
  public final AttributeView viewTargetContent;

  /**
   * Only assigns the arguments, with no checks. Callers other than bind must make sure every view
   * is non-null and comes from the same inflated tree.
   */
  public ItemOb2End2InfoResultBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull IncludeOb2BmiBinding includeBmi, @NonNull ImageView ivTagLevel,
      @NonNull ImageView ivTagPower, @NonNull ImageView ivTagTarget,
      @NonNull TextView tvLevelContent, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvLevelTitleHint, @NonNull TextView tvResultInfoTitle,
      @NonNull TextView tvSportContent, @NonNull TextView tvSportPowerTitle,
      @NonNull TextView tvSportTarget, @NonNull TextView tvSportTargetHint,
      @NonNull TextView tvTargetContent, @NonNull AttributeView viewLevelContent,
      @NonNull AttributeView viewSportContent, @NonNull AttributeView viewTagResult,
      @NonNull AttributeView viewTargetContent) {
    this.rootView = rootView;
    this.includeBmi = includeBmi;
    this.ivTagLevel = ivTagLevel;
    this.ivTagPower = ivTagPower;
    this.ivTagTarget = ivTagTarget;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelTitleHint = tvLevelTitleHint;
    this.tvResultInfoTitle = tvResultInfoTitle;
    this.tvSportContent = tvSportContent;
    this.tvSportPowerTitle = tvSportPowerTitle;
    this.tvSportTarget = tvSportTarget;
    this.tvSportTargetHint = tvSportTargetHint;
    this.tvTargetContent = tvTargetContent;
    this.viewLevelContent = viewLevelContent;
    this.viewSportContent = viewSportContent;
    this.viewTagResult = viewTagResult;
    this.viewTargetContent = viewTargetContent;
  }

  /**
   * Returns the root with its concrete AttributeConstraintLayout type, which narrows the View type
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When it
   * is false, parent only supplies layout params during inflation and may be null.
   */
  @NonNull
  public static ItemOb2End2InfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the item's own top
    // view. With true, the inflater would return the parent instead, and bind would cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_ob2_end2_info_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seventeen ids in a fixed order inside the labelled block. The first missing one breaks
   * out to the exception below; reaching the return means every lookup succeeded.
   */
  @NonNull
  public static ItemOb2End2InfoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // include_bmi is checked first. If it is missing, the error names it even when later views
      // are also absent.
      id = R.id.include_bmi;
      // Looked up as a plain View because only its presence matters at this point. Its typed
      // children come from the nested binding.
      View includeBmi = ViewBindings.findChildViewById(rootView, id);
      if (includeBmi == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, because it needs a real view. It also runs
      // before any later id in this layout is checked, so the included section is resolved first.
      IncludeOb2BmiBinding binding_includeBmi = IncludeOb2BmiBinding.bind(includeBmi);

      // Each step sets id before its lookup, so a break leaves id naming the failed view. For
      // example, a missing iv_tag_power breaks with id equal to R.id.iv_tag_power.
      id = R.id.iv_tag_level;
      ImageView ivTagLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLevel == null) {
        break missingId;
      }

      id = R.id.iv_tag_power;
      ImageView ivTagPower = ViewBindings.findChildViewById(rootView, id);
      if (ivTagPower == null) {
        break missingId;
      }

      id = R.id.iv_tag_target;
      ImageView ivTagTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTarget == null) {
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

      // The cast needs the layout root to be an AttributeConstraintLayout; otherwise it throws
      // ClassCastException, even though every child was found.
      return new ItemOb2End2InfoResultBinding((AttributeConstraintLayout) rootView,
          binding_includeBmi, ivTagLevel, ivTagPower, ivTagTarget, tvLevelContent, tvLevelTitle,
          tvLevelTitleHint, tvResultInfoTitle, tvSportContent, tvSportPowerTitle, tvSportTarget,
          tvSportTargetHint, tvTargetContent, viewLevelContent, viewSportContent, viewTagResult,
          viewTargetContent);
    }
    // Converts the failing id into its full resource name for the message. getResourceName itself
    // throws Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
