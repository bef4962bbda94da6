/*
 * Binds the activity_web_browser layout: a LinearLayout root holding an included share section, a
 * placeholder, a toolbar and a DanceFitWebView. The included section is exposed not as a view but
 * as its own ItemShareBinding, built by that class's bind from the include's root. Binding
 * therefore passes through that nested bind before the remaining lookups run. A missing child at
 * this level stops binding with an exception naming its id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.web.DanceFitWebView;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityWebBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the view under include_share; reach its children through this object, not
   * through this class.
   */
  @NonNull
  public final ItemShareBinding includeShare;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DanceFitWebView webView;

  public ActivityWebBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ItemShareBinding includeShare, @NonNull PlaceholderView placeholderView,
      @NonNull Toolbar toolbar, @NonNull DanceFitWebView webView) {
    this.rootView = rootView;
    this.includeShare = includeShare;
    this.placeholderView = placeholderView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachment, if requested, follows.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_share;
      // Looked up as a plain View because it is only the root of the included layout; the typed
      // binding is made from it just below.
      View includeShare = ViewBindings.findChildViewById(rootView, id);
      if (includeShare == null) {
        break missingId;
      }
      // Called only after the include was found. Any failure inside ItemShareBinding.bind surfaces
      // here, before placeholder_view, toolbar and web_view are searched.
      ItemShareBinding binding_includeShare = ItemShareBinding.bind(includeShare);

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      DanceFitWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBrowserBinding((LinearLayout) rootView, binding_includeShare,
          placeholderView, toolbar, webView);
    }
    // Reports the id left in id by the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
