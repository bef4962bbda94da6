/*
 * Holds typed references into the activity_yoga_list layout, whose root is a ConstraintLayout with
 * an included bottom banner, a placeholder, a RecyclerView, a SmartRefreshLayout and a toolbar.
 * inflate creates the tree and bind fills the fields. The included banner is wrapped in its own
 * IncludeBottomBannerBinding, so callers go through that object for its views. Lookups run in a
 * fixed order, and the first one that finds nothing ends binding with an exception naming that id.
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

import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYogaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the included layout under in_bottom_banner.
   */
  @NonNull
  public final IncludeBottomBannerBinding inBottomBanner;

  @NonNull
  public final PlaceholderView placeholderView;

  /**
   * Found under the id recyclerview, all lower case, unlike the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityYogaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBottomBannerBinding inBottomBanner,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.inBottomBanner = inBottomBanner;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_yoga_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup one shared exit. id is updated before each search, so it
    // always holds the id whose lookup came back null.
    missingId: {
      id = R.id.in_bottom_banner;
      View inBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (inBottomBanner == null) {
        break missingId;
      }
      // Builds the nested binding right after the include is found; anything that goes wrong
      // inside it happens before placeholder_view is searched.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the given root to ConstraintLayout happens only here, after every child was found.
      return new ActivityYogaListBinding((ConstraintLayout) rootView, binding_inBottomBanner,
          placeholderView, recyclerView, refreshLayout, toolbar);
    }
    // Resolves the numeric id to its resource name so the message names the view. For example, a
    // missing refreshLayout is reported after in_bottom_banner, placeholder_view and recyclerview
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
