/*
 * Maps the eleven child views of a full-screen login layout onto final fields under a
 * ConstraintLayout root, including the app's own LoginToolbar and LoginOtherTypeView widgets.
 * Callers supply an inflated root to bind, the only factory here. bind searches for each ID in
 * declaration order and builds the binding once all ten lookups succeed. The first null result
 * jumps to a NullPointerException that names that ID.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.login.widget.LoginOtherTypeView;
import com.selvobex.cn.ui.login.widget.LoginToolbar;

public final class ViewOneClickLoginFullScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbUserCase;

  @NonNull
  public final ImageView ivLoginHint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final LoginOtherTypeView otherLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AttributeTextView tvLogin;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserCase;

  public ViewOneClickLoginFullScreenBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox cbUserCase, @NonNull ImageView ivLoginHint, @NonNull ImageView ivLogo,
      @NonNull LoginToolbar loginToolbar, @NonNull LoginOtherTypeView otherLogin,
      @NonNull TextView tvError, @NonNull AttributeTextView tvLogin, @NonNull TextView tvOperator,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvUserCase) {
    this.root = root;
    this.cbUserCase = cbUserCase;
    this.ivLoginHint = ivLoginHint;
    this.ivLogo = ivLogo;
    this.loginToolbar = loginToolbar;
    this.otherLogin = otherLogin;
    this.tvError = tvError;
    this.tvLogin = tvLogin;
    this.tvOperator = tvOperator;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserCase = tvUserCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewOneClickLoginFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor call, and id keeps the value of the
    // failed lookup for the message.
    missingId: {
      id = R.id.cb_user_case;
      CheckBox cbUserCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCase == null) {
        break missingId;
      }

      id = R.id.iv_login_hint;
      ImageView ivLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The lookup is typed by the assignment target. If login_toolbar exists but is not a
      // LoginToolbar, a ClassCastException is thrown instead of the missing-view error.
      id = R.id.login_toolbar;
      LoginToolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.other_login;
      LoginOtherTypeView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AttributeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_case;
      TextView tvUserCase = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCase == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order exactly; the cast assumes the layout's
      // root element is a ConstraintLayout.
      return new ViewOneClickLoginFullScreenBinding((ConstraintLayout) rootView, cbUserCase,
          ivLoginHint, ivLogo, loginToolbar, otherLogin, tvError, tvLogin, tvOperator, tvPhoneNumber,
          tvUserCase);
    }
    // getResourceName expands the int ID into its full resource name, e.g. a failure at
    // tv_user_case reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
