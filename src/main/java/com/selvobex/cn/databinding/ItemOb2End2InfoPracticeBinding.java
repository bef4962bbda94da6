/*
 * Holds typed references to the views of the item_ob2_end2_info_practice layout, so callers read
 * them as fields instead of looking them up by id. inflate turns the layout resource into a view
 * tree and passes it to bind. bind finds fifteen child views by id and hands them, with the root,
 * to the constructor. Every field is final and set once, so an instance always reflects the tree
 * it was built from. Building fails with a NullPointerException naming the first absent id, or
 * with a ClassCastException if the root is not an AttributeConstraintLayout.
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

public final class ItemOb2End2InfoPracticeBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as AttributeConstraintLayout because bind casts the root
   * view to that class, and getRoot returns it unchanged.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivPracticeTag;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleNum;

  @NonNull
  public final TextView tvCycleUnit;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityNum;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvSuggestTitle;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetNum;

  @NonNull
  public final AttributeView viewCycle;

  @NonNull
  public final AttributeView viewIntensity;

  @NonNull
  public final AttributeView viewPracticeTag;

  @NonNull
  public final AttributeView viewTagSuggest;

  @NonNull
  public final AttributeView viewTarget;

  /**
   * Stores the given views without checking them. bind is the path that ensures each argument was
   * actually found, so a direct caller must itself pass non-null views from one tree.
   */
  public ItemOb2End2InfoPracticeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivPracticeTag, @NonNull TextView tvCycle, @NonNull TextView tvCycleNum,
      @NonNull TextView tvCycleUnit, @NonNull TextView tvIntensity,
      @NonNull TextView tvIntensityNum, @NonNull TextView tvPracticeTitle,
      @NonNull TextView tvSuggestTitle, @NonNull TextView tvTarget, @NonNull TextView tvTargetNum,
      @NonNull AttributeView viewCycle, @NonNull AttributeView viewIntensity,
      @NonNull AttributeView viewPracticeTag, @NonNull AttributeView viewTagSuggest,
      @NonNull AttributeView viewTarget) {
    this.rootView = rootView;
    this.ivPracticeTag = ivPracticeTag;
    this.tvCycle = tvCycle;
    this.tvCycleNum = tvCycleNum;
    this.tvCycleUnit = tvCycleUnit;
    this.tvIntensity = tvIntensity;
    this.tvIntensityNum = tvIntensityNum;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvSuggestTitle = tvSuggestTitle;
    this.tvTarget = tvTarget;
    this.tvTargetNum = tvTargetNum;
    this.viewCycle = viewCycle;
    this.viewIntensity = viewIntensity;
    this.viewPracticeTag = viewPracticeTag;
    this.viewTagSuggest = viewTagSuggest;
    this.viewTarget = viewTarget;
  }

  /**
   * Satisfies ViewBinding with the narrower AttributeConstraintLayout return type, so callers get
   * the layout class without a cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are created for that
   * parent type. Attaching is done separately, so parent must be non-null whenever attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static ItemOb2End2InfoPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view equal to the
    // item's own top element. With true, the inflater would return the parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_ob2_end2_info_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order inside the labelled block. Any miss breaks out
   * to the error path below, so reaching the return means all fifteen lookups succeeded.
   */
  @NonNull
  public static ItemOb2End2InfoPracticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so at a break it still names the view that failed. For
      // example, if iv_practice_tag is found but tv_cycle is not, the second check breaks with id
      // equal to R.id.tv_cycle, and the message reports that name. When several views are absent,
      // only the first in this order is reported.
      id = R.id.iv_practice_tag;
      ImageView ivPracticeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeTag == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_num;
      TextView tvCycleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleNum == null) {
        break missingId;
      }

      id = R.id.tv_cycle_unit;
      TextView tvCycleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleUnit == null) {
        break missingId;
      }

      id = R.id.tv_intensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tv_intensity_num;
      TextView tvIntensityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensityNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggest_title;
      TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_num;
      TextView tvTargetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNum == null) {
        break missingId;
      }

      id = R.id.view_cycle;
      AttributeView viewCycle = ViewBindings.findChildViewById(rootView, id);
      if (viewCycle == null) {
        break missingId;
      }

      id = R.id.view_intensity;
      AttributeView viewIntensity = ViewBindings.findChildViewById(rootView, id);
      if (viewIntensity == null) {
        break missingId;
      }

      id = R.id.view_practice_tag;
      AttributeView viewPracticeTag = ViewBindings.findChildViewById(rootView, id);
      if (viewPracticeTag == null) {
        break missingId;
      }

      id = R.id.view_tag_suggest;
      AttributeView viewTagSuggest = ViewBindings.findChildViewById(rootView, id);
      if (viewTagSuggest == null) {
        break missingId;
      }

      id = R.id.view_target;
      AttributeView viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AttributeConstraintLayout. Any other
      // root type throws ClassCastException here, after all children have already been found.
      return new ItemOb2End2InfoPracticeBinding((AttributeConstraintLayout) rootView,
          ivPracticeTag, tvCycle, tvCycleNum, tvCycleUnit, tvIntensity, tvIntensityNum,
          tvPracticeTitle, tvSuggestTitle, tvTarget, tvTargetNum, viewCycle, viewIntensity,
          viewPracticeTag, viewTagSuggest, viewTarget);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
