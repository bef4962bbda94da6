/*
 * Holds typed references to the views of the phone-code validation layout: a toolbar, two
 * code-entry widgets, a checkbox, two AttributeTextViews, seven TextViews, a container, a barrier
 * and a plain View line. inflate builds R.layout.fragment_phone_code_validate and passes the root
 * to bind. bind resolves all sixteen children by id before constructing the object, so each field
 * is set once and never null after bind returns. getRoot returns that same root.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.login.widget.VerCodeEditText;
import com.selvobex.cn.widget.Toolbar;

public final class FragmentPhoneCodeValidateBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this, so the layout's root must be that
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views and draws nothing, yet bind still requires it. Removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierCode;

  @NonNull
  public final CheckBox cbUserCase;

  /**
   * edtVerCode (id edt_ver_code) and verCode (id ver_code) are two distinct required views, and
   * bind fails if either is absent.
   */
  @NonNull
  public final EditText edtVerCode;

  @NonNull
  public final AttributeTextView getCodeButton;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final AttributeTextView nextStep;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerCodeEditText verCode;

  /**
   * Typed as plain View, so callers get only View methods from this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the sixteen children and the root unchecked; bind provides them only after checking
   * each one.
   */
  public FragmentPhoneCodeValidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCode, @NonNull CheckBox cbUserCase, @NonNull EditText edtVerCode,
      @NonNull AttributeTextView getCodeButton, @NonNull LinearLayout llCode,
      @NonNull AttributeTextView nextStep, @NonNull Toolbar toolbar, @NonNull TextView tvCustom,
      @NonNull TextView tvError, @NonNull TextView tvPasswordLogin, @NonNull TextView tvQuestion,
      @NonNull TextView tvRemind, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull VerCodeEditText verCode, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrierCode = barrierCode;
    this.cbUserCase = cbUserCase;
    this.edtVerCode = edtVerCode;
    this.getCodeButton = getCodeButton;
    this.llCode = llCode;
    this.nextStep = nextStep;
    this.toolbar = toolbar;
    this.tvCustom = tvCustom;
    this.tvError = tvError;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvQuestion = tvQuestion;
    this.tvRemind = tvRemind;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.verCode = verCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's LayoutParams. The addView
    // below attaches the root only when asked, so it is never added twice.
    View root = inflater.inflate(R.layout.fragment_phone_code_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeValidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The block is left at the first null lookup; only when all sixteen lookups succeed does
    // control reach the constructor call.
    missingId: {
      id = R.id.barrier_code;
      Barrier barrierCode = ViewBindings.findChildViewById(rootView, id);
      if (barrierCode == null) {
        break missingId;
      }

      id = R.id.cb_user_case;
      CheckBox cbUserCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCase == null) {
        break missingId;
      }

      id = R.id.edt_ver_code;
      EditText edtVerCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerCode == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      AttributeTextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.next_step;
      AttributeTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns a generic type that is cast to the declared type on assignment.
      // If the element with this id is a different class, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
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

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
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

      id = R.id.ver_code;
      VerCodeEditText verCode = ViewBindings.findChildViewById(rootView, id);
      if (verCode == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after all children
      // were found.
      return new FragmentPhoneCodeValidateBinding((ConstraintLayout) rootView, barrierCode, cbUserCase,
          edtVerCode, getCodeButton, llCode, nextStep, toolbar, tvCustom, tvError, tvPasswordLogin,
          tvQuestion, tvRemind, tvSubTitle, tvTitle, verCode, viewLine);
    }
    // id holds the first id that failed. For example, if tv_error is absent, the eight lookups
    // before it succeed and the NullPointerException message ends with tv_error's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
