/*
 * Gives typed access to the view_ob2_practice_site layout. Under a ConstraintLayout root it holds
 * two ConstraintLayouts, included title and bottom-button sections, fifteen ImageViews and seven
 * AttributeTextViews. bind performs 26 required lookups in alphabetical order of their ID names
 * and binds the two includes to their own binding classes as it goes. It stops at the first
 * missing view with a NullPointerException naming it. inflate creates the tree, attaches it to the
 * parent if asked, and delegates to bind, so both routes share the same checks.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewOb2PracticeSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.cl_ob2_content and, like container, typed as ConstraintLayout, the same
   * type as the root.
   */
  @NonNull
  public final ConstraintLayout clOb2Content;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IncludeOb2BottomBtnBinding includeBottomBtn;

  /**
   * Built by IncludeOb2TitleBinding.bind from the view under R.id.in_title, not stored as a raw
   * View.
   */
  @NonNull
  public final IncludeOb2TitleBinding includeTitle;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivBreast;

  @NonNull
  public final ImageView ivHip;

  @NonNull
  public final ImageView ivHumanBody;

  @NonNull
  public final ImageView ivLeg;

  /**
   * ivShadow0 to ivShadow6 are seven separate fields of one type, each bound to its own iv_shadowN
   * ID. Nothing here groups them into an array, so code that treats them as a series must list
   * each one.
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
  public final ImageView ivShadow6;

  @NonNull
  public final ImageView ivShoulderBack;

  @NonNull
  public final ImageView ivUpperLimb;

  @NonNull
  public final ImageView ivWaist;

  /**
   * The seven text views use AttributeTextView rather than TextView. Their IDs do not all mirror
   * the image IDs: tv_chest and tv_lumbar stand beside iv_breast and iv_waist.
   */
  @NonNull
  public final AttributeTextView tvBody;

  @NonNull
  public final AttributeTextView tvChest;

  @NonNull
  public final AttributeTextView tvHip;

  @NonNull
  public final AttributeTextView tvLeg;

  @NonNull
  public final AttributeTextView tvLumbar;

  @NonNull
  public final AttributeTextView tvShoulderBack;

  @NonNull
  public final AttributeTextView tvUpperLimb;

  /**
   * Takes 27 arguments, most of them ImageView or AttributeTextView, so the compiler cannot catch
   * two same-typed arguments given in the wrong order; callers must follow the declared order
   * exactly.
   */
  public ViewOb2PracticeSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOb2Content, @NonNull ConstraintLayout container,
      @NonNull IncludeOb2BottomBtnBinding includeBottomBtn,
      @NonNull IncludeOb2TitleBinding includeTitle, @NonNull ImageView ivBody,
      @NonNull ImageView ivBreast, @NonNull ImageView ivHip, @NonNull ImageView ivHumanBody,
      @NonNull ImageView ivLeg, @NonNull ImageView ivShadow0, @NonNull ImageView ivShadow1,
      @NonNull ImageView ivShadow2, @NonNull ImageView ivShadow3, @NonNull ImageView ivShadow4,
      @NonNull ImageView ivShadow5, @NonNull ImageView ivShadow6, @NonNull ImageView ivShoulderBack,
      @NonNull ImageView ivUpperLimb, @NonNull ImageView ivWaist, @NonNull AttributeTextView tvBody,
      @NonNull AttributeTextView tvChest, @NonNull AttributeTextView tvHip,
      @NonNull AttributeTextView tvLeg, @NonNull AttributeTextView tvLumbar,
      @NonNull AttributeTextView tvShoulderBack, @NonNull AttributeTextView tvUpperLimb) {
    this.rootView = rootView;
    this.clOb2Content = clOb2Content;
    this.container = container;
    this.includeBottomBtn = includeBottomBtn;
    this.includeTitle = includeTitle;
    this.ivBody = ivBody;
    this.ivBreast = ivBreast;
    this.ivHip = ivHip;
    this.ivHumanBody = ivHumanBody;
    this.ivLeg = ivLeg;
    this.ivShadow0 = ivShadow0;
    this.ivShadow1 = ivShadow1;
    this.ivShadow2 = ivShadow2;
    this.ivShadow3 = ivShadow3;
    this.ivShadow4 = ivShadow4;
    this.ivShadow5 = ivShadow5;
    this.ivShadow6 = ivShadow6;
    this.ivShoulderBack = ivShoulderBack;
    this.ivUpperLimb = ivUpperLimb;
    this.ivWaist = ivWaist;
    this.tvBody = tvBody;
    this.tvChest = tvChest;
    this.tvHip = tvHip;
    this.tvLeg = tvLeg;
    this.tvLumbar = tvLumbar;
    this.tvShoulderBack = tvShoulderBack;
    this.tvUpperLimb = tvUpperLimb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2PracticeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true the view is added
    // below, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_ob2_practice_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2PracticeSiteBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the 26 lookups, and the break that leaves this block keeps
    // the value from the lookup that failed.
    int id;
    missingId: {
      id = R.id.cl_ob2_content;
      ConstraintLayout clOb2Content = ViewBindings.findChildViewById(rootView, id);
      if (clOb2Content == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View includeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomBtn == null) {
        break missingId;
      }
      // The bottom-button include is bound to IncludeOb2BottomBtnBinding right after its null
      // check, before the title include is looked up.
      IncludeOb2BottomBtnBinding binding_includeBottomBtn = IncludeOb2BottomBtnBinding.bind(includeBottomBtn);

      id = R.id.in_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_includeTitle = IncludeOb2TitleBinding.bind(includeTitle);

      // From here the image views are checked in alphabetical ID order. For example, if iv_hip and
      // iv_waist are both absent, iv_hip is reached first and is the one named in the exception.
      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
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

      id = R.id.iv_leg;
      ImageView ivLeg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeg == null) {
        break missingId;
      }

      // The seven shadow lookups run from iv_shadow0 to iv_shadow6, so the lowest missing index is
      // the one reported.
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

      id = R.id.iv_shadow6;
      ImageView ivShadow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow6 == null) {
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

      // The text views are checked only after all fifteen image views have been found, so a
      // missing text view is reported only when every image view is present.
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

      id = R.id.tv_leg;
      AttributeTextView tvLeg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeg == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException even after every lookup has succeeded.
      return new ViewOb2PracticeSiteBinding((ConstraintLayout) rootView, clOb2Content, container,
          binding_includeBottomBtn, binding_includeTitle, ivBody, ivBreast, ivHip, ivHumanBody,
          ivLeg, ivShadow0, ivShadow1, ivShadow2, ivShadow3, ivShadow4, ivShadow5, ivShadow6,
          ivShoulderBack, ivUpperLimb, ivWaist, tvBody, tvChest, tvHip, tvLeg, tvLumbar,
          tvShoulderBack, tvUpperLimb);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. For
    // example, it reports tv_upper_limb when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
