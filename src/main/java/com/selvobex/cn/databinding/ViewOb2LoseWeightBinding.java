/*
 * Holds the views of the view_ob2_lose_weight layout in final fields, so callers reach each child
 * without looking it up again. A caller either calls inflate, which inflates the layout and passes
 * the result to bind, or calls bind on a view tree that is already inflated. bind finds every
 * required child by id and then calls the constructor, which stores them. The root must be a
 * ConstraintLayout, because bind casts it before construction.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

/**
 * Has one final field per required child. The set of fields matches the ids that bind looks up,
 * one for one, so adding a view to this binding means adding a field, a constructor argument and a
 * lookup together.
 */
public final class ViewOb2LoseWeightBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. It is the view handed to bind, not a
   * child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ImageView ivFace1;

  @NonNull
  public final ImageView ivFace2;

  @NonNull
  public final ImageView ivFace3;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvLoseWeight;

  @NonNull
  public final TextView tvPeopleTitle;

  @NonNull
  public final TextView tvPeopleTitle1;

  @NonNull
  public final TextView tvPeopleTitle2;

  @NonNull
  public final TextView tvWeight1;

  @NonNull
  public final TextView tvWeight2;

  @NonNull
  public final TextView tvWeight3;

  /**
   * Stores the references as given and checks nothing itself. The non-null guarantee rests on
   * bind, which calls this only after every lookup has returned a view.
   */
  public ViewOb2LoseWeightBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clFace, @NonNull ConstraintLayout clWeight,
      @NonNull ImageView ivFace1, @NonNull ImageView ivFace2, @NonNull ImageView ivFace3,
      @NonNull ImageView ivWeight, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull TextView tvLoseWeight, @NonNull TextView tvPeopleTitle,
      @NonNull TextView tvPeopleTitle1, @NonNull TextView tvPeopleTitle2,
      @NonNull TextView tvWeight1, @NonNull TextView tvWeight2, @NonNull TextView tvWeight3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clFace = clFace;
    this.clWeight = clWeight;
    this.ivFace1 = ivFace1;
    this.ivFace2 = ivFace2;
    this.ivFace3 = ivFace3;
    this.ivWeight = ivWeight;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvLoseWeight = tvLoseWeight;
    this.tvPeopleTitle = tvPeopleTitle;
    this.tvPeopleTitle1 = tvPeopleTitle1;
    this.tvPeopleTitle2 = tvPeopleTitle2;
    this.tvWeight1 = tvWeight1;
    this.tvWeight2 = tvWeight2;
    this.tvWeight3 = tvWeight3;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2LoseWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params that
    // suit that parent while the root stays detached. Attaching, if asked for, is a separate
    // addView step.
    View root = inflater.inflate(R.layout.view_ob2_lose_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both ways of creating a binding end in bind, so inflated trees and supplied trees get the
    // same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ViewOb2LoseWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit. Each break jumps past the return to
    // the throw below, and id still holds the id that was not found. For example, if iv_face1 and
    // tv_weight2 are both absent, the checks stop at iv_face1, so only that name appears in the
    // message.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when no view has this id.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_face;
      ConstraintLayout clFace = ViewBindings.findChildViewById(rootView, id);
      if (clFace == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.iv_face1;
      ImageView ivFace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace1 == null) {
        break missingId;
      }

      id = R.id.iv_face2;
      ImageView ivFace2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace2 == null) {
        break missingId;
      }

      id = R.id.iv_face3;
      ImageView ivFace3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFace3 == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_lose_weight;
      TextView tvLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseWeight == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_title1;
      TextView tvPeopleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_people_title2;
      TextView tvPeopleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_weight1;
      TextView tvWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight1 == null) {
        break missingId;
      }

      id = R.id.tv_weight2;
      TextView tvWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight2 == null) {
        break missingId;
      }

      id = R.id.tv_weight3;
      TextView tvWeight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast throws
      // ClassCastException if the supplied root is not a ConstraintLayout.
      return new ViewOb2LoseWeightBinding((ConstraintLayout) rootView, barrier, clFace, clWeight,
          ivFace1, ivFace2, ivFace3, ivWeight, space1, space2, space3, tvLoseWeight, tvPeopleTitle,
          tvPeopleTitle1, tvPeopleTitle2, tvWeight1, tvWeight2, tvWeight3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind returns either a fully populated binding or an exception, never a
    // partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
