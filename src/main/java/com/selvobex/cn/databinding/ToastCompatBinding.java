/*
 * Exposes a FrameLayout as the view-binding root; the public, non-final rootView is never set
 * here, so getRoot returns whatever a caller stored.
 */
package com.selvobex.cn.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastCompatBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
