/*
 * Wraps an inflated ConstraintLayout and resolves eighteen named child views inside it into final
 * public fields: four groups, four part images, four circles and six lines. Callers can then reach
 * these views without repeated lookups. The static bind method is the entry point. It casts the
 * root, looks up each child id in a fixed order, and either builds the binding or throws naming
 * the first id it could not find. getRoot hands back the layout passed in, which is the same
 * object as the root field when the binding is built through bind.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeOb2ProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same layout here and in root, so the two fields refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final ImageView ivPart1;

  @NonNull
  public final ImageView ivPart2;

  @NonNull
  public final ImageView ivPart3;

  @NonNull
  public final ImageView ivPart4;

  @NonNull
  public final AttributeView viewCircle1;

  @NonNull
  public final AttributeView viewCircle2;

  @NonNull
  public final AttributeView viewCircle3;

  @NonNull
  public final AttributeView viewCircle4;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Stores each reference as given without checking it; bind passes only views it has already
   * found non-null.
   */
  public IncludeOb2ProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull Group group4, @NonNull ImageView ivPart1,
      @NonNull ImageView ivPart2, @NonNull ImageView ivPart3, @NonNull ImageView ivPart4,
      @NonNull AttributeView viewCircle1, @NonNull AttributeView viewCircle2,
      @NonNull AttributeView viewCircle3, @NonNull AttributeView viewCircle4,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.root = root;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.ivPart1 = ivPart1;
    this.ivPart2 = ivPart2;
    this.ivPart3 = ivPart3;
    this.ivPart4 = ivPart4;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewCircle3 = viewCircle3;
    this.viewCircle4 = viewCircle4;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Satisfies ViewBinding with the outermost layout, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants include all eighteen ids below,
   * each of the declared type. Lookups run in the order written. The first null breaks out of the
   * labelled block, skipping the return and falling through to the throw with id still holding the
   * failed id.
   */
  @NonNull
  public static IncludeOb2ProgramBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was missing.
      // Example: if group1 and group2 are found but group3 is not, id equals R.id.group3 at the
      // break, the message names group3, and the remaining fifteen lookups never run.
      id = R.id.group1;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to Group on assignment, so a view of another type under this id throws
      // ClassCastException.
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.iv_part1;
      ImageView ivPart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPart1 == null) {
        break missingId;
      }

      id = R.id.iv_part2;
      ImageView ivPart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPart2 == null) {
        break missingId;
      }

      id = R.id.iv_part3;
      ImageView ivPart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPart3 == null) {
        break missingId;
      }

      id = R.id.iv_part4;
      ImageView ivPart4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPart4 == null) {
        break missingId;
      }

      id = R.id.view_circle1;
      AttributeView viewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.view_circle2;
      AttributeView viewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle2 == null) {
        break missingId;
      }

      id = R.id.view_circle3;
      AttributeView viewCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle3 == null) {
        break missingId;
      }

      id = R.id.view_circle4;
      AttributeView viewCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle4 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; root is passed twice, filling
      // both rootView and root.
      return new IncludeOb2ProgramBinding(root, root, group1, group2, group3,
          group4, ivPart1, ivPart2, ivPart3, ivPart4, viewCircle1, viewCircle2, viewCircle3,
          viewCircle4, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
