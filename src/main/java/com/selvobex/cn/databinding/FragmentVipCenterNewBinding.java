/*
 * Wraps a CoordinatorLayout root held in a public, non-final field; getRoot returns whatever value
 * that field currently holds.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVipCenterNewBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
