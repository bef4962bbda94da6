/*
 * Reports the View held in the public root field as its root, and looks up no children.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomWeekBarBinding implements ViewBinding {
  @NonNull
  public View root;

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
