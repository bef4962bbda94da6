/*
 * Binds the eighteen views of an evaluation panel whose root is a custom ConstraintLayout
 * subclass. bind checks eighteen ids in the order the fields are declared: first the three Groups,
 * then the images, the three option rows, the text views and the divider views. It builds the
 * binding only if every one is found. The first absent id ends the search, and its resource name
 * is reported in a NullPointerException. The Groups let callers switch the visibility of whole
 * sets of views at once, through one field each, instead of changing every member view.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeEvaluateBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this
   * field's visibility also changes theirs.
   */
  @NonNull
  public final Group gpEvaluate;

  @NonNull
  public final Group gpEvaluateEdit;

  @NonNull
  public final Group gpFinishEvaluate;

  /**
   * Image views found by id; their drawables come from the layout, and this class never touches
   * them.
   */
  @NonNull
  public final ImageView ivDoubleMarks;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFinishEvaluate;

  /**
   * Three option rows held as LinearLayout, so a caller can attach one click listener to each row
   * as a whole.
   */
  @NonNull
  public final LinearLayout llEasy;

  @NonNull
  public final LinearLayout llHard;

  @NonNull
  public final LinearLayout llNotBad;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinishEvaluateTitle;

  @NonNull
  public final TextView tvHintEvaluate;

  @NonNull
  public final TextView tvTitleEvaluate;

  /**
   * Typed as the custom attribute view, so callers can use that subclass's own methods without
   * casting.
   */
  @NonNull
  public final AttributeView viewEvaluation;

  /**
   * Typed as plain View, so any widget class with this id is accepted and no ClassCastException
   * can arise at its lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final AttributeView viewVerLine;

  /**
   * The argument order matches both the lookup order in bind and the field order; swapping two
   * arguments of the same type, such as two Groups, would compile but bind the wrong views.
   */
  public IncludeEvaluateBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull Group gpEvaluate, @NonNull Group gpEvaluateEdit, @NonNull Group gpFinishEvaluate,
      @NonNull ImageView ivDoubleMarks, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFinishEvaluate, @NonNull LinearLayout llEasy,
      @NonNull LinearLayout llHard, @NonNull LinearLayout llNotBad, @NonNull TextView tvContent,
      @NonNull TextView tvEdit, @NonNull TextView tvFinishEvaluateTitle,
      @NonNull TextView tvHintEvaluate, @NonNull TextView tvTitleEvaluate,
      @NonNull AttributeView viewEvaluation, @NonNull View viewLine,
      @NonNull AttributeView viewVerLine) {
    this.rootView = rootView;
    this.gpEvaluate = gpEvaluate;
    this.gpEvaluateEdit = gpEvaluateEdit;
    this.gpFinishEvaluate = gpFinishEvaluate;
    this.ivDoubleMarks = ivDoubleMarks;
    this.ivEdit = ivEdit;
    this.ivFinishEvaluate = ivFinishEvaluate;
    this.llEasy = llEasy;
    this.llHard = llHard;
    this.llNotBad = llNotBad;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvFinishEvaluateTitle = tvFinishEvaluateTitle;
    this.tvHintEvaluate = tvHintEvaluate;
    this.tvTitleEvaluate = tvTitleEvaluate;
    this.viewEvaluation = viewEvaluation;
    this.viewLine = viewLine;
    this.viewVerLine = viewVerLine;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With eighteen required children, an edit that removes or renames any one of these ids in the
   * layout makes every bind call throw at that point.
   */
  @NonNull
  public static IncludeEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early by any failed lookup; for example, if ll_hard is missing,
    // id holds R.id.ll_hard, and the nine lookups after it never run.
    missingId: {
      id = R.id.gp_evaluate;
      // The Group's type is inferred from this variable, so a view with this id that is not a
      // Group throws ClassCastException here.
      Group gpEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (gpEvaluate == null) {
        break missingId;
      }

      id = R.id.gp_evaluate_edit;
      Group gpEvaluateEdit = ViewBindings.findChildViewById(rootView, id);
      if (gpEvaluateEdit == null) {
        break missingId;
      }

      id = R.id.gp_finish_evaluate;
      Group gpFinishEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (gpFinishEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_double_marks;
      ImageView ivDoubleMarks = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleMarks == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_finish_evaluate;
      ImageView ivFinishEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_easy;
      LinearLayout llEasy = ViewBindings.findChildViewById(rootView, id);
      if (llEasy == null) {
        break missingId;
      }

      id = R.id.ll_hard;
      LinearLayout llHard = ViewBindings.findChildViewById(rootView, id);
      if (llHard == null) {
        break missingId;
      }

      id = R.id.ll_not_bad;
      LinearLayout llNotBad = ViewBindings.findChildViewById(rootView, id);
      if (llNotBad == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish_evaluate_title;
      TextView tvFinishEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_evaluate;
      TextView tvHintEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvHintEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_title_evaluate;
      TextView tvTitleEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvaluate == null) {
        break missingId;
      }

      id = R.id.view_evaluation;
      AttributeView viewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluation == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_ver_line;
      AttributeView viewVerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerLine == null) {
        break missingId;
      }

      // The root is cast to the custom layout type here, after every child is found; a root of any
      // other class throws ClassCastException.
      return new IncludeEvaluateBinding((AttributeConstraintLayout) rootView, gpEvaluate,
          gpEvaluateEdit, gpFinishEvaluate, ivDoubleMarks, ivEdit, ivFinishEvaluate, llEasy, llHard,
          llNotBad, tvContent, tvEdit, tvFinishEvaluateTitle, tvHintEvaluate, tvTitleEvaluate,
          viewEvaluation, viewLine, viewVerLine);
    }
    // Only the first missing id is reported, so fixing it may expose the next absent one on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
