/*
 * Gathers the fifteen required children of the fragment_set_password layout into one typed holder
 * alongside its ConstraintLayout root. There are five base/Again pairs (EditText,
 * AttributeImageView, ImageView, AttributeImageView, AttributeView), plus an AttributeButton, a
 * Toolbar and three TextViews, and bind always resolves each base before its Again twin. inflate
 * creates the tree and calls bind. bind walks the fifteen ids in a fixed order and passes the
 * results to the constructor in that same order, or throws on the first id it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selvobex.cn.widget.Toolbar;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  /**
   * ivPassword and ivPasswordSwitch are AttributeImageView while the clear images are plain
   * ImageView; bind declares each local with the same type, so changing a layout element's class
   * means changing the field, the local in bind and the constructor parameter together.
   */
  @NonNull
  public final AttributeImageView ivPassword;

  @NonNull
  public final AttributeImageView ivPasswordAgain;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordClearAgain;

  @NonNull
  public final AttributeImageView ivPasswordSwitch;

  @NonNull
  public final AttributeImageView ivPasswordSwitchAgain;

  @NonNull
  public final AttributeButton nextStep;

  @NonNull
  public final TextView textView5;

  /**
   * Toolbar here is the app's own com.selvobex.cn.widget.Toolbar class, not the platform or
   * androidx one, so the layout element with id toolbar has to be that class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewPassword;

  @NonNull
  public final AttributeView viewPasswordAgain;

  /**
   * Parameter order matches field order; since each base/Again pair shares a type, swapping two of
   * them in a call still compiles but wires each field to the other's view.
   */
  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull AttributeImageView ivPassword, @NonNull AttributeImageView ivPasswordAgain,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordClearAgain,
      @NonNull AttributeImageView ivPasswordSwitch,
      @NonNull AttributeImageView ivPasswordSwitchAgain, @NonNull AttributeButton nextStep,
      @NonNull TextView textView5, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvTitle, @NonNull AttributeView viewPassword,
      @NonNull AttributeView viewPasswordAgain) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPassword = ivPassword;
    this.ivPasswordAgain = ivPasswordAgain;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordClearAgain = ivPasswordClearAgain;
    this.ivPasswordSwitch = ivPasswordSwitch;
    this.ivPasswordSwitchAgain = ivPasswordSwitchAgain;
    this.nextStep = nextStep;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.viewPassword = viewPassword;
    this.viewPasswordAgain = viewPasswordAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields a detached root with layout params
    // suited to parent; attachToParent alone controls the addView below.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Fifteen lookups follow the field order; with several ids missing the error names whichever
      // comes first, so toolbar (11th) is reported before tv_title (13th).
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_password;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a layout whose iv_password is not an AttributeImageView fails here with
      // ClassCastException rather than the missing-view error.
      AttributeImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_again;
      AttributeImageView ivPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear_again;
      ImageView ivPasswordClearAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClearAgain == null) {
        break missingId;
      }

      id = R.id.iv_password_switch;
      AttributeImageView ivPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.iv_password_switch_again;
      AttributeImageView ivPasswordSwitchAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitchAgain == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_password;
      AttributeView viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_password_again;
      AttributeView viewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordAgain == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast throws ClassCastException
      // unless the layout's top element is a ConstraintLayout.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, etPassword, etPasswordAgain,
          ivPassword, ivPasswordAgain, ivPasswordClear, ivPasswordClearAgain, ivPasswordSwitch,
          ivPasswordSwitchAgain, nextStep, textView5, toolbar, tvError, tvTitle, viewPassword,
          viewPasswordAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
