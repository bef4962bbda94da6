/*
 * Exposes a TencentPlayerView as the binding root; getRoot returns whatever the public, non-final
 * rootView field holds at call time.
 */
package com.selvobex.cn.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rendalor.cn.player.tencent.TencentPlayerView;

public final class LayoutViewstubTencentPlayerBinding implements ViewBinding {
  @NonNull
  public TencentPlayerView rootView;

  @Override
  @NonNull
  public TencentPlayerView getRoot() {
    return rootView;
  }
}
