/*
 * Exposes a ConstraintLayout root as a ViewBinding, with no child fields and no bind method.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeOb2TurnPageBinding implements ViewBinding {
  /**
   * Not final and never set here, so callers assign it before getRoot.
   */
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
