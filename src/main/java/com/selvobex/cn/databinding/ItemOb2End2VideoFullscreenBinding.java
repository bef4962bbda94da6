/*
 * Gives typed access to the single TencentPlayerView inside the item_ob2_end2_video_fullscreen
 * layout. inflate creates the layout and hands its root to bind. bind looks up videoPlayerView
 * beneath that root and either wraps it, with the root cast to ConstraintLayout, or throws naming
 * the missing ID.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.selvobex.cn.R;

public final class ItemOb2End2VideoFullscreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TencentPlayerView videoPlayerView;

  public ItemOb2End2VideoFullscreenBinding(@NonNull ConstraintLayout root,
      @NonNull TencentPlayerView videoPlayerView) {
    this.root = root;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOb2End2VideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand afterwards, so a null parent is acceptable only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_ob2_end2_video_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2VideoFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only ever report videoPlayerView's resource name in
    // the exception.
    missingId: {
      id = R.id.videoPlayerView;
      TencentPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new ItemOb2End2VideoFullscreenBinding((ConstraintLayout) rootView, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
