/*
 * Collects the views of the fragment_payment_center layout under a FrameLayout root. These include
 * an app bar, a collapsing toolbar, a coordinator layout, a view pager, an error view, a player
 * ViewStub and two included sub-layouts. There are also full-screen views: a FrameLayout, an
 * ImageView, a PAGView and a close ImageView. inflate creates the layout and passes the root to
 * bind, which resolves thirteen child ids in turn and wraps each of the two found include views in
 * its own binding class. All fourteen constructor arguments must be non-null, so bind either
 * returns a complete object or throws for the first id it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.ErrorMonitorView;
import com.selvobex.cn.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.libpag.PAGView;

public final class FragmentPaymentCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fullScreen;

  /**
   * bottomBtn and includeTop hold nested binding objects built from the included views, not the
   * views themselves.
   */
  @NonNull
  public final IncludeBottomNextBinding bottomBtn;

  @NonNull
  public final IncludeVipCenterTopBinding includeTop;

  @NonNull
  public final ImageView closeFullScreen;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final PAGView fullScreenPag;

  /**
   * The stub reference is taken at bind time. A ViewStub removes itself from the hierarchy when it
   * is inflated, so afterwards this field keeps pointing at the detached stub rather than the
   * content that replaced it.
   */
  @NonNull
  public final ViewStub playerStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorMonitorView errorView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPaymentCenterBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fullScreen,
      @NonNull IncludeBottomNextBinding bottomBtn, @NonNull IncludeVipCenterTopBinding includeTop,
      @NonNull ImageView closeFullScreen, @NonNull ImageView fullScreenImage,
      @NonNull PAGView fullScreenPag, @NonNull ViewStub playerStub, @NonNull Toolbar toolbar,
      @NonNull ErrorMonitorView errorView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fullScreen = fullScreen;
    this.bottomBtn = bottomBtn;
    this.includeTop = includeTop;
    this.closeFullScreen = closeFullScreen;
    this.fullScreenImage = fullScreenImage;
    this.fullScreenPag = fullScreenPag;
    this.playerStub = playerStub;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating with attach set to false keeps root
    // as the layout's own FrameLayout, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_payment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCenterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_full_screen;
      FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      // The included layout's root is looked up as a plain View under include_bottom_btn. The
      // nested binding is built only after that view is found, so a missing include is reported
      // with this layout's id.
      id = R.id.include_bottom_btn;
      View bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }
      // IncludeBottomNextBinding.bind runs before the remaining lookups, so any exception it
      // raises surfaces before the later ids here are checked.
      IncludeBottomNextBinding binding_bottomBtn = IncludeBottomNextBinding.bind(bottomBtn);

      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      IncludeVipCenterTopBinding binding_includeTop = IncludeVipCenterTopBinding.bind(includeTop);

      id = R.id.iv_close_full_screen;
      ImageView closeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.pagView_full_screen;
      PAGView fullScreenPag = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPag == null) {
        break missingId;
      }

      id = R.id.tencent_player_stub;
      ViewStub playerStub = ViewBindings.findChildViewById(rootView, id);
      if (playerStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorMonitorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with a ClassCastException if bind is handed a root of
      // another type, even when all thirteen children were found.
      return new FragmentPaymentCenterBinding((FrameLayout) rootView, appBar, collapsingToolbar,
          coordinatorLayout, fullScreen, binding_bottomBtn, binding_includeTop, closeFullScreen,
          fullScreenImage, fullScreenPag, playerStub, toolbar, errorView, viewPager);
    }
    // Reached only through a break, with id still set to the lookup that returned null. For
    // example, id is view_error when the error view is missing but every earlier id resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
