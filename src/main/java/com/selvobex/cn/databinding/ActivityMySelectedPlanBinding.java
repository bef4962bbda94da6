/*
 * Wraps the view tree of the activity_my_selected_plan layout in typed final references, so
 * callers reach each child without their own ID lookups. inflate inflates the layout, optionally
 * attaches it, and passes its root to bind. bind can also be called directly on an existing tree.
 * bind looks up each required child in a fixed order and wraps the included bottom banner in its
 * own binding. It then either builds the object or throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMySelectedPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included banner rather than a raw view; its layout ID is
   * in_bottom_banner, not bottom_banner.
   */
  @NonNull
  public final IncludeBottomBannerBinding bottomBanner;

  @NonNull
  public final ImageView ivNoPlan;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoPlan;

  public ActivityMySelectedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBottomBannerBinding bottomBanner, @NonNull ImageView ivNoPlan,
      @NonNull LinearLayout linearLayout, @NonNull PlaceholderView placeholderView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoPlan) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.ivNoPlan = ivNoPlan;
    this.linearLayout = linearLayout;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvNoPlan = tvNoPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySelectedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySelectedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent; a
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_selected_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySelectedPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for. So only the first missing view in this order is reported, and later ones are
    // never searched.
    missingId: {
      id = R.id.in_bottom_banner;
      View inBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (inBottomBanner == null) {
        break missingId;
      }
      // The view found for in_bottom_banner goes to the included layout's own bind, and that
      // result, not the view, is kept.
      IncludeBottomBannerBinding bindingInBottomBanner = IncludeBottomBannerBinding.bind(inBottomBanner);

      id = R.id.iv_no_plan;
      ImageView ivNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPlan == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_plan;
      TextView tvNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlan == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMySelectedPlanBinding((ConstraintLayout) rootView, bindingInBottomBanner,
          ivNoPlan, linearLayout, placeholderView, recyclerView, refreshLayout, toolbar, tvNoPlan);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the ID
    // last tried, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
