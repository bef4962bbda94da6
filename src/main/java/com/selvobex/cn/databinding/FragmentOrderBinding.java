/*
 * Wraps the order list layout in an object with typed, final references to its list and
 * empty-state include. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds recycler_view and include_empty below the root, wraps the include in its own
 * binding, and hands everything to the constructor.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeOrderEmptyBinding includeEmpty;

  public FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull IncludeOrderEmptyBinding includeEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.includeEmpty = includeEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      // The include is found as a plain View first, so the null check can report include_empty;
      // only then is it wrapped by that type's bind.
      IncludeOrderEmptyBinding includeEmpty = IncludeOrderEmptyBinding.bind(includeEmptyView);

      return new FragmentOrderBinding((ConstraintLayout) rootView, recyclerView, includeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
