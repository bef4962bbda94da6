/*
 * Binds the activity_general layout, a ConstraintLayout root holding a toolbar, a cache manager
 * LinearLayout and five text views. inflate creates the tree and hands it to bind, which looks up
 * the seven children one after another. Success yields a binding with every field set; failure
 * throws NullPointerException naming the first missing id. The fields are final, so a binding
 * keeps pointing at the views from one inflation.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityGeneralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up as a LinearLayout; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llCacheManager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCacheManager;

  @NonNull
  public final TextView tvCacheTips;

  @NonNull
  public final TextView tvContinuePlay;

  @NonNull
  public final TextView tvHomeVideoManager;

  @NonNull
  public final TextView tvRedeemCode;

  /**
   * All eight references are stored as given; the annotations document non-null, but the
   * constructor itself does not check them.
   */
  public ActivityGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCacheManager, @NonNull Toolbar toolbar,
      @NonNull TextView tvCacheManager, @NonNull TextView tvCacheTips,
      @NonNull TextView tvContinuePlay, @NonNull TextView tvHomeVideoManager,
      @NonNull TextView tvRedeemCode) {
    this.rootView = rootView;
    this.llCacheManager = llCacheManager;
    this.toolbar = toolbar;
    this.tvCacheManager = tvCacheManager;
    this.tvCacheTips = tvCacheTips;
    this.tvContinuePlay = tvContinuePlay;
    this.tvHomeVideoManager = tvHomeVideoManager;
    this.tvRedeemCode = tvRedeemCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that the inflated root is returned rather than the
    // parent; attaching then happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so with both ll_cache_manager and tv_redeem_code missing, the
      // error names ll_cache_manager.
      id = R.id.ll_cache_manager;
      LinearLayout llCacheManager = ViewBindings.findChildViewById(rootView, id);
      if (llCacheManager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cache_manager;
      TextView tvCacheManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheManager == null) {
        break missingId;
      }

      id = R.id.tv_cache_tips;
      TextView tvCacheTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheTips == null) {
        break missingId;
      }

      id = R.id.tv_continue_play;
      TextView tvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tv_home_video_manager;
      TextView tvHomeVideoManager = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVideoManager == null) {
        break missingId;
      }

      id = R.id.tv_redeem_code;
      TextView tvRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCode == null) {
        break missingId;
      }

      return new ActivityGeneralBinding((ConstraintLayout) rootView, llCacheManager, toolbar,
          tvCacheManager, tvCacheTips, tvContinuePlay, tvHomeVideoManager, tvRedeemCode);
    }
    // Reached only through a break, so id is the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
