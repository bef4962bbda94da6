/*
 * Holds typed references to the children of one inflated layout whose root is an
 * AttributeConstraintLayout: one ConstraintLayout, four ImageViews, sixteen TextViews and six
 * AttributeViews. The static bind method walks the root's descendants by resource ID in a fixed
 * order. Once every child is found, it passes them all to the constructor, which only stores them.
 * A missing child stops the walk and raises a NullPointerException naming that ID, so a mismatch
 * between layout and binding fails when bind is called rather than on first use of a field. The
 * fields are final and never change after construction.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeOb2EndPracticeBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; bind fills it by casting the view it
   * was given, so that view must really be an AttributeConstraintLayout.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Found under the ID cl_preview_plan. Like every field below, it is a descendant of rootView and
   * not rootView itself, because the lookup searches only the root's children and their subtrees.
   */
  @NonNull
  public final ConstraintLayout clPreviewPlan;

  /**
   * The four ImageView fields, in the same alphabetical order that the constructor takes them and
   * that bind looks them up.
   */
  @NonNull
  public final ImageView ivFirstWeek;

  @NonNull
  public final ImageView ivPracticeTag;

  @NonNull
  public final ImageView ivSecondWeek;

  @NonNull
  public final ImageView ivThreeWeek;

  /**
   * The sixteen TextView fields. A view with a matching ID but a class that is not a TextView
   * makes bind fail with a ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvCycleNum;

  @NonNull
  public final TextView tvCycleUnit;

  @NonNull
  public final TextView tvFirstWeek;

  @NonNull
  public final TextView tvFirstWeek2;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvIntensityNum;

  @NonNull
  public final TextView tvPlanPreview;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvSecondWeek;

  @NonNull
  public final TextView tvSecondWeek2;

  @NonNull
  public final TextView tvSuggestTitle;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetNum;

  @NonNull
  public final TextView tvThreeWeek;

  @NonNull
  public final TextView tvThreeWeek2;

  /**
   * The six AttributeView fields come last, matching the last six constructor parameters and the
   * last six lookups in bind.
   */
  @NonNull
  public final AttributeView viewCycle;

  @NonNull
  public final AttributeView viewIntensity;

  @NonNull
  public final AttributeView viewPracticeTag;

  @NonNull
  public final AttributeView viewTagPlanPreview;

  @NonNull
  public final AttributeView viewTagSuggest;

  @NonNull
  public final AttributeView viewTarget;

  /**
   * Stores each argument in the field of the same name and checks nothing: the NonNull annotations
   * are not enforced at run time here, so a caller that skips bind must supply every view itself.
   * Parameters are positional, so swapping two views of the same type compiles but binds the wrong
   * widget.
   */
  public IncludeOb2EndPracticeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ConstraintLayout clPreviewPlan, @NonNull ImageView ivFirstWeek,
      @NonNull ImageView ivPracticeTag, @NonNull ImageView ivSecondWeek,
      @NonNull ImageView ivThreeWeek, @NonNull TextView tvCycle, @NonNull TextView tvCycleNum,
      @NonNull TextView tvCycleUnit, @NonNull TextView tvFirstWeek, @NonNull TextView tvFirstWeek2,
      @NonNull TextView tvIntensity, @NonNull TextView tvIntensityNum,
      @NonNull TextView tvPlanPreview, @NonNull TextView tvPracticeTitle,
      @NonNull TextView tvSecondWeek, @NonNull TextView tvSecondWeek2,
      @NonNull TextView tvSuggestTitle, @NonNull TextView tvTarget, @NonNull TextView tvTargetNum,
      @NonNull TextView tvThreeWeek, @NonNull TextView tvThreeWeek2,
      @NonNull AttributeView viewCycle, @NonNull AttributeView viewIntensity,
      @NonNull AttributeView viewPracticeTag, @NonNull AttributeView viewTagPlanPreview,
      @NonNull AttributeView viewTagSuggest, @NonNull AttributeView viewTarget) {
    this.rootView = rootView;
    this.clPreviewPlan = clPreviewPlan;
    this.ivFirstWeek = ivFirstWeek;
    this.ivPracticeTag = ivPracticeTag;
    this.ivSecondWeek = ivSecondWeek;
    this.ivThreeWeek = ivThreeWeek;
    this.tvCycle = tvCycle;
    this.tvCycleNum = tvCycleNum;
    this.tvCycleUnit = tvCycleUnit;
    this.tvFirstWeek = tvFirstWeek;
    this.tvFirstWeek2 = tvFirstWeek2;
    this.tvIntensity = tvIntensity;
    this.tvIntensityNum = tvIntensityNum;
    this.tvPlanPreview = tvPlanPreview;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvSecondWeek = tvSecondWeek;
    this.tvSecondWeek2 = tvSecondWeek2;
    this.tvSuggestTitle = tvSuggestTitle;
    this.tvTarget = tvTarget;
    this.tvTargetNum = tvTargetNum;
    this.tvThreeWeek = tvThreeWeek;
    this.tvThreeWeek2 = tvThreeWeek2;
    this.viewCycle = viewCycle;
    this.viewIntensity = viewIntensity;
    this.viewPracticeTag = viewPracticeTag;
    this.viewTagPlanPreview = viewTagPlanPreview;
    this.viewTagSuggest = viewTagSuggest;
    this.viewTarget = viewTarget;
  }

  /**
   * Narrows the return type from View to AttributeConstraintLayout, so callers can use the root's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. For example, a root that
   * lacks tv_intensity_num but has everything else passes the first eleven lookups and fails on
   * the twelfth, and the error names tv_intensity_num.
   */
  @NonNull
  public static IncludeOb2EndPracticeBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    // The id variable lives outside this labeled block so the code after it can still read the
    // last ID tried. Each step assigns id before its lookup, which is what makes the report point
    // at the right view.
    missingId: {
      id = R.id.cl_preview_plan;
      ConstraintLayout clPreviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewPlan == null) {
        // Leaving the block skips the constructor call and lands on the error path with id still
        // set to the view just looked up.
        break missingId;
      }

      id = R.id.iv_first_week;
      ImageView ivFirstWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstWeek == null) {
        break missingId;
      }

      id = R.id.iv_practice_tag;
      ImageView ivPracticeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeTag == null) {
        break missingId;
      }

      id = R.id.iv_second_week;
      ImageView ivSecondWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondWeek == null) {
        break missingId;
      }

      id = R.id.iv_three_week;
      ImageView ivThreeWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeWeek == null) {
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

      id = R.id.tv_first_week;
      TextView tvFirstWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeek == null) {
        break missingId;
      }

      id = R.id.tv_first_week2;
      TextView tvFirstWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeek2 == null) {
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

      id = R.id.tv_plan_preview;
      TextView tvPlanPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPreview == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_week;
      TextView tvSecondWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondWeek == null) {
        break missingId;
      }

      id = R.id.tv_second_week2;
      TextView tvSecondWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondWeek2 == null) {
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

      id = R.id.tv_three_week;
      TextView tvThreeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeWeek == null) {
        break missingId;
      }

      id = R.id.tv_three_week2;
      TextView tvThreeWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeWeek2 == null) {
        break missingId;
      }

      // AttributeView lookups begin only after all sixteen TextViews were found, so when views
      // from both groups are missing, the error names the earlier TextView.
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

      id = R.id.view_tag_plan_preview;
      AttributeView viewTagPlanPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewTagPlanPreview == null) {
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

      // Reached only when all twenty-seven lookups returned non-null. The root is cast here, after
      // the lookups, so a wrong root type with all children present shows up as a
      // ClassCastException rather than a missing-view error.
      return new IncludeOb2EndPracticeBinding((AttributeConstraintLayout) rootView, clPreviewPlan,
          ivFirstWeek, ivPracticeTag, ivSecondWeek, ivThreeWeek, tvCycle, tvCycleNum, tvCycleUnit,
          tvFirstWeek, tvFirstWeek2, tvIntensity, tvIntensityNum, tvPlanPreview, tvPracticeTitle,
          tvSecondWeek, tvSecondWeek2, tvSuggestTitle, tvTarget, tvTargetNum, tvThreeWeek,
          tvThreeWeek2, viewCycle, viewIntensity, viewPracticeTag, viewTagPlanPreview,
          viewTagSuggest, viewTarget);
    }
    // Code after the block runs only through a break, since the success path returns inside it.
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
