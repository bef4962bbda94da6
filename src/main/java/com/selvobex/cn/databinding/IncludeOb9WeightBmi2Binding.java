/*
 * Binds an AttributeConstraintLayout root and nine named children: an ImageView, seven TextViews
 * including bmiNum, and a LinearGradientView. bind casts the root and looks up each id in order.
 * It returns the filled binding or throws naming the first id it could not find. The root object
 * goes into both rootView and root.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.LinearGradientView;

public final class IncludeOb9WeightBmi2Binding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Same object as rootView when built through bind.
   */
  @NonNull
  public final AttributeConstraintLayout root;

  @NonNull
  public final ImageView bmiDesArrows;

  @NonNull
  public final TextView bmiDes;

  @NonNull
  public final TextView bmiHigh;

  @NonNull
  public final TextView bmiHint;

  @NonNull
  public final TextView bmiLow;

  @NonNull
  public final TextView bmiNormal;

  /**
   * Looked up under tv_bmi_num, between tv_bmi_normal and tv_bmi_title, so a layout lacking that
   * id makes bind throw.
   */
  @NonNull
  public final TextView bmiNum;

  @NonNull
  public final TextView bmiTitle;

  @NonNull
  public final LinearGradientView barView;

  public IncludeOb9WeightBmi2Binding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout root, @NonNull ImageView bmiDesArrows,
      @NonNull TextView bmiDes, @NonNull TextView bmiHigh, @NonNull TextView bmiHint,
      @NonNull TextView bmiLow, @NonNull TextView bmiNormal, @NonNull TextView bmiNum,
      @NonNull TextView bmiTitle, @NonNull LinearGradientView barView) {
    this.rootView = rootView;
    this.root = root;
    this.bmiDesArrows = bmiDesArrows;
    this.bmiDes = bmiDes;
    this.bmiHigh = bmiHigh;
    this.bmiHint = bmiHint;
    this.bmiLow = bmiLow;
    this.bmiNormal = bmiNormal;
    this.bmiNum = bmiNum;
    this.bmiTitle = bmiTitle;
    this.barView = barView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root cast runs before any lookup, so a wrong root type fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static IncludeOb9WeightBmi2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      AttributeConstraintLayout root = (AttributeConstraintLayout) rootView;

      id = R.id.iv_bmi_des_arrows;
      ImageView bmiDesArrows = ViewBindings.findChildViewById(rootView, id);
      if (bmiDesArrows == null) {
        break missingId;
      }

      id = R.id.tv_bmi_des;
      TextView bmiDes = ViewBindings.findChildViewById(rootView, id);
      if (bmiDes == null) {
        break missingId;
      }

      id = R.id.tv_bmi_high;
      TextView bmiHigh = ViewBindings.findChildViewById(rootView, id);
      if (bmiHigh == null) {
        break missingId;
      }

      id = R.id.tv_bmi_hint;
      TextView bmiHint = ViewBindings.findChildViewById(rootView, id);
      if (bmiHint == null) {
        break missingId;
      }

      id = R.id.tv_bmi_low;
      TextView bmiLow = ViewBindings.findChildViewById(rootView, id);
      if (bmiLow == null) {
        break missingId;
      }

      id = R.id.tv_bmi_normal;
      TextView bmiNormal = ViewBindings.findChildViewById(rootView, id);
      if (bmiNormal == null) {
        break missingId;
      }

      // Example: with the first six children present and tv_bmi_num absent, id equals
      // R.id.tv_bmi_num at the break, the message names it, and tv_bmi_title and view_bar are
      // never searched.
      id = R.id.tv_bmi_num;
      TextView bmiNum = ViewBindings.findChildViewById(rootView, id);
      if (bmiNum == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView bmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      LinearGradientView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; root is passed for both rootView and root.
      return new IncludeOb9WeightBmi2Binding(root, root,
          bmiDesArrows, bmiDes, bmiHigh, bmiHint, bmiLow, bmiNormal, bmiNum, bmiTitle, barView);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
