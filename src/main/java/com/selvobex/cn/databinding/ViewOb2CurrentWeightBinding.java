/*
 * Binds the view_ob2_current_weight layout to typed final fields: a horizontal scale ruler, weight
 * and BMI text, and four included sub-layouts. inflate creates the view tree and hands it to bind,
 * and bind can also be called on an existing root. bind resolves fifteen views in a fixed order.
 * It either returns a complete binding or throws, naming the first id it could not find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.ScaleView.HorizontalScaleScrollView;

public final class ViewOb2CurrentWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScaleScrollView horRuler;

  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  /**
   * Child binding of an included sub-layout; its inner views are reached through it, not through
   * this class, and the same holds for includeBmi2.
   */
  @NonNull
  public final IncludeOb9WeightBmi1Binding includeBmi1;

  @NonNull
  public final IncludeOb9WeightBmi2Binding includeBmi2;

  @NonNull
  public final ImageView ivBmiArrows;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llCurrentBmi;

  @NonNull
  public final AttributeTextView tvCurrentBmi;

  @NonNull
  public final TextView tvCurrentWeightNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final AttributeView viewFg1;

  @NonNull
  public final AttributeView viewFg2;

  /**
   * Parameter order matches the field declarations here, so arguments line up with fields one to
   * one; several neighbours share a type, so swapping them would still compile.
   */
  public ViewOb2CurrentWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScaleScrollView horRuler, @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull IncludeOb2TitleBinding inTitle, @NonNull IncludeOb9WeightBmi1Binding includeBmi1,
      @NonNull IncludeOb9WeightBmi2Binding includeBmi2, @NonNull ImageView ivBmiArrows,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llCurrentBmi,
      @NonNull AttributeTextView tvCurrentBmi, @NonNull TextView tvCurrentWeightNum,
      @NonNull TextView tvQuestion, @NonNull TextView tvWeightUnit,
      @NonNull ConstraintLayout viewContainer2, @NonNull AttributeView viewFg1,
      @NonNull AttributeView viewFg2) {
    this.rootView = rootView;
    this.horRuler = horRuler;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.includeBmi1 = includeBmi1;
    this.includeBmi2 = includeBmi2;
    this.ivBmiArrows = ivBmiArrows;
    this.ivQuestion = ivQuestion;
    this.llCurrentBmi = llCurrentBmi;
    this.tvCurrentBmi = tvCurrentBmi;
    this.tvCurrentWeightNum = tvCurrentWeightNum;
    this.tvQuestion = tvQuestion;
    this.tvWeightUnit = tvWeightUnit;
    this.viewContainer2 = viewContainer2;
    this.viewFg1 = viewFg1;
    this.viewFg2 = viewFg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; inflating
   * with false keeps the parent's layout parameters, and attaching happens only through that
   * explicit addView.
   */
  @NonNull
  public static ViewOb2CurrentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_current_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, which is checked only by the cast in the final
   * constructor call.
   */
  @NonNull
  public static ViewOb2CurrentWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if iv_question is missing, the four includes and iv_bmi_arrows have already
    // been bound, and the error names iv_question.
    missingId: {
      id = R.id.hor_ruler;
      HorizontalScaleScrollView horRuler = ViewBindings.findChildViewById(rootView, id);
      if (horRuler == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.include_bmi1;
      View includeBmi1 = ViewBindings.findChildViewById(rootView, id);
      if (includeBmi1 == null) {
        break missingId;
      }
      // The include's bind runs here, before the later lookups, so any exception it throws
      // surfaces before the remaining views are searched.
      IncludeOb9WeightBmi1Binding binding_includeBmi1 = IncludeOb9WeightBmi1Binding.bind(includeBmi1);

      id = R.id.include_bmi2;
      View includeBmi2 = ViewBindings.findChildViewById(rootView, id);
      if (includeBmi2 == null) {
        break missingId;
      }
      IncludeOb9WeightBmi2Binding binding_includeBmi2 = IncludeOb9WeightBmi2Binding.bind(includeBmi2);

      id = R.id.iv_bmi_arrows;
      ImageView ivBmiArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiArrows == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_current_bmi;
      LinearLayout llCurrentBmi = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentBmi == null) {
        break missingId;
      }

      id = R.id.tv_current_bmi;
      AttributeTextView tvCurrentBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBmi == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_num;
      TextView tvCurrentWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_fg1;
      AttributeView viewFg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFg1 == null) {
        break missingId;
      }

      id = R.id.view_fg2;
      AttributeView viewFg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFg2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ViewOb2CurrentWeightBinding((ConstraintLayout) rootView, horRuler,
          binding_inBottom, binding_inTitle, binding_includeBmi1, binding_includeBmi2,
          ivBmiArrows, ivQuestion, llCurrentBmi, tvCurrentBmi, tvCurrentWeightNum,
          tvQuestion, tvWeightUnit, viewContainer2, viewFg1, viewFg2);
    }
    // Builds the error text from the resource name of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
