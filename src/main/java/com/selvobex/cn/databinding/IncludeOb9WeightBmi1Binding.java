/*
 * Binds an AttributeConstraintLayout root and eight named children: an ImageView, six TextViews
 * and a LinearGradientView. bind casts the root first, then looks up each id in a fixed order. It
 * either returns the filled binding or throws naming the first id not found. The root object is
 * stored in both rootView and root.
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

public final class IncludeOb9WeightBmi1Binding implements ViewBinding {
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

  @NonNull
  public final TextView bmiTitle;

  @NonNull
  public final LinearGradientView barView;

  public IncludeOb9WeightBmi1Binding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout root, @NonNull ImageView bmiDesArrows,
      @NonNull TextView bmiDes, @NonNull TextView bmiHigh, @NonNull TextView bmiHint,
      @NonNull TextView bmiLow, @NonNull TextView bmiNormal, @NonNull TextView bmiTitle,
      @NonNull LinearGradientView barView) {
    this.rootView = rootView;
    this.root = root;
    this.bmiDesArrows = bmiDesArrows;
    this.bmiDes = bmiDes;
    this.bmiHigh = bmiHigh;
    this.bmiHint = bmiHint;
    this.bmiLow = bmiLow;
    this.bmiNormal = bmiNormal;
    this.bmiTitle = bmiTitle;
    this.barView = barView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A root that is not an AttributeConstraintLayout fails the first cast with ClassCastException
   * before any lookup. Field names drop the tv_ and iv_ prefixes of their ids, and barView comes
   * from view_bar.
   */
  @NonNull
  public static IncludeOb9WeightBmi1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      AttributeConstraintLayout root = (AttributeConstraintLayout) rootView;

      // Example: if the arrows image and tv_bmi_des exist but tv_bmi_high does not, id is
      // R.id.tv_bmi_high when the block breaks and the message names it; the last five ids are
      // never searched.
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

      id = R.id.tv_bmi_title;
      TextView bmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // The generic result is cast to LinearGradientView on assignment, so a view of another type
      // under view_bar throws ClassCastException.
      LinearGradientView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; root fills both rootView and root.
      return new IncludeOb9WeightBmi1Binding(root, root,
          bmiDesArrows, bmiDes, bmiHigh, bmiHint, bmiLow, bmiNormal, bmiTitle, barView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
