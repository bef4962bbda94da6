/*
 * Holds typed references to the views of the fragment_sub_plan2 layout: a bottom banner include, a
 * placeholder view, a recycler view, a refresh layout and a background view. inflate builds the
 * tree from that layout and passes its root to bind, which looks up each required child by id and
 * stops at the first one it cannot find. All fields are final and set once by the constructor, so
 * one binding always points into one inflated tree.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSubPlan2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeBottomBannerBinding bottomBanner;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AttributeView viewBg;

  public FragmentSubPlan2Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBottomBannerBinding bottomBanner,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; the root is attached below only on request. When attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_sub_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubPlan2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever check breaks out of this block leaves id
    // holding the view that was absent; all failures share the single exit after the block.
    missingId: {
      id = R.id.in_bottom_banner;
      View inBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (inBottomBanner == null) {
        break missingId;
      }
      // The included view is wrapped by IncludeBottomBannerBinding.bind as soon as it is found, so
      // a problem inside the include surfaces before the remaining lookups run.
      IncludeBottomBannerBinding binding_inBottomBanner = IncludeBottomBannerBinding.bind(inBottomBanner);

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

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentSubPlan2Binding((ConstraintLayout) rootView, binding_inBottomBanner,
          placeholderView, recyclerView, refreshLayout, viewBg);
    }
    // Turns the numeric id into its package:type/entry name, so a missing background view is
    // reported with a name ending in id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
