/*
 * Binds the phone-and-password login layout. inflate creates the tree from
 * R.layout.fragment_phone_password_login, and bind finds nineteen children beneath its root.
 * Compared with the phone-code login binding, it adds a password field with its icon, clear and
 * switch images and container view, plus forget-password and phone-code-login text views, and it
 * has no password-login text view. Lookups run in field order, and the first one that returns null
 * stops the search and ends in a NullPointerException carrying that id's resource name.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeButton;
import com.rendalor.ui.widget.AttributeImageView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.login.widget.LoginOtherTypeView;
import com.selvobex.cn.widget.Toolbar;

public final class FragmentPhonePasswordLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox cbUserCase;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginHint;

  @NonNull
  public final AttributeImageView ivPassword;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordSwitch;

  @NonNull
  public final AttributeImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final AttributeButton nextStep;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPhoneCodeLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoginOtherTypeView viewOtherType;

  @NonNull
  public final AttributeView viewPassword;

  @NonNull
  public final AttributeView viewPhone;

  /**
   * Argument order must match the call in bind exactly. Several arguments share a type (four
   * ImageViews, five TextViews, two EditTexts, two AttributeImageViews, two AttributeViews), so
   * swapping two of them would still compile but would store the wrong view in each field.
   */
  public FragmentPhonePasswordLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox cbUserCase, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivLoginHint, @NonNull AttributeImageView ivPassword,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordSwitch,
      @NonNull AttributeImageView ivPhone, @NonNull ImageView ivPhoneClear,
      @NonNull AttributeButton nextStep, @NonNull TextView textView5, @NonNull Toolbar toolbar,
      @NonNull TextView tvError, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvPhoneCodeLogin, @NonNull TextView tvTitle,
      @NonNull LoginOtherTypeView viewOtherType, @NonNull AttributeView viewPassword,
      @NonNull AttributeView viewPhone) {
    this.rootLayout = rootLayout;
    this.cbUserCase = cbUserCase;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLoginHint = ivLoginHint;
    this.ivPassword = ivPassword;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSwitch = ivPasswordSwitch;
    this.ivPhone = ivPhone;
    this.ivPhoneClear = ivPhoneClear;
    this.nextStep = nextStep;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPhoneCodeLogin = tvPhoneCodeLogin;
    this.tvTitle = tvTitle;
    this.viewOtherType = viewOtherType;
    this.viewPassword = viewPassword;
    this.viewPhone = viewPhone;
  }

  /**
   * Same object as the rootView given to bind; the field is final, so nothing replaces it after
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView would be called
   * on null.
   */
  @NonNull
  public static FragmentPhonePasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate returns the layout
    // root, which bind must receive, and not the parent.
    View root = inflater.inflate(R.layout.fragment_phone_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout containing every
   * id below; the cast happens only after all nineteen lookups succeed, so a missing view is
   * reported before a wrong root type.
   */
  @NonNull
  public static FragmentPhonePasswordLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; e.g. if the first eight lookups succeed and
    // iv_phone_clear is absent, the break leaves id at R.id.iv_phone_clear and the message names
    // it.
    int id;
    // The labeled block gives all failures a single exit; control leaves it without returning only
    // through a break.
    missingId: {
      id = R.id.cb_user_case;
      CheckBox cbUserCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCase == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_hint;
      ImageView ivLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHint == null) {
        break missingId;
      }

      id = R.id.iv_password;
      AttributeImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_switch;
      ImageView ivPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AttributeImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.next_step;
      AttributeButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_login;
      TextView tvPhoneCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_other_type;
      LoginOtherTypeView viewOtherType = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherType == null) {
        break missingId;
      }

      id = R.id.view_password;
      AttributeView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_phone;
      AttributeView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets all twenty fields
      // keep their @NonNull promise.
      return new FragmentPhonePasswordLoginBinding((ConstraintLayout) rootView, cbUserCase,
          etPassword, etPhone, ivLoginHint, ivPassword, ivPasswordClear, ivPasswordSwitch, ivPhone,
          ivPhoneClear, nextStep, textView5, toolbar, tvError, tvForgetPassword, tvPhoneCodeLogin,
          tvTitle, viewOtherType, viewPassword, viewPhone);
    }
    // Runs only after a break, mapping the stored id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, so the failing id shows in the stack
    // trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
