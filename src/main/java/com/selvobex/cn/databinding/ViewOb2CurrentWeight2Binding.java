/*
 * Binds the view tree of the view_ob2_current_weight2 layout to typed fields, so callers can reach
 * its BMI scale, labels, gradient bars, scroll area and two included sub-layouts without repeated
 * id lookups. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * already inflated root straight to bind. bind looks up every required view in a fixed order. It
 * either builds the binding from all of them or throws, naming the first id it could not find.
 * Once built, the instance only holds final references and does no further work.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.LinearGradientView;
import com.selvobex.cn.ui.onboarding.widget.ScaleView.ProtractorView;

/**
 * Every field is final and set once in the constructor, so an instance exists only with every view
 * resolved; the constructor stores the references it is given and copies nothing.
 */
public final class ViewOb2CurrentWeight2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout bmiLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivBmiArrows;

  @NonNull
  public final ImageView ivBmiDesArrows;

  @NonNull
  public final LinearLayout llCurrentBmi;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvBmiDes;

  @NonNull
  public final TextView tvBmiHigh;

  @NonNull
  public final TextView tvBmiHighFat;

  @NonNull
  public final TextView tvBmiHint;

  @NonNull
  public final TextView tvBmiLow;

  @NonNull
  public final TextView tvBmiLowFat;

  @NonNull
  public final TextView tvBmiNormal;

  @NonNull
  public final TextView tvBmiNormalFat;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final AttributeTextView tvCurrentBmi;

  @NonNull
  public final TextView tvCurrentWeightNum;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final LinearGradientView viewBar;

  @NonNull
  public final LinearGradientView viewBar2;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final AttributeView viewEnd;

  @NonNull
  public final AttributeView viewFg1;

  @NonNull
  public final AttributeView viewFg2;

  @NonNull
  public final AttributeView viewStart;

  /**
   * Parameters follow a different order than the field declarations: scrollLayout and scrollView
   * come right after bmiLayout, before imageView2. A caller building this directly must match this
   * parameter order, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  public ViewOb2CurrentWeight2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout bmiLayout,
      @NonNull ConstraintLayout scrollLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull ImageView imageView2,
      @NonNull IncludeOb2BottomBtnBinding inBottom, @NonNull IncludeOb2TitleBinding inTitle,
      @NonNull ImageView ivBmiArrows, @NonNull ImageView ivBmiDesArrows,
      @NonNull LinearLayout llCurrentBmi,
      @NonNull ProtractorView protractorView,
      @NonNull TextView tvBmiDes, @NonNull TextView tvBmiHigh, @NonNull TextView tvBmiHighFat,
      @NonNull TextView tvBmiHint, @NonNull TextView tvBmiLow, @NonNull TextView tvBmiLowFat,
      @NonNull TextView tvBmiNormal, @NonNull TextView tvBmiNormalFat,
      @NonNull TextView tvBmiTitle, @NonNull AttributeTextView tvCurrentBmi,
      @NonNull TextView tvCurrentWeightNum,
      @NonNull TextView tvWeightUnit, @NonNull LinearGradientView viewBar,
      @NonNull LinearGradientView viewBar2, @NonNull ConstraintLayout viewContainer2,
      @NonNull AttributeView viewEnd, @NonNull AttributeView viewFg1,
      @NonNull AttributeView viewFg2, @NonNull AttributeView viewStart) {
    this.rootView = rootView;
    this.bmiLayout = bmiLayout;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.imageView2 = imageView2;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.ivBmiArrows = ivBmiArrows;
    this.ivBmiDesArrows = ivBmiDesArrows;
    this.llCurrentBmi = llCurrentBmi;
    this.protractorView = protractorView;
    this.tvBmiDes = tvBmiDes;
    this.tvBmiHigh = tvBmiHigh;
    this.tvBmiHighFat = tvBmiHighFat;
    this.tvBmiHint = tvBmiHint;
    this.tvBmiLow = tvBmiLow;
    this.tvBmiLowFat = tvBmiLowFat;
    this.tvBmiNormal = tvBmiNormal;
    this.tvBmiNormalFat = tvBmiNormalFat;
    this.tvBmiTitle = tvBmiTitle;
    this.tvCurrentBmi = tvCurrentBmi;
    this.tvCurrentWeightNum = tvCurrentWeightNum;
    this.tvWeightUnit = tvWeightUnit;
    this.viewBar = viewBar;
    this.viewBar2 = viewBar2;
    this.viewContainer2 = viewContainer2;
    this.viewEnd = viewEnd;
    this.viewFg1 = viewFg1;
    this.viewFg2 = viewFg2;
    this.viewStart = viewStart;
  }

  /**
   * Returns the outer ConstraintLayout, the same view that was passed to bind, which is the view
   * to add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static ViewOb2CurrentWeight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is needed here: with true, LayoutInflater.inflate would return the parent
    // instead of the layout root. The parent still supplies layout parameters, and attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.view_ob2_current_weight2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same bind, so they get the same missing-view check as
    // an existing root.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains every listed id; a root of another type
   * fails at the cast in the final constructor call with a ClassCastException.
   */
  @NonNull
  public static ViewOb2CurrentWeight2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each lookup stores its id before
    // searching, so when a lookup returns null and breaks out, id still names exactly that view.
    // Lookups run in the listed order, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.cl_bmi;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when no view has the id.
      AttributeConstraintLayout bmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bmiLayout == null) {
        break missingId;
      }

      id = R.id.cl_scrollview;
      ConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      // The include is found as a plain View first; only after the null check is it handed to the
      // include's own bind, which resolves the views inside it.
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
      // Same two-step pattern as the bottom include, and any exception from this bind surfaces
      // before the lookups below are tried.
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_bmi_arrows;
      ImageView ivBmiArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiArrows == null) {
        break missingId;
      }

      id = R.id.iv_bmi_des_arrows;
      ImageView ivBmiDesArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiDesArrows == null) {
        break missingId;
      }

      id = R.id.ll_current_bmi;
      LinearLayout llCurrentBmi = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentBmi == null) {
        break missingId;
      }

      id = R.id.protractorView;
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      id = R.id.tv_bmi_des;
      TextView tvBmiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDes == null) {
        break missingId;
      }

      id = R.id.tv_bmi_high;
      TextView tvBmiHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiHigh == null) {
        break missingId;
      }

      id = R.id.tv_bmi_high_fat;
      TextView tvBmiHighFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiHighFat == null) {
        break missingId;
      }

      id = R.id.tv_bmi_hint;
      TextView tvBmiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiHint == null) {
        break missingId;
      }

      id = R.id.tv_bmi_low;
      TextView tvBmiLow = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLow == null) {
        break missingId;
      }

      id = R.id.tv_bmi_low_fat;
      TextView tvBmiLowFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLowFat == null) {
        break missingId;
      }

      id = R.id.tv_bmi_normal;
      TextView tvBmiNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiNormal == null) {
        break missingId;
      }

      id = R.id.tv_bmi_normal_fat;
      TextView tvBmiNormalFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiNormalFat == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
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

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_bar;
      LinearGradientView viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_bar2;
      LinearGradientView viewBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBar2 == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_end;
      AttributeView viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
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

      id = R.id.view_start;
      AttributeView viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the root itself is never looked up
      // but is cast and passed first.
      return new ViewOb2CurrentWeight2Binding((ConstraintLayout) rootView, bmiLayout,
          scrollLayout, scrollView, imageView2, binding_inBottom,
          binding_inTitle, ivBmiArrows, ivBmiDesArrows, llCurrentBmi,
          protractorView, tvBmiDes, tvBmiHigh, tvBmiHighFat,
          tvBmiHint, tvBmiLow, tvBmiLowFat, tvBmiNormal, tvBmiNormalFat, tvBmiTitle,
          tvCurrentBmi, tvCurrentWeightNum, tvWeightUnit, viewBar, viewBar2,
          viewContainer2, viewEnd, viewFg1, viewFg2, viewStart);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if tv_bmi_low
    // is missing, the break leaves id at R.id.tv_bmi_low and the message ends in id/tv_bmi_low.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so a layout that drops or renames
    // any required view fails as soon as it is bound rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
