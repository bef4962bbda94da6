/*
 * Binds the toolbar and the other-login text view that R.layout.toolbar_login places inside a
 * caller's parent. inflate adds the layout's views straight into parent and then binds parent
 * itself, so getRoot returns that parent rather than a separate inflated root. bind throws a
 * NullPointerException naming the first required child that is absent.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ToolbarLoginBinding implements ViewBinding {
  /**
   * A plain View, not a layout type, because bind stores whatever it receives without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOtherLogin;

  public ToolbarLoginBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflation; without a parent, the views would have nowhere to attach and bind would
    // have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the following
    // bind searches parent.
    inflater.inflate(R.layout.toolbar_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarLoginBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      return new ToolbarLoginBinding(rootView, toolbar, tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
