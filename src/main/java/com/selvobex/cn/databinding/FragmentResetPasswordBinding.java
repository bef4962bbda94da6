/*
 * Holds typed references to the views of the reset-password layout, including two parallel groups
 * of password views, where each name in the second group carries the Again suffix. inflate
 * inflates the layout and passes the root to bind. bind looks up all fifteen child ids in
 * declaration order and throws on the first one absent. There are no included layouts here, so
 * every field is a plain view, and the constructor only stores what bind found.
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

/**
 * Implements ViewBinding so generic code can get the root through getRoot, typed ConstraintLayout
 * because bind casts to it.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final AttributeImageView ivPassword;

  @NonNull
  public final AttributeImageView ivPasswordAgain;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordClearAgain;

  @NonNull
  public final ImageView ivPasswordSwitch;

  @NonNull
  public final ImageView ivPasswordSwitchAgain;

  @NonNull
  public final AttributeButton nextStep;

  /**
   * Bound from the id textView5, so this field's name does not match its layout id. Look for
   * textView5 when editing the layout.
   */
  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as the Toolbar class from the app's own widget package. The layout entry must be of that
   * class, or the assignment in bind fails with ClassCastException.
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
   * Stores the references with no lookup or null check. bind is the path that ensures each one was
   * found.
   */
  public FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull AttributeImageView ivPassword, @NonNull AttributeImageView ivPasswordAgain,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordClearAgain,
      @NonNull ImageView ivPasswordSwitch, @NonNull ImageView ivPasswordSwitchAgain,
      @NonNull AttributeButton nextStep, @NonNull TextView tvLabel, @NonNull Toolbar toolbar,
      @NonNull TextView tvError, @NonNull TextView tvTitle, @NonNull AttributeView viewPassword,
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
    this.tvLabel = tvLabel;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.viewPassword = viewPassword;
    this.viewPasswordAgain = viewPasswordAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor; every view field descends from it.
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception is raised after the root may already be attached.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every search, so a break leaves the failing id in it for the message below.
    missingId: {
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
      ImageView ivPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.iv_password_switch_again;
      ImageView ivPasswordSwitchAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSwitchAgain == null) {
        break missingId;
      }

      id = R.id.next_step;
      AttributeButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // If this view is missing, the error names textView5, not tvLabel.
      id = R.id.textView5;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // Reached only after all fifteen lookups return non-null views. The cast requires the
      // layout's top-level view to be a ConstraintLayout.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, etPassword,
          etPasswordAgain, ivPassword, ivPasswordAgain, ivPasswordClear, ivPasswordClearAgain,
          ivPasswordSwitch, ivPasswordSwitchAgain, nextStep, tvLabel, toolbar, tvError, tvTitle,
          viewPassword, viewPasswordAgain);
    }
    // Converts the id into its full resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
