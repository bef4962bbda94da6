/*
 * Inflates the activity_search_result layout, or wraps one already inflated, and keeps typed
 * references to four required children, two of them wrapped again in nested bindings. Both inflate
 * overloads end in bind. bind checks the ids in a fixed order and either builds the object or
 * throws, naming the first absent id. The references are final and set once, so they describe the
 * tree as it was when bind ran.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeSearchEmptyBinding inEmpty;

  @NonNull
  public final IncludeSearchBarBinding inSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSearchEmptyBinding inEmpty, @NonNull IncludeSearchBarBinding inSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.inEmpty = inEmpty;
    this.inSearch = inSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing supplies layout parameters, so the root comes back detached and
    // without any.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // attachToParent true needs a non-null parent; with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.in_empty;
      View inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }
      // The nested binding is built before in_search is looked up, so anything it throws comes
      // first.
      IncludeSearchEmptyBinding binding_inEmpty = IncludeSearchEmptyBinding.bind(inEmpty);

      id = R.id.in_search;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      IncludeSearchBarBinding binding_inSearch = IncludeSearchBarBinding.bind(inSearch);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((ConstraintLayout) rootView, binding_inEmpty,
          binding_inSearch, recyclerview, refreshLayout);
    }
    // Only reached by a break, so id is the first missing one: if recyclerview and refreshLayout
    // were both absent, only recyclerview would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
