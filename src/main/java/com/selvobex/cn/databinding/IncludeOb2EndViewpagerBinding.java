/*
 * Binds a layout rooted in an AttributeConstraintLayout to its three children: a BannerIndicator,
 * a TextView and an MVPager2 pager. bind finds each by ID and hands them to the constructor, or
 * throws naming the first one absent.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

public final class IncludeOb2EndViewpagerBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final TextView tvVUserTitleEvaluate;

  @NonNull
  public final MVPager2 viewPager2;

  public IncludeOb2EndViewpagerBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull TextView tvVUserTitleEvaluate,
      @NonNull MVPager2 viewPager2) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.tvVUserTitleEvaluate = tvVUserTitleEvaluate;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order bannerIndicator, tv_v_user_title_evaluate, viewPager2. If both the
   * indicator and the pager are missing, only bannerIndicator is reported.
   */
  @NonNull
  public static IncludeOb2EndViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bannerIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_v_user_title_evaluate;
      TextView tvVUserTitleEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvVUserTitleEvaluate == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      MVPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // here with a ClassCastException.
      return new IncludeOb2EndViewpagerBinding((AttributeConstraintLayout) rootView, bannerIndicator,
          tvVUserTitleEvaluate, viewPager2);
    }
    // Only a break reaches this point; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
