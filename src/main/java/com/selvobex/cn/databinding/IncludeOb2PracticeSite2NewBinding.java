/*
 * Wraps an inflated layout whose root is a ConstraintLayout and keeps direct references to 26 of
 * its descendants: nineteen ImageViews, one AttributeLinearLayout and six AttributeTextViews. The
 * static bind method looks each one up by its R.id in a fixed order. Only when every lookup
 * succeeds does it pass them, with the root, to the constructor, which stores them in public final
 * fields. Callers then read those fields and call getRoot, so no further view search happens after
 * binding.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views that existed
 * when it was built; views added or replaced later need a fresh bind call.
 */
public final class IncludeOb2PracticeSite2NewBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivBodyHot;

  @NonNull
  public final ImageView ivBreast;

  @NonNull
  public final ImageView ivBreastRed;

  @NonNull
  public final ImageView ivHip;

  @NonNull
  public final ImageView ivHipRed;

  @NonNull
  public final ImageView ivHumanBody;

  /**
   * ivShadow0 through ivShadow5 are six separate fields, each filled from its own id, iv_shadow0
   * to iv_shadow5; adding another means a new field, a new constructor parameter and a new lookup
   * step in bind.
   */
  @NonNull
  public final ImageView ivShadow0;

  @NonNull
  public final ImageView ivShadow1;

  @NonNull
  public final ImageView ivShadow2;

  @NonNull
  public final ImageView ivShadow3;

  @NonNull
  public final ImageView ivShadow4;

  @NonNull
  public final ImageView ivShadow5;

  @NonNull
  public final ImageView ivShoulderBack;

  @NonNull
  public final ImageView ivShoulderBackRed;

  @NonNull
  public final ImageView ivUpperLimb;

  @NonNull
  public final ImageView ivUpperLimbRed;

  @NonNull
  public final ImageView ivWaist;

  @NonNull
  public final ImageView ivWaistRed;

  /**
   * Because the lookup in bind is generic, whatever view carries ll_body is cast to
   * AttributeLinearLayout on assignment; a different view class under that id fails with
   * ClassCastException, not with a missing-view error.
   */
  @NonNull
  public final AttributeLinearLayout llBody;

  @NonNull
  public final AttributeTextView tvBody;

  @NonNull
  public final AttributeTextView tvChest;

  @NonNull
  public final AttributeTextView tvHip;

  @NonNull
  public final AttributeTextView tvLumbar;

  @NonNull
  public final AttributeTextView tvShoulderBack;

  @NonNull
  public final AttributeTextView tvUpperLimb;

  public IncludeOb2PracticeSite2NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBody, @NonNull ImageView ivBodyHot, @NonNull ImageView ivBreast,
      @NonNull ImageView ivBreastRed, @NonNull ImageView ivHip, @NonNull ImageView ivHipRed,
      @NonNull ImageView ivHumanBody, @NonNull ImageView ivShadow0, @NonNull ImageView ivShadow1,
      @NonNull ImageView ivShadow2, @NonNull ImageView ivShadow3, @NonNull ImageView ivShadow4,
      @NonNull ImageView ivShadow5, @NonNull ImageView ivShoulderBack,
      @NonNull ImageView ivShoulderBackRed, @NonNull ImageView ivUpperLimb,
      @NonNull ImageView ivUpperLimbRed, @NonNull ImageView ivWaist,
      @NonNull ImageView ivWaistRed, @NonNull AttributeLinearLayout llBody,
      @NonNull AttributeTextView tvBody, @NonNull AttributeTextView tvChest,
      @NonNull AttributeTextView tvHip, @NonNull AttributeTextView tvLumbar,
      @NonNull AttributeTextView tvShoulderBack, @NonNull AttributeTextView tvUpperLimb) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivBodyHot = ivBodyHot;
    this.ivBreast = ivBreast;
    this.ivBreastRed = ivBreastRed;
    this.ivHip = ivHip;
    this.ivHipRed = ivHipRed;
    this.ivHumanBody = ivHumanBody;
    this.ivShadow0 = ivShadow0;
    this.ivShadow1 = ivShadow1;
    this.ivShadow2 = ivShadow2;
    this.ivShadow3 = ivShadow3;
    this.ivShadow4 = ivShadow4;
    this.ivShadow5 = ivShadow5;
    this.ivShoulderBack = ivShoulderBack;
    this.ivShoulderBackRed = ivShoulderBackRed;
    this.ivUpperLimb = ivUpperLimb;
    this.ivUpperLimbRed = ivUpperLimbRed;
    this.ivWaist = ivWaist;
    this.ivWaistRed = ivWaistRed;
    this.llBody = llBody;
    this.tvBody = tvBody;
    this.tvChest = tvChest;
    this.tvHip = tvHip;
    this.tvLumbar = tvLumbar;
    this.tvShoulderBack = tvShoulderBack;
    this.tvUpperLimb = tvUpperLimb;
  }

  /**
   * Meets the ViewBinding contract and returns the root typed as ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding from a root that is already inflated; it inflates nothing and returns only
   * when all 26 children are found.
   */
  @NonNull
  public static IncludeOb2PracticeSite2NewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break fires id still holds the view that
    // failed; only that first failure is reported, even if later views are also absent.
    missingId: {
      // Lookups run in field order; for example, if iv_body exists but iv_body_hot and tv_hip are
      // both missing, the block exits at the second step with id equal to R.id.iv_body_hot, and
      // tv_hip is never searched.
      id = R.id.iv_body;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has the id.
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_body_hot;
      ImageView ivBodyHot = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyHot == null) {
        break missingId;
      }

      id = R.id.iv_breast;
      ImageView ivBreast = ViewBindings.findChildViewById(rootView, id);
      if (ivBreast == null) {
        break missingId;
      }

      id = R.id.iv_breast_red;
      ImageView ivBreastRed = ViewBindings.findChildViewById(rootView, id);
      if (ivBreastRed == null) {
        break missingId;
      }

      id = R.id.iv_hip;
      ImageView ivHip = ViewBindings.findChildViewById(rootView, id);
      if (ivHip == null) {
        break missingId;
      }

      id = R.id.iv_hip_red;
      ImageView ivHipRed = ViewBindings.findChildViewById(rootView, id);
      if (ivHipRed == null) {
        break missingId;
      }

      id = R.id.iv_human_body;
      ImageView ivHumanBody = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanBody == null) {
        break missingId;
      }

      id = R.id.iv_shadow0;
      ImageView ivShadow0 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow0 == null) {
        break missingId;
      }

      id = R.id.iv_shadow1;
      ImageView ivShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow1 == null) {
        break missingId;
      }

      id = R.id.iv_shadow2;
      ImageView ivShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow2 == null) {
        break missingId;
      }

      id = R.id.iv_shadow3;
      ImageView ivShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow3 == null) {
        break missingId;
      }

      id = R.id.iv_shadow4;
      ImageView ivShadow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow4 == null) {
        break missingId;
      }

      id = R.id.iv_shadow5;
      ImageView ivShadow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow5 == null) {
        break missingId;
      }

      id = R.id.iv_shoulder_back;
      ImageView ivShoulderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShoulderBack == null) {
        break missingId;
      }

      id = R.id.iv_shoulder_back_red;
      ImageView ivShoulderBackRed = ViewBindings.findChildViewById(rootView, id);
      if (ivShoulderBackRed == null) {
        break missingId;
      }

      id = R.id.iv_upper_limb;
      ImageView ivUpperLimb = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperLimb == null) {
        break missingId;
      }

      id = R.id.iv_upper_limb_red;
      ImageView ivUpperLimbRed = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperLimbRed == null) {
        break missingId;
      }

      id = R.id.iv_waist;
      ImageView ivWaist = ViewBindings.findChildViewById(rootView, id);
      if (ivWaist == null) {
        break missingId;
      }

      id = R.id.iv_waist_red;
      ImageView ivWaistRed = ViewBindings.findChildViewById(rootView, id);
      if (ivWaistRed == null) {
        break missingId;
      }

      id = R.id.ll_body;
      AttributeLinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AttributeTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_chest;
      AttributeTextView tvChest = ViewBindings.findChildViewById(rootView, id);
      if (tvChest == null) {
        break missingId;
      }

      id = R.id.tv_hip;
      AttributeTextView tvHip = ViewBindings.findChildViewById(rootView, id);
      if (tvHip == null) {
        break missingId;
      }

      id = R.id.tv_lumbar;
      AttributeTextView tvLumbar = ViewBindings.findChildViewById(rootView, id);
      if (tvLumbar == null) {
        break missingId;
      }

      id = R.id.tv_shoulder_back;
      AttributeTextView tvShoulderBack = ViewBindings.findChildViewById(rootView, id);
      if (tvShoulderBack == null) {
        break missingId;
      }

      id = R.id.tv_upper_limb;
      AttributeTextView tvUpperLimb = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLimb == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new IncludeOb2PracticeSite2NewBinding((ConstraintLayout) rootView, ivBody, ivBodyHot,
          ivBreast, ivBreastRed, ivHip, ivHipRed, ivHumanBody, ivShadow0, ivShadow1, ivShadow2,
          ivShadow3, ivShadow4, ivShadow5, ivShoulderBack, ivShoulderBackRed, ivUpperLimb,
          ivUpperLimbRed, ivWaist, ivWaistRed, llBody, tvBody, tvChest, tvHip, tvLumbar,
          tvShoulderBack, tvUpperLimb);
    }
    // Turns the integer id into its full package:type/entry resource name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so any binding that bind returns
    // has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
