/*
 * Collects the nine required child views of the activity_login_dispose layout, mixing platform
 * widgets with app types such as LoginToolbar, AttributeTextView and LoginOtherTypeView. Both
 * inflate overloads lead into bind, which looks up each view by id in a fixed order. At the first
 * missing view, bind stops and throws a NullPointerException that names it. A successful bind
 * therefore yields a binding with every field non-null. The public constructor skips these checks,
 * so callers who use it directly must supply real views.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.login.widget.LoginOtherTypeView;
import com.selvobex.cn.ui.login.widget.LoginToolbar;

public final class ActivityLoginDisposeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final AttributeTextView loginText;

  @NonNull
  public final ImageView loginHintIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CheckBox userCaseCheckBox;

  @NonNull
  public final TextView userCaseText;

  @NonNull
  public final LoginOtherTypeView otherLoginView;

  public ActivityLoginDisposeBinding(@NonNull ConstraintLayout rootView, @NonNull LoginToolbar loginToolbar, @NonNull TextView phoneNumberText, @NonNull TextView operatorText, @NonNull AttributeTextView loginText, @NonNull ImageView loginHintIcon, @NonNull TextView errorText, @NonNull CheckBox userCaseCheckBox, @NonNull TextView userCaseText, @NonNull LoginOtherTypeView otherLoginView) {
    this.rootView = rootView;
    this.loginToolbar = loginToolbar;
    this.phoneNumberText = phoneNumberText;
    this.operatorText = operatorText;
    this.loginText = loginText;
    this.loginHintIcon = loginHintIcon;
    this.errorText = errorText;
    this.userCaseCheckBox = userCaseCheckBox;
    this.userCaseText = userCaseText;
    this.otherLoginView = otherLoginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDisposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater give the root layout params for that container even
    // when the root is not attached.
    View root = inflater.inflate(R.layout.activity_login_dispose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDisposeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Because id is
    // reassigned before each search, the error reports the right view. For example, if login_text
    // is missing, login_toolbar, phone_number_text and operator_text are found first, and then the
    // break leaves id equal to R.id.login_text.
    missingId: {
      id = R.id.login_toolbar;
      LoginToolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.operator_text;
      TextView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      id = R.id.login_text;
      // findChildViewById returns a generic view that is cast to the declared type on assignment.
      // If the layout element is not an AttributeTextView, this line throws a ClassCastException
      // rather than yielding null.
      AttributeTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.login_hint_icon;
      ImageView loginHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginHintIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.user_case_check_box;
      CheckBox userCaseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userCaseCheckBox == null) {
        break missingId;
      }

      id = R.id.user_case_text;
      TextView userCaseText = ViewBindings.findChildViewById(rootView, id);
      if (userCaseText == null) {
        break missingId;
      }

      id = R.id.other_login_view;
      LoginOtherTypeView otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      return new ActivityLoginDisposeBinding((ConstraintLayout) rootView, loginToolbar, phoneNumberText, operatorText, loginText, loginHintIcon, errorText, userCaseCheckBox, userCaseText, otherLoginView);
    }
    // getResourceName gives the package:type/entry form, so the message shows id/login_text rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
