/*
 * Keeps its root layout in a public, non-final field that callers set themselves; getRoot hands
 * back that field's current value.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rendalor.ui.widget.AttributeLinearLayout;

public final class DialogClearingLoadBinding implements ViewBinding {
  @NonNull
  public AttributeLinearLayout rootView;

  @Override
  @NonNull
  public AttributeLinearLayout getRoot() {
    return rootView;
  }
}
