/*
 * Implements ViewBinding with a single public, assignable field that getRoot returns as it stands;
 * no bind method fills it.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rendalor.ui.widget.AttributeConstraintLayout;

public final class IncludeRecommendPlan2Binding implements ViewBinding {
  @NonNull
  public AttributeConstraintLayout rootView;

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }
}
