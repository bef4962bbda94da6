/*
 * Holds a ConstraintLayout root that callers assign directly to the public, non-final field, and
 * returns it from getRoot.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewScreenshotPreviewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
