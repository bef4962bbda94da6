/*
 * Gives typed access to the views of the fragment_phone_code layout. inflate creates the view tree
 * from the resource and passes it to bind, which checks ten required ids in a fixed order. Only
 * after all ten are found does bind build the binding, so every field is non-null after
 * construction. The first id that cannot be found ends bind with a NullPointerException carrying
 * that id's resource name, and later ids are not checked.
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
import com.selvobex.cn.widget.Toolbar;

public final class FragmentPhoneCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbUserCase;

  @NonNull
  public final EditText etPhone;

  /**
   * findChildViewById returns an unchecked generic result. If the view with id iv_phone is not an
   * AttributeImageView, the assignment in bind throws ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final AttributeImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final AttributeButton nextStep;

  /**
   * The app's own widget class from com.selvobex.cn.widget, not the platform or AndroidX Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewPhone;

  /**
   * Stores each reference without any checking; bind is the path that ensures each argument was
   * found under rootView.
   */
  public FragmentPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbUserCase, @NonNull EditText etPhone,
      @NonNull AttributeImageView ivPhone, @NonNull ImageView ivPhoneClear,
      @NonNull AttributeButton nextStep, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull AttributeView viewPhone) {
    this.rootView = rootView;
    this.cbUserCase = cbUserCase;
    this.etPhone = etPhone;
    this.ivPhone = ivPhone;
    this.ivPhoneClear = ivPhoneClear;
    this.nextStep = nextStep;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Adding to the parent is
    // done explicitly when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps to the end of this block, where id names the view that failed.
    missingId: {
      id = R.id.cb_user_case;
      CheckBox cbUserCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCase == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_phone;
      AttributeView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentPhoneCodeBinding((ConstraintLayout) rootView, cbUserCase, etPhone,
          ivPhone, ivPhoneClear, nextStep, toolbar, tvError, tvSubTitle, tvTitle, viewPhone);
    }
    // For example, if et_phone is missing, id is R.id.et_phone and the message ends with
    // id/et_phone; views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
