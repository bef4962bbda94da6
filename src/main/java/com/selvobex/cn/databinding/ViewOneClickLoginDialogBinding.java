/*
 * Collects the seventeen child views of a login dialog layout, among them a CheckBox, a
 * LinearLayout, several ImageViews and a mix of TextView and AttributeTextView, into final fields
 * behind a ConstraintLayout root. Callers inflate the layout themselves and pass its root to bind,
 * since bind is the only factory offered here. bind looks up each ID in a fixed order, stopping at
 * the first one absent and throwing with its resource name, so a returned binding has every field
 * set. The constructor then receives the views positionally in that same order.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewOneClickLoginDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cbUserCase;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final AttributeTextView tv1;

  @NonNull
  public final AttributeTextView tv3;

  @NonNull
  public final AttributeTextView tv4;

  @NonNull
  public final AttributeTextView tvClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AttributeTextView tvLogin;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final AttributeTextView tvType;

  @NonNull
  public final TextView tvUserCase;

  /**
   * Parameters are positional and many share a type (five ImageViews, six AttributeTextViews), so
   * swapping two of them still compiles but binds the wrong views. Keep this order in step with
   * the call at the end of bind.
   */
  public ViewOneClickLoginDialogBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox cbUserCase, @NonNull ImageView iv2, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPhone, @NonNull ImageView ivTop, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llHint, @NonNull AttributeTextView tv1, @NonNull AttributeTextView tv3,
      @NonNull AttributeTextView tv4, @NonNull AttributeTextView tvClose, @NonNull TextView tvError,
      @NonNull AttributeTextView tvLogin, @NonNull TextView tvOperator,
      @NonNull TextView tvPhoneNumber, @NonNull AttributeTextView tvType,
      @NonNull TextView tvUserCase) {
    this.root = root;
    this.cbUserCase = cbUserCase;
    this.iv2 = iv2;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivTop = ivTop;
    this.ivWechat = ivWechat;
    this.llHint = llHint;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvClose = tvClose;
    this.tvError = tvError;
    this.tvLogin = tvLogin;
    this.tvOperator = tvOperator;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvType = tvType;
    this.tvUserCase = tvUserCase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must already hold the full dialog hierarchy; the lookups search beneath it rather
   * than matching rootView itself.
   */
  @NonNull
  public static ViewOneClickLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns whatever type the call site expects. If the view with this ID is
      // not a CheckBox, the assignment fails with ClassCastException rather than taking the null
      // branch.
      id = R.id.cb_user_case;
      CheckBox cbUserCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUserCase == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AttributeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AttributeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AttributeTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AttributeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tv_type;
      AttributeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_case;
      TextView tvUserCase = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCase == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ViewOneClickLoginDialogBinding((ConstraintLayout) rootView, cbUserCase, iv2,
          ivLogo, ivPhone, ivTop, ivWechat, llHint, tv1, tv3, tv4, tvClose, tvError, tvLogin,
          tvOperator, tvPhoneNumber, tvType, tvUserCase);
    }
    // id still holds the last ID tried, so if all views up to tv_login exist but tv_operator does
    // not, the message names tv_operator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
