/*
 * Inflates the activity_splash layout and binds two required children beneath a ConstraintLayout
 * root: an included section held as a nested IncludeOpenScreenAdBinding, and an ImageView. bind
 * checks include_ad first, then iv_launcher, and throws naming the first id it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeOpenScreenAdBinding includeAd;

  @NonNull
  public final ImageView ivLauncher;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOpenScreenAdBinding includeAd, @NonNull ImageView ivLauncher) {
    this.rootView = rootView;
    this.includeAd = includeAd;
    this.ivLauncher = ivLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true needs a non-null parent; the layout is still inflated first, then added
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_ad;
      View includeAd = ViewBindings.findChildViewById(rootView, id);
      if (includeAd == null) {
        break missingId;
      }
      // The include root is handed to the nested binding before iv_launcher is looked up, so its
      // own failures surface first.
      IncludeOpenScreenAdBinding binding_includeAd = IncludeOpenScreenAdBinding.bind(includeAd);

      id = R.id.iv_launcher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_includeAd, ivLauncher);
    }
    // The id left by the break names the missing view, for example iv_launcher when the include
    // was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
