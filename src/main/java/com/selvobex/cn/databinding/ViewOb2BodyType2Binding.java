/*
 * Binds the view_ob2_body_type_2 layout, whose root is a plain ConstraintLayout, to typed fields
 * for two included sub-layouts and ten other child views, one of them an Ob2SelectBar. inflate
 * inflates the layout detached, optionally adds it to the parent, and passes the root to bind.
 * bind resolves ids in a fixed order, binds each include as soon as it is found, and constructs
 * the instance only when every lookup succeeds. The first missing id raises a NullPointerException
 * naming it.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.ob2.widget.Ob2SelectBar;

public final class ViewOb2BodyType2Binding implements ViewBinding {
  /**
   * Unlike the atmosphere bindings, the root here is a ConstraintLayout rather than an
   * AttributeConstraintLayout, so bind accepts any ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final AttributeConstraintLayout llRemind;

  @NonNull
  public final TextView tvBodyFatRate;

  @NonNull
  public final TextView tvBodyFatRateNum;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemindHint;

  @NonNull
  public final ConstraintLayout viewContainer2;

  /**
   * The found view is assigned straight to Ob2SelectBar, so a view of another class at
   * view_progress throws ClassCastException instead of returning null.
   */
  @NonNull
  public final Ob2SelectBar viewProgress;

  /**
   * Only stores references; nothing here checks that the views belong to this layout.
   */
  public ViewOb2BodyType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding inBottom, @NonNull IncludeOb2TitleBinding inTitle,
      @NonNull ImageView ivCurrent, @NonNull ImageView ivRemind, @NonNull ImageView ivTarget,
      @NonNull AttributeConstraintLayout llRemind, @NonNull TextView tvBodyFatRate,
      @NonNull TextView tvBodyFatRateNum, @NonNull TextView tvRemind,
      @NonNull TextView tvRemindHint, @NonNull ConstraintLayout viewContainer2,
      @NonNull Ob2SelectBar viewProgress) {
    this.rootView = rootView;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.ivCurrent = ivCurrent;
    this.ivRemind = ivRemind;
    this.ivTarget = ivTarget;
    this.llRemind = llRemind;
    this.tvBodyFatRate = tvBodyFatRate;
    this.tvBodyFatRateNum = tvBodyFatRateNum;
    this.tvRemind = tvRemind;
    this.tvRemindHint = tvRemindHint;
    this.viewContainer2 = viewContainer2;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent while inflating detached lets it supply layout parameters; addView then
   * attaches the view when requested, and it needs a non-null parent in that case.
   */
  @NonNull
  public static ViewOb2BodyType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_body_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twelve ids in the order below; each failed lookup jumps straight past the constructor
   * call to the error path.
   */
  @NonNull
  public static ViewOb2BodyType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // A child missing inside the bottom include throws from this nested bind before in_title is
      // reached.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The title include is bound only after the bottom include has fully succeeded.
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_current;
      ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      AttributeConstraintLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_rate;
      TextView tvBodyFatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatRate == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_rate_num;
      TextView tvBodyFatRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatRateNum == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_hint;
      TextView tvRemindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindHint == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_progress;
      Ob2SelectBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new ViewOb2BodyType2Binding((ConstraintLayout) rootView, binding_inBottom,
          binding_inTitle, ivCurrent, ivRemind, ivTarget, llRemind, tvBodyFatRate, tvBodyFatRateNum,
          tvRemind, tvRemindHint, viewContainer2, viewProgress);
    }
    // For example, if every view up to tv_remind is present but tv_remind_hint is absent, id is
    // R.id.tv_remind_hint and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
