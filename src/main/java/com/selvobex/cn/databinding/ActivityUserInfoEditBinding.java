/*
 * Binds the activity_user_info_edit layout to typed fields. These are one EditText, an ImageView,
 * seven LinearLayout rows, a toolbar, an AttributeTextView and many TextViews. The inflate
 * overloads inflate the layout and pass the root to bind, which looks up all 27 children in a
 * fixed order and builds the instance only when every one is found. The first id that is not found
 * aborts binding with a NullPointerException that names it. The finished object holds only final
 * references and no other state.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityUserInfoEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Of the fields declared here, the only one typed as an editable text field.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llRegisterTime;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTips;

  @NonNull
  public final TextView tvAvatar;

  /**
   * Typed as the library's AttributeTextView rather than a plain TextView, so callers can use its
   * own API without a cast.
   */
  @NonNull
  public final AttributeTextView tvCopyUserId;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTips;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTips;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRegisterTimeTips;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdTips;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTips;

  /**
   * Stores the references without checking them. Many parameters in a row share the TextView type,
   * so arguments passed in the wrong order still compile and silently swap fields.
   */
  public ActivityUserInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivAvatar, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llRegisterTime,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llWeight, @NonNull Toolbar toolbar,
      @NonNull TextView tvAge, @NonNull TextView tvAgeTips, @NonNull TextView tvAvatar,
      @NonNull AttributeTextView tvCopyUserId, @NonNull TextView tvGender,
      @NonNull TextView tvGenderTips, @NonNull TextView tvHeight, @NonNull TextView tvHeightTips,
      @NonNull TextView tvHint, @NonNull TextView tvNextStep, @NonNull TextView tvNickName,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvRegisterTimeTips,
      @NonNull TextView tvUserId, @NonNull TextView tvUserIdTips, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightTips) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.llAge = llAge;
    this.llGender = llGender;
    this.llHeight = llHeight;
    this.llNickName = llNickName;
    this.llRegisterTime = llRegisterTime;
    this.llUserId = llUserId;
    this.llWeight = llWeight;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeTips = tvAgeTips;
    this.tvAvatar = tvAvatar;
    this.tvCopyUserId = tvCopyUserId;
    this.tvGender = tvGender;
    this.tvGenderTips = tvGenderTips;
    this.tvHeight = tvHeight;
    this.tvHeightTips = tvHeightTips;
    this.tvHint = tvHint;
    this.tvNextStep = tvNextStep;
    this.tvNickName = tvNickName;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRegisterTimeTips = tvRegisterTimeTips;
    this.tvUserId = tvUserId;
    this.tvUserIdTips = tvUserIdTips;
    this.tvWeight = tvWeight;
    this.tvWeightTips = tvWeightTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its parent-dependent layout
    // params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root itself; attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // After a break this holds the id of the missing view, which is what the error message
    // reports.
    int id;
    // Every lookup that returns null breaks out here, skipping construction. Checks follow field
    // order, so with both ll_age and tv_weight absent the message names ll_age.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The seven row containers are checked before any of the text fields, so a missing row is
      // reported ahead of a missing label.
      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_register_time;
      LinearLayout llRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterTime == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here the value views and their matching tips views are checked in alternating pairs,
      // value first.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_tips;
      TextView tvAgeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTips == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      // This lookup returns an AttributeTextView, and the layout must declare tv_copy_user_id with
      // a type compatible with it.
      id = R.id.tv_copy_user_id;
      AttributeTextView tvCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_tips;
      TextView tvGenderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTips == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_tips;
      TextView tvHeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTips == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_register_time_tips;
      TextView tvRegisterTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_tips;
      TextView tvUserIdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdTips == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_tips;
      TextView tvWeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTips == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException after all 27 lookups have already
      // succeeded.
      return new ActivityUserInfoEditBinding((ConstraintLayout) rootView, etNickname, ivAvatar,
          llAge, llGender, llHeight, llNickName, llRegisterTime, llUserId, llWeight, toolbar, tvAge,
          tvAgeTips, tvAvatar, tvCopyUserId, tvGender, tvGenderTips, tvHeight, tvHeightTips, tvHint,
          tvNextStep, tvNickName, tvRegisterTime, tvRegisterTimeTips, tvUserId, tvUserIdTips,
          tvWeight, tvWeightTips);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the exception
    // shows which view of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
