/*
 * Binds a bottom section layout: a ConstraintLayout root whose twelve children include an
 * agreement bar, an MVPager2 banner, a CardView, next-step image and text, a sale TextView, a
 * CountDownView with its background, a constraint Barrier and a divider view. bind resolves the
 * twelve ids in declaration order, stopping at the first one not found, then casts the root and
 * calls the constructor. The fields are final, so a binding always points at the views of the one
 * root it was built from.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.CountDownView;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

public final class IncludeBottomNextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final MVPager2 banner;

  @NonNull
  public final Barrier barrierNext;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final AttributeView viewBg;

  @NonNull
  public final CountDownView viewCountDown;

  @NonNull
  public final AttributeView viewCountDownBg;

  /**
   * Typed as plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root and the twelve children in the same order bind collects them; swapping the two
   * TextView or the two AttributeView arguments would still compile but would assign the wrong
   * fields.
   */
  public IncludeBottomNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull MVPager2 banner,
      @NonNull Barrier barrierNext, @NonNull CardView cvBanner, @NonNull ImageView ivNextStep,
      @NonNull LinearLayout llContent, @NonNull TextView tvNextStep, @NonNull TextView tvSale,
      @NonNull AttributeView viewBg, @NonNull CountDownView viewCountDown,
      @NonNull AttributeView viewCountDownBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.banner = banner;
    this.barrierNext = barrierNext;
    this.cvBanner = cvBanner;
    this.ivNextStep = ivNextStep;
    this.llContent = llContent;
    this.tvNextStep = tvNextStep;
    this.tvSale = tvSale;
    this.viewBg = viewBg;
    this.viewCountDown = viewCountDown;
    this.viewCountDownBg = viewCountDownBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's agreement bar is looked up under agreement_bar, so a view whose id is
      // agreementBar would not match here.
      id = R.id.agreement_bar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.banner;
      MVPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // A Barrier is a constraint helper rather than a drawn view, yet it is required like the
      // others, so a layout without barrier_next fails binding.
      id = R.id.barrier_next;
      Barrier barrierNext = ViewBindings.findChildViewById(rootView, id);
      if (barrierNext == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_count_down;
      CountDownView viewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDown == null) {
        break missingId;
      }

      id = R.id.view_count_down_bg;
      AttributeView viewCountDownBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCountDownBg == null) {
        break missingId;
      }

      // If every id up to here resolved but view_line is absent, id equals R.id.view_line at the
      // break and the message names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root of another type throws a ClassCastException
      // before the constructor runs.
      return new IncludeBottomNextBinding((ConstraintLayout) rootView, agreementBar, banner,
          barrierNext, cvBanner, ivNextStep, llContent, tvNextStep, tvSale, viewBg, viewCountDown,
          viewCountDownBg, viewLine);
    }
    // getResourceName converts the numeric id into a package:type/entry string, which is what
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
