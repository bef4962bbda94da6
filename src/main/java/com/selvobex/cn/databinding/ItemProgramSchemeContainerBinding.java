package com.selvobex.cn.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings, rootView here is neither final nor set by any constructor or factory
 * shown, so getRoot returns null until something assigns it.
 */
public final class ItemProgramSchemeContainerBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
