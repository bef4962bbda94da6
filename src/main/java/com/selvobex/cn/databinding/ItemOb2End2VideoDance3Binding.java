/*
 * Binds the item_ob2_end2_video_dance3 layout: a pager view, a BannerIndicator, an image, a text
 * view and an AttributeView background. inflate builds the tree detached, attaches it only when
 * asked, and hands it to bind. bind checks each child in a fixed order and either builds the
 * binding or throws with the first missing id. The binding only gathers references and does not
 * link the indicator to the pager, so that link must be made by whoever uses it.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

public final class ItemOb2End2VideoDance3Binding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TextView reachTarget;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Looked up under the id viewPager2, so the field name and the layout id differ. Search the
   * layout by the id.
   */
  @NonNull
  public final MVPager2 viewPager;

  public ItemOb2End2VideoDance3Binding(@NonNull AttributeConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull ImageView ivGood,
      @NonNull TextView reachTarget, @NonNull AttributeView viewBg, @NonNull MVPager2 viewPager) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.ivGood = ivGood;
    this.reachTarget = reachTarget;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2End2VideoDance3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is deferred. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ob2_end2_video_dance3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2VideoDance3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // bannerIndicator is checked first, so it is the child reported when several are absent at
      // once.
      id = R.id.bannerIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.tv_reach_target;
      TextView reachTarget = ViewBindings.findChildViewById(rootView, id);
      if (reachTarget == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The last check. Once it passes, all five references are known to be non-null before the
      // constructor runs.
      id = R.id.viewPager2;
      MVPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires an AttributeConstraintLayout root. A different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemOb2End2VideoDance3Binding((AttributeConstraintLayout) rootView,
          bannerIndicator, ivGood, reachTarget, viewBg, viewPager);
    }
    // id still holds the value from the step that broke out, and getResourceName turns it into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
