/*
 * Holds typed references to the views of the empty-search screen, including a nested binding for
 * an ad banner include. bind walks the required ids in a fixed order under the root and stops at
 * the first one that is missing. It turns that id into a resource name for the exception message.
 * Only when every lookup succeeds is the root cast to NestedScrollView and the binding built, so
 * callers receive either a complete binding or an exception.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Group recommendGroup;

  /**
   * This is a nested binding rather than a view, bound from the include's root found under
   * in_ad_banner.
   */
  @NonNull
  public final IncludeAdBannerBinding adBanner;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final AttributeView headTitleView;

  public IncludeSearchEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull Group recommendGroup, @NonNull IncludeAdBannerBinding adBanner,
      @NonNull ImageView emptyIcon, @NonNull RecyclerView recommendList,
      @NonNull TextView emptyText, @NonNull TextView headTitle,
      @NonNull AttributeView headTitleView) {
    this.rootView = rootView;
    this.recommendGroup = recommendGroup;
    this.adBanner = adBanner;
    this.emptyIcon = emptyIcon;
    this.recommendList = recommendList;
    this.emptyText = emptyText;
    this.headTitle = headTitle;
    this.headTitleView = headTitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.group_recommend;
      Group recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
        break missingId;
      }

      id = R.id.in_ad_banner;
      View inAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (inAdBanner == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives a missing
      // include root. Later lookups still run after it, so a failure further down leaves this
      // nested binding unused.
      IncludeAdBannerBinding adBanner = IncludeAdBannerBinding.bind(inAdBanner);

      id = R.id.iv_search_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.view_head_title;
      AttributeView headTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headTitleView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type raises ClassCastException only
      // once every child was found.
      return new IncludeSearchEmptyBinding((NestedScrollView) rootView, recommendGroup, adBanner,
          emptyIcon, recommendList, emptyText, headTitle, headTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
