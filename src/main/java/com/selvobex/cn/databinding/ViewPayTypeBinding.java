/*
 * Holds a typed reference to a RecyclerView found under a root view of any type. Only bind is
 * offered; it looks up pay_recycler_view and either throws for its absence or returns an instance
 * whose getRoot is the given view.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewPayTypeBinding implements ViewBinding {
  /**
   * Typed as plain View, unlike the other roots, so bind makes no cast and accepts any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView payRecyclerView;

  public ViewPayTypeBinding(@NonNull View rootView, @NonNull RecyclerView payRecyclerView) {
    this.rootView = rootView;
    this.payRecyclerView = payRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup is the only way the error below can be reached, so its message always
      // names pay_recycler_view.
      id = R.id.pay_recycler_view;
      RecyclerView payRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payRecyclerView == null) {
        break missingId;
      }

      return new ViewPayTypeBinding(rootView, payRecyclerView);
    }
    // The message ends with a resource name of the form package:id/pay_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
