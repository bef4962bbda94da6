/*
 * Binds the full_screen_view layout: a FrameLayout root with a close image, a full-screen image
 * and a PAGView for animation playback. inflate builds the tree and passes it to bind, which takes
 * the root itself as the container and then looks up the three children in order. A missing child
 * ends the bind with a NullPointerException naming its id, so every returned binding has all
 * fields set.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class FullScreenViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView; either reference can be used to add or remove children of
   * the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivCloseFullScreen;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final PAGView pagViewFullScreen;

  public FullScreenViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivCloseFullScreen, @NonNull ImageView ivFullScreen,
      @NonNull PAGView pagViewFullScreen) {
    this.rootView = rootView;
    this.container = container;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivFullScreen = ivFullScreen;
    this.pagViewFullScreen = pagViewFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.full_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself doubles as the container
      FrameLayout container = (FrameLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the missing-id checks are reached.
      id = R.id.iv_close_full_screen;
      ImageView ivCloseFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      // The id keeps its mixed-case name pagView_full_screen; a renamed id in the layout makes
      // this lookup fail and the bind throw.
      id = R.id.pagView_full_screen;
      PAGView pagViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pagViewFullScreen == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and container end up
      // the same instance.
      return new FullScreenViewBinding((FrameLayout) rootView, container, ivCloseFullScreen,
          ivFullScreen, pagViewFullScreen);
    }
    // Only reached through a break, so id names one of the three child views, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
