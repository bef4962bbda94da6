/*
 * Binds the activity_logoff layout to typed fields for its root ConstraintLayout and fifteen
 * children. Some of these children are declared with library widget types and one with a Toolbar
 * type. inflate builds the layout and forwards its root to bind, and a caller can also call bind
 * on an existing root. bind looks up all fifteen ids in a fixed order and constructs the object
 * only if each is found. The first id that is absent ends the search and is named in the thrown
 * exception.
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
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityLogoffBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to it; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clCloseAccount;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNoticeAccount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvCloseAccount, tvPracticeDay and tvVipDay are AttributeTextView, so the matching layout
   * children must be that class or a subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final AttributeTextView tvCloseAccount;

  @NonNull
  public final TextView tvCloseAccountTips;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameSingle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticePolicy;

  @NonNull
  public final AttributeTextView tvPracticeDay;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final AttributeTextView tvVipDay;

  @NonNull
  public final AttributeView viewTips;

  /**
   * Assigns the arguments as given with no null or type checks. Eight TextView parameters sit in a
   * row, so callers must keep this exact order.
   */
  public ActivityLogoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clCloseAccount, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivNoticeAccount, @NonNull Toolbar toolbar,
      @NonNull AttributeTextView tvCloseAccount, @NonNull TextView tvCloseAccountTips,
      @NonNull TextView tvDay, @NonNull TextView tvNickname, @NonNull TextView tvNicknameSingle,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticePolicy,
      @NonNull AttributeTextView tvPracticeDay, @NonNull TextView tvRemind,
      @NonNull AttributeTextView tvVipDay, @NonNull AttributeView viewTips) {
    this.rootView = rootView;
    this.clCloseAccount = clCloseAccount;
    this.ivAvatar = ivAvatar;
    this.ivNoticeAccount = ivNoticeAccount;
    this.toolbar = toolbar;
    this.tvCloseAccount = tvCloseAccount;
    this.tvCloseAccountTips = tvCloseAccountTips;
    this.tvDay = tvDay;
    this.tvNickname = tvNickname;
    this.tvNicknameSingle = tvNicknameSingle;
    this.tvNotice = tvNotice;
    this.tvNoticePolicy = tvNoticePolicy;
    this.tvPracticeDay = tvPracticeDay;
    this.tvRemind = tvRemind;
    this.tvVipDay = tvVipDay;
    this.viewTips = viewTips;
  }

  /**
   * Returns the root as a ConstraintLayout, a narrower type than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes produce no layout params until the
   * root is added somewhere.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent only provides layout params, and attaching is
    // handled next.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates every required id on the fresh root before anything is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out skips the return and falls through to the throw with id set to the failed
    // lookup. Only the first gap is reported: with iv_avatar missing, the message names iv_avatar
    // and the thirteen later ids are never searched.
    missingId: {
      id = R.id.cl_close_account;
      // findChildViewById looks only below the root and returns null when nothing matches. A match
      // of the wrong class throws ClassCastException at this assignment.
      AttributeConstraintLayout clCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCloseAccount == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_notice_account;
      ImageView ivNoticeAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      AttributeTextView tvCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_close_account_tips;
      TextView tvCloseAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAccountTips == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_single;
      TextView tvNicknameSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameSingle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_policy;
      TextView tvNoticePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePolicy == null) {
        break missingId;
      }

      id = R.id.tv_practice_day;
      AttributeTextView tvPracticeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeDay == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_vip_day;
      AttributeTextView tvVipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDay == null) {
        break missingId;
      }

      id = R.id.view_tips;
      AttributeView viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityLogoffBinding((ConstraintLayout) rootView, clCloseAccount, ivAvatar,
          ivNoticeAccount, toolbar, tvCloseAccount, tvCloseAccountTips, tvDay, tvNickname,
          tvNicknameSingle, tvNotice, tvNoticePolicy, tvPracticeDay, tvRemind, tvVipDay, viewTips);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
