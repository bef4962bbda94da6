/*
 * Binds the fragment_course layout, whose ConstraintLayout root holds an included search bar, a
 * praise image, a placeholder view, a RecyclerView inside a refresh layout, and a title. bind
 * finds the search include's root and wraps it in IncludeSearchBinding, then looks up the five
 * plain views in order. Construction happens only after every lookup succeeds. inflate is a thin
 * front for bind that first builds the view tree from resources.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child binding built from the view with id in_search; the views inside the include are reached
   * through it.
   */
  @NonNull
  public final IncludeSearchBinding searchInclude;

  @NonNull
  public final ImageView praiseView;

  /**
   * PlaceholderView from this app's widget package, found by id placeholder_view.
   */
  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang refresh library, found by id refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  public FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchBinding searchInclude, @NonNull ImageView praiseView,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.searchInclude = searchInclude;
    this.praiseView = praiseView;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root itself; parent only supplies layout
    // parameters. When attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // The include is checked first, so a missing in_search is reported even if later views are
      // missing too.
      id = R.id.in_search;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      // The include's own bind runs here, before the remaining ids are checked, so any failure
      // inside the search include shows up ahead of later misses.
      IncludeSearchBinding binding_inSearch = IncludeSearchBinding.bind(inSearch);

      id = R.id.iv_praise;
      ImageView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The id is spelled recyclerview in lower case, unlike refreshLayout below; the lookups must
      // match the layout's spelling exactly.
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

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException. The
      // constructor receives the search binding, not its view.
      return new FragmentCourseBinding((ConstraintLayout) rootView, binding_inSearch, praiseView,
          placeholderView, recyclerView, refreshLayout, titleView);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
