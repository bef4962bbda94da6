/*
 * Binds the activity_account layout to typed fields for its root ConstraintLayout, one
 * LinearLayout, a Toolbar and eleven TextViews. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on a root inflated
 * elsewhere. bind finds each child by id in a fixed order and constructs the object only when all
 * thirteen lookups succeed. If any lookup fails, it throws an exception naming the first missing
 * id. The fields are final, so each keeps the same view for the life of the object.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that class; getRoot hands this
   * same instance back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogoffHint;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneBind;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatBind;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final TextView tvWechatTips;

  /**
   * Stores the views exactly as given and checks nothing; NonNull is not enforced at run time, so
   * a null passed here would only fail later when the field is used. bind is the path that
   * guarantees every argument is non-null.
   */
  public ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLogoff, @NonNull Toolbar toolbar, @NonNull TextView tvLogoff,
      @NonNull TextView tvLogoffHint, @NonNull TextView tvPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneBind, @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatBind, @NonNull TextView tvWechatName,
      @NonNull TextView tvWechatTips) {
    this.rootView = rootView;
    this.llLogoff = llLogoff;
    this.toolbar = toolbar;
    this.tvLogoff = tvLogoff;
    this.tvLogoffHint = tvLogoffHint;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPhoneBind = tvPhoneBind;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneTips = tvPhoneTips;
    this.tvWechat = tvWechat;
    this.tvWechatBind = tvWechatBind;
    this.tvWechatName = tvWechatName;
    this.tvWechatTips = tvWechatTips;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params for the root from its layout
   * attributes.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run right away, so a layout lacking a required id fails at inflate time, not at
    // first use.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Any break jumps past the return to the throw at the end, with id still holding the failed
    // id. Lookups run top to bottom and stop at the first failure: if tv_password and tv_wechat
    // were both absent, the message names tv_password and tv_wechat is never searched.
    missingId: {
      id = R.id.ll_logoff;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null instead of throwing when no view matches.
      LinearLayout llLogoff = ViewBindings.findChildViewById(rootView, id);
      if (llLogoff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tv_logoff_hint;
      TextView tvLogoffHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffHint == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind;
      TextView tvPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBind == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView tvWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tips;
      TextView tvWechatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTips == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, llLogoff, toolbar, tvLogoff,
          tvLogoffHint, tvPassword, tvPhone, tvPhoneBind, tvPhoneName, tvPhoneTips, tvWechat,
          tvWechatBind, tvWechatName, tvWechatTips);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
