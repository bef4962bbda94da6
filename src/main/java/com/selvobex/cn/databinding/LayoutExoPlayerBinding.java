/*
 * Exposes an ExoPlayerView as the binding root; getRoot returns whatever the public, non-final
 * rootView field holds.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rendalor.cn.player.exo.ExoPlayerView;

public final class LayoutExoPlayerBinding implements ViewBinding {
  @NonNull
  public ExoPlayerView rootView;

  @Override
  @NonNull
  public ExoPlayerView getRoot() {
    return rootView;
  }
}
