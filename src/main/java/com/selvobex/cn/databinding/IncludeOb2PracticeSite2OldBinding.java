/*
 * Wraps an inflated layout whose root is a ConstraintLayout and keeps direct references to 21 of
 * its descendants: fourteen ImageViews, one AttributeLinearLayout and six AttributeTextViews. The
 * static bind method finds each one by id in a fixed order. It then hands them, with the root, to
 * the constructor, whose public final fields callers read directly. If any view is absent, bind
 * throws and names the first missing id instead of returning a partial binding.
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
 * Fields are final and assigned once, so the binding always refers to the views present when bind
 * ran.
 */
public final class IncludeOb2PracticeSite2OldBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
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
  public final ImageView ivHip;

  @NonNull
  public final ImageView ivHumanBody;

  /**
   * The six shadow images each have their own field and id, iv_shadow0 to iv_shadow5, and are
   * checked in that order.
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
  public final ImageView ivUpperLimb;

  @NonNull
  public final ImageView ivWaist;

  /**
   * The generic lookup result is cast to AttributeLinearLayout on assignment in bind, so a view of
   * another class under ll_body raises ClassCastException instead of the missing-view exception.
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

  public IncludeOb2PracticeSite2OldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBody, @NonNull ImageView ivBodyHot, @NonNull ImageView ivBreast,
      @NonNull ImageView ivHip, @NonNull ImageView ivHumanBody, @NonNull ImageView ivShadow0,
      @NonNull ImageView ivShadow1, @NonNull ImageView ivShadow2, @NonNull ImageView ivShadow3,
      @NonNull ImageView ivShadow4, @NonNull ImageView ivShadow5, @NonNull ImageView ivShoulderBack,
      @NonNull ImageView ivUpperLimb, @NonNull ImageView ivWaist,
      @NonNull AttributeLinearLayout llBody, @NonNull AttributeTextView tvBody,
      @NonNull AttributeTextView tvChest, @NonNull AttributeTextView tvHip,
      @NonNull AttributeTextView tvLumbar, @NonNull AttributeTextView tvShoulderBack,
      @NonNull AttributeTextView tvUpperLimb) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivBodyHot = ivBodyHot;
    this.ivBreast = ivBreast;
    this.ivHip = ivHip;
    this.ivHumanBody = ivHumanBody;
    this.ivShadow0 = ivShadow0;
    this.ivShadow1 = ivShadow1;
    this.ivShadow2 = ivShadow2;
    this.ivShadow3 = ivShadow3;
    this.ivShadow4 = ivShadow4;
    this.ivShadow5 = ivShadow5;
    this.ivShoulderBack = ivShoulderBack;
    this.ivUpperLimb = ivUpperLimb;
    this.ivWaist = ivWaist;
    this.llBody = llBody;
    this.tvBody = tvBody;
    this.tvChest = tvChest;
    this.tvHip = tvHip;
    this.tvLumbar = tvLumbar;
    this.tvShoulderBack = tvShoulderBack;
    this.tvUpperLimb = tvUpperLimb;
  }

  /**
   * Returns the stored root as a ConstraintLayout, which satisfies ViewBinding without a cast at
   * call sites.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on a view tree that is already inflated; it returns a binding only when all 21 required
   * children are present.
   */
  @NonNull
  public static IncludeOb2PracticeSite2OldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Because id is updated before each lookup, it still holds the failing id when a break jumps
    // out; views after the first missing one are not checked.
    missingId: {
      // Example: if every view up to iv_shoulder_back exists but iv_upper_limb is missing, the
      // block exits with id equal to R.id.iv_upper_limb, and iv_waist, ll_body and the six text
      // views are never searched.
      id = R.id.iv_body;
      // Searches the descendants of rootView, not the root itself, and yields null when no child
      // matches the id.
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

      id = R.id.iv_hip;
      ImageView ivHip = ViewBindings.findChildViewById(rootView, id);
      if (ivHip == null) {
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

      id = R.id.iv_upper_limb;
      ImageView ivUpperLimb = ViewBindings.findChildViewById(rootView, id);
      if (ivUpperLimb == null) {
        break missingId;
      }

      id = R.id.iv_waist;
      ImageView ivWaist = ViewBindings.findChildViewById(rootView, id);
      if (ivWaist == null) {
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

      // Reached only after all lookups succeed; a root of another class fails with
      // ClassCastException at this cast.
      return new IncludeOb2PracticeSite2OldBinding((ConstraintLayout) rootView, ivBody, ivBodyHot,
          ivBreast, ivHip, ivHumanBody, ivShadow0, ivShadow1, ivShadow2, ivShadow3, ivShadow4,
          ivShadow5, ivShoulderBack, ivUpperLimb, ivWaist, llBody, tvBody, tvChest, tvHip, tvLumbar,
          tvShoulderBack, tvUpperLimb);
    }
    // Converts the integer id to its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
