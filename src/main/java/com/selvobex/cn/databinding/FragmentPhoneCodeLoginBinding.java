/*
 * Wraps the phone-code login layout so callers reach its root and thirteen child views through
 * typed final fields instead of repeated lookups. inflate builds the view tree from
 * R.layout.fragment_phone_code_login and hands its root to bind. bind looks up each child by id in
 * a fixed order and either passes them all to the constructor or throws, naming the first id it
 * could not find. Callers that already hold an inflated view can call bind directly, and getRoot
 * returns the same view that bind received.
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

public final class FragmentPhoneCodeLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox cbUserCase;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginHint;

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
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoginOtherTypeView viewOtherType;

  @NonNull
  public final AttributeView viewPhone;

  /**
   * Stores each reference as given, with no checks; bind is the path that tests every argument for
   * null, so a direct caller must supply non-null views itself.
   */
  public FragmentPhoneCodeLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox cbUserCase, @NonNull EditText etPhone, @NonNull ImageView ivLoginHint,
      @NonNull AttributeImageView ivPhone, @NonNull ImageView ivPhoneClear,
      @NonNull AttributeButton nextStep, @NonNull TextView textView5, @NonNull Toolbar toolbar,
      @NonNull TextView tvError, @NonNull TextView tvPasswordLogin, @NonNull TextView tvTitle,
      @NonNull LoginOtherTypeView viewOtherType, @NonNull AttributeView viewPhone) {
    this.rootLayout = rootLayout;
    this.cbUserCase = cbUserCase;
    this.etPhone = etPhone;
    this.ivLoginHint = ivLoginHint;
    this.ivPhone = ivPhone;
    this.ivPhoneClear = ivPhoneClear;
    this.nextStep = nextStep;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvTitle = tvTitle;
    this.viewOtherType = viewOtherType;
    this.viewPhone = viewPhone;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout, so callers can attach or return the
   * whole tree as one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToParent true requires a non-null parent because parent.addView is called on it; with
   * attachToParent false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, which bind needs in order to find the children beneath it; a non-null parent still
    // lets the inflater apply its layout parameters.
    View root = inflater.inflate(R.layout.fragment_phone_code_login, parent, false);
    // Attaching after inflation gives the same tree as attaching during it, while keeping root as
    // the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is missing, and ClassCastException if
   * rootView is not a ConstraintLayout once all children are found.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after a break it
    // still holds the id that failed; e.g. if cb_user_case is found but et_phone is not, id equals
    // R.id.et_phone when control reaches the throw.
    int id;
    // Each null lookup breaks out of this block to the error path below; only a run in which all
    // thirteen lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.cb_user_case;
      // The declared type of each local fixes the type the lookup result is cast to, so a view of
      // another class under this id fails at the assignment.
      CheckBox cbUserCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCase == null) {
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

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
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

      id = R.id.view_phone;
      AttributeView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      return new FragmentPhoneCodeLoginBinding((ConstraintLayout) rootView, cbUserCase, etPhone,
          ivLoginHint, ivPhone, ivPhoneClear, nextStep, textView5, toolbar, tvError, tvPasswordLogin,
          tvTitle, viewOtherType, viewPhone);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
