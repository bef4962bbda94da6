/*
 * Exposes a publicly assigned root view through the ViewBinding interface; getRoot returns
 * whatever rootView holds.
 */
package com.rendalor.cn.player.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExoPlayerUiViewBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
