/*
 * Inflates the activity_selected_plan layout under a FrameLayout root and binds eight required
 * children: an app bar with its collapsing layout, two included sections held as nested bindings,
 * an image, a placeholder, a toolbar and a ViewPager. Callers either inflate, which always routes
 * through bind, or call bind on a view they already own. bind walks the ids from appbarLayout to
 * viewPager and stops at the first one not found. The constructor then fixes every reference.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySelectedPlanBinding implements ViewBinding {
  /**
   * Comes from casting the bound view, so a root that is not a FrameLayout makes bind throw
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final IncludePlanBottomButtonBinding includeBottom;

  @NonNull
  public final IncludeSelectPlanHeadBinding includeHead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the androidx ViewPager, so a ViewPager2 carrying this id would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivitySelectedPlanBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull IncludePlanBottomButtonBinding includeBottom,
      @NonNull IncludeSelectPlanHeadBinding includeHead, @NonNull ImageView ivCollect,
      @NonNull PlaceholderView placeholderView, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeBottom = includeBottom;
    this.includeHead = includeHead;
    this.ivCollect = ivCollect;
    this.placeholderView = placeholderView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it generate layout parameters for the root, while
    // the attach step stays under the flag below.
    View root = inflater.inflate(R.layout.activity_selected_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedPlanBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The result type is inferred from the variable, so the lookup itself never checks the
      // class; the cast inserted on assignment does.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Only the include's root is found here; its inner views are resolved by the nested bind
      // before include_head is tried.
      IncludePlanBottomButtonBinding binding_includeBottom = IncludePlanBottomButtonBinding.bind(includeBottom);

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      IncludeSelectPlanHeadBinding binding_includeHead = IncludeSelectPlanHeadBinding.bind(includeHead);

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySelectedPlanBinding((FrameLayout) rootView, appbarLayout,
          collapsingToolbarLayout, binding_includeBottom, binding_includeHead, ivCollect,
          placeholderView, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // shows, for example, a name ending in id/iv_collect rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
