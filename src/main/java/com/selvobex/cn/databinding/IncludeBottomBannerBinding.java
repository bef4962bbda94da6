/*
 * Binds a bottom banner layout: a ConstraintLayout root containing a payment agreement bar, banner
 * and close ImageViews and two AttributeView backgrounds. bind fetches those five children by id
 * in the order written and builds the binding only when every one is present; otherwise it reports
 * the first absent id in a NullPointerException. The fields are final and set once by the
 * constructor.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

public final class IncludeBottomBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AttributeView viewBg;

  @NonNull
  public final AttributeView viewBg2;

  public IncludeBottomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull AttributeView viewBg, @NonNull AttributeView viewBg2) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that came back
    // null.
    missingId: {
      id = R.id.agreementBar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // view_bg2 is checked last, so if both backgrounds are missing the error names view_bg, not
      // view_bg2.
      id = R.id.view_bg2;
      AttributeView viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast requires the root to
      // be a ConstraintLayout.
      return new IncludeBottomBannerBinding((ConstraintLayout) rootView, agreementBar, ivBanner,
          ivClose, viewBg, viewBg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
