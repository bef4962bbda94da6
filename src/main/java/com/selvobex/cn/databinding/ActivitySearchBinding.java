/*
 * Wraps an inflated search layout whose root is a ConstraintLayout and exposes typed fields for a
 * history Group, three RecyclerViews, delete and label views, and two nested bindings for included
 * layouts. inflate builds the tree and passes it to bind. bind resolves views by id in a fixed
 * order and builds each nested binding from the view found under its include id. Any missing id
 * stops bind with an exception naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gpHistory;

  /**
   * Holds a nested binding rather than a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeAdBannerBinding inAdBanner;

  @NonNull
  public final IncludeSearchBarBinding inSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rcyHistory;

  @NonNull
  public final RecyclerView rcyHotKey;

  @NonNull
  public final RecyclerView rcyHotList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPeopleTitle;

  /**
   * Takes the nested bindings already built, alongside plain views, and stores everything without
   * checks.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpHistory,
      @NonNull IncludeAdBannerBinding inAdBanner, @NonNull IncludeSearchBarBinding inSearch,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rcyHistory, @NonNull RecyclerView rcyHotKey,
      @NonNull RecyclerView rcyHotList, @NonNull TextView tvDelete, @NonNull TextView tvHistory,
      @NonNull TextView tvPeopleTitle) {
    this.rootView = rootView;
    this.gpHistory = gpHistory;
    this.inAdBanner = inAdBanner;
    this.inSearch = inSearch;
    this.ivDelete = ivDelete;
    this.rcyHistory = rcyHistory;
    this.rcyHotKey = rcyHotKey;
    this.rcyHotList = rcyHotList;
    this.tvDelete = tvDelete;
    this.tvHistory = tvHistory;
    this.tvPeopleTitle = tvPeopleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate uses parent only for layout params, since attach is false. The root is added by hand
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the view being searched. The first missing id in
    // the order written is the one reported.
    missingId: {
      id = R.id.gp_history;
      // A Group is looked up like any other view and must exist; its presence is required here
      // even though it has no content of its own in this binding.
      Group gpHistory = ViewBindings.findChildViewById(rootView, id);
      if (gpHistory == null) {
        break missingId;
      }

      id = R.id.in_ad_banner;
      // The include is found as a plain View, then handed to IncludeAdBannerBinding.bind to wrap
      // it. Anything that bind throws is not caught here and propagates from this method, so a
      // missing id inside the included layout does not go through this method's error message.
      View inAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (inAdBanner == null) {
        break missingId;
      }
      IncludeAdBannerBinding binding_inAdBanner = IncludeAdBannerBinding.bind(inAdBanner);

      id = R.id.in_search;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      // Built before the remaining lookups run. If a later view such as tv_delete is missing, the
      // nested bindings already built are discarded along with the rest.
      IncludeSearchBarBinding binding_inSearch = IncludeSearchBarBinding.bind(inSearch);

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rcy_history;
      RecyclerView rcyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyHistory == null) {
        break missingId;
      }

      id = R.id.rcy_hot_key;
      RecyclerView rcyHotKey = ViewBindings.findChildViewById(rootView, id);
      if (rcyHotKey == null) {
        break missingId;
      }

      id = R.id.rcy_hot_list;
      RecyclerView rcyHotList = ViewBindings.findChildViewById(rootView, id);
      if (rcyHotList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and both nested bindings were built. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, gpHistory, binding_inAdBanner,
          binding_inSearch, ivDelete, rcyHistory, rcyHotKey, rcyHotList, tvDelete, tvHistory,
          tvPeopleTitle);
    }
    // Resolves the failing id to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
