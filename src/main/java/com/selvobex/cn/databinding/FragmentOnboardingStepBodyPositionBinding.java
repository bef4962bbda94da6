/*
 * Holds typed references to every view in the onboarding body-position layout, so callers reach
 * them without repeated lookups. inflate builds the layout from
 * R.layout.fragment_onboarding_step_body_position and passes the root to bind. bind finds each
 * required child by id and hands them all to the constructor. The fields are final, so the
 * references never change for the life of the object. Five body regions (arm, chest, pygal, waist
 * and whole) each get one DashLineView, one TextView and one AttributeView.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.DashLineView;

public final class FragmentOnboardingStepBodyPositionBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so a layout whose
   * top-level element is another type fails in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a second ConstraintLayout, found below the root by cl_main. It can never be the root
   * itself, because ViewBindings.findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBodyPosition;

  /**
   * The DashLineView, TextView and AttributeView fields pair up by region suffix, and bind
   * requires all of them. Adding or renaming a region means changing the layout ids, the fields,
   * the constructor and the bind lookups together.
   */
  @NonNull
  public final DashLineView lineArm;

  @NonNull
  public final DashLineView lineChest;

  @NonNull
  public final DashLineView linePygal;

  @NonNull
  public final DashLineView lineWaist;

  @NonNull
  public final DashLineView lineWhole;

  @NonNull
  public final TextView tvArm;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPygal;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWhole;

  @NonNull
  public final AttributeView viewPointArm;

  @NonNull
  public final AttributeView viewPointChest;

  @NonNull
  public final AttributeView viewPointPygal;

  @NonNull
  public final AttributeView viewPointWaist;

  @NonNull
  public final AttributeView viewPointWhole;

  /**
   * Each argument is stored without a null check, despite the annotations; bind is the path that
   * makes sure every reference is present before calling this.
   */
  public FragmentOnboardingStepBodyPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBodyPosition,
      @NonNull DashLineView lineArm, @NonNull DashLineView lineChest, @NonNull DashLineView linePygal,
      @NonNull DashLineView lineWaist, @NonNull DashLineView lineWhole, @NonNull TextView tvArm,
      @NonNull TextView tvChest, @NonNull TextView tvNextStep, @NonNull TextView tvPygal,
      @NonNull TextView tvWaist, @NonNull TextView tvWhole, @NonNull AttributeView viewPointArm,
      @NonNull AttributeView viewPointChest, @NonNull AttributeView viewPointPygal,
      @NonNull AttributeView viewPointWaist, @NonNull AttributeView viewPointWhole) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBodyPosition = ivBodyPosition;
    this.lineArm = lineArm;
    this.lineChest = lineChest;
    this.linePygal = linePygal;
    this.lineWaist = lineWaist;
    this.lineWhole = lineWhole;
    this.tvArm = tvArm;
    this.tvChest = tvChest;
    this.tvNextStep = tvNextStep;
    this.tvPygal = tvPygal;
    this.tvWaist = tvWaist;
    this.tvWhole = tvWhole;
    this.viewPointArm = viewPointArm;
    this.viewPointChest = viewPointChest;
    this.viewPointPygal = viewPointPygal;
    this.viewPointWaist = viewPointWaist;
    this.viewPointWhole = viewPointWhole;
  }

  /**
   * Returns the same object that bind received as its root, typed as ConstraintLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepBodyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply the root's
    // LayoutParams without adding the view. The addView below then attaches it only on request, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_body_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout that lacks any required id fails here
    // with bind's exception.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepBodyPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this block at the first missing view; reaching the return at its end means
    // all eighteen children were found.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_body_position;
      ImageView ivBodyPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyPosition == null) {
        break missingId;
      }

      id = R.id.line_arm;
      DashLineView lineArm = ViewBindings.findChildViewById(rootView, id);
      if (lineArm == null) {
        break missingId;
      }

      id = R.id.line_chest;
      DashLineView lineChest = ViewBindings.findChildViewById(rootView, id);
      if (lineChest == null) {
        break missingId;
      }

      id = R.id.line_pygal;
      DashLineView linePygal = ViewBindings.findChildViewById(rootView, id);
      if (linePygal == null) {
        break missingId;
      }

      id = R.id.line_waist;
      DashLineView lineWaist = ViewBindings.findChildViewById(rootView, id);
      if (lineWaist == null) {
        break missingId;
      }

      id = R.id.line_whole;
      DashLineView lineWhole = ViewBindings.findChildViewById(rootView, id);
      if (lineWhole == null) {
        break missingId;
      }

      id = R.id.tv_arm;
      TextView tvArm = ViewBindings.findChildViewById(rootView, id);
      if (tvArm == null) {
        break missingId;
      }

      id = R.id.tv_chest;
      TextView tvChest = ViewBindings.findChildViewById(rootView, id);
      if (tvChest == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_pygal;
      TextView tvPygal = ViewBindings.findChildViewById(rootView, id);
      if (tvPygal == null) {
        break missingId;
      }

      id = R.id.tv_waist;
      TextView tvWaist = ViewBindings.findChildViewById(rootView, id);
      if (tvWaist == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = ViewBindings.findChildViewById(rootView, id);
      if (tvWhole == null) {
        break missingId;
      }

      id = R.id.view_point_arm;
      AttributeView viewPointArm = ViewBindings.findChildViewById(rootView, id);
      if (viewPointArm == null) {
        break missingId;
      }

      id = R.id.view_point_chest;
      AttributeView viewPointChest = ViewBindings.findChildViewById(rootView, id);
      if (viewPointChest == null) {
        break missingId;
      }

      id = R.id.view_point_pygal;
      AttributeView viewPointPygal = ViewBindings.findChildViewById(rootView, id);
      if (viewPointPygal == null) {
        break missingId;
      }

      id = R.id.view_point_waist;
      AttributeView viewPointWaist = ViewBindings.findChildViewById(rootView, id);
      if (viewPointWaist == null) {
        break missingId;
      }

      id = R.id.view_point_whole;
      AttributeView viewPointWhole = ViewBindings.findChildViewById(rootView, id);
      if (viewPointWhole == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the children were already checked to be
      // non-null above.
      return new FragmentOnboardingStepBodyPositionBinding((ConstraintLayout) rootView, clMain,
          ivBodyPosition, lineArm, lineChest, linePygal, lineWaist, lineWhole, tvArm, tvChest,
          tvNextStep, tvPygal, tvWaist, tvWhole, viewPointArm, viewPointChest, viewPointPygal,
          viewPointWaist, viewPointWhole);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if line_chest is absent, the lookups for cl_main, iv_body_position and line_arm
    // succeed and id is left at R.id.line_chest. The message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // filled binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
