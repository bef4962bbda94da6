/*
 * Binds the children of a ConstraintLayout-rooted view tree to final fields, including a nested
 * binding object for one child. It offers only bind, so the caller must already have the view
 * tree. bind resolves each required id in order and builds an IncludeNormalCardBinding from the
 * view found under in_normal_card. If any id is absent, it throws an exception naming the first
 * one it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

/**
 * Has no inflate method, unlike the other bindings in this package, so instances come only from
 * bind on an existing view.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clUnLogin;

  /**
   * Holds the object that IncludeNormalCardBinding.bind returned for the view under
   * in_normal_card, not a View, so that part of the tree is reached through it.
   */
  @NonNull
  public final IncludeNormalCardBinding inNormalCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivHeadVip;

  @NonNull
  public final ImageView ivLoginHint;

  @NonNull
  public final ImageView ivLoginOther;

  @NonNull
  public final ImageView ivLoginPrevious;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginPrevious;

  @NonNull
  public final TextView tvLoginPreviousTips;

  @NonNull
  public final TextView tvRegisterIme;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLogin;

  @NonNull
  public final AttributeView viewLoginOther;

  @NonNull
  public final AttributeView viewLoginPrevious;

  /**
   * Typed as MVPager2, so the view under viewPager2 must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MVPager2 viewPager2;

  @NonNull
  public final AttributeView viewRedPoint;

  /**
   * Receives the nested card as an already built binding, so building one directly requires
   * calling IncludeNormalCardBinding.bind first.
   */
  public LayoutUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull ConstraintLayout clBadge,
      @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clUnLogin,
      @NonNull IncludeNormalCardBinding inNormalCard, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull ImageView ivHeadVip, @NonNull ImageView ivLoginHint,
      @NonNull ImageView ivLoginOther, @NonNull ImageView ivLoginPrevious,
      @NonNull TextView tvBadge, @NonNull TextView tvLoginOther, @NonNull TextView tvLoginPrevious,
      @NonNull TextView tvLoginPreviousTips, @NonNull TextView tvRegisterIme,
      @NonNull TextView tvUsername, @NonNull View viewLine, @NonNull View viewLogin,
      @NonNull AttributeView viewLoginOther, @NonNull AttributeView viewLoginPrevious,
      @NonNull MVPager2 viewPager2, @NonNull AttributeView viewRedPoint) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.clBadge = clBadge;
    this.clLogin = clLogin;
    this.clUnLogin = clUnLogin;
    this.inNormalCard = inNormalCard;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivHeadVip = ivHeadVip;
    this.ivLoginHint = ivLoginHint;
    this.ivLoginOther = ivLoginOther;
    this.ivLoginPrevious = ivLoginPrevious;
    this.tvBadge = tvBadge;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginPrevious = tvLoginPrevious;
    this.tvLoginPreviousTips = tvLoginPreviousTips;
    this.tvRegisterIme = tvRegisterIme;
    this.tvUsername = tvUsername;
    this.viewLine = viewLine;
    this.viewLogin = viewLogin;
    this.viewLoginOther = viewLoginOther;
    this.viewLoginPrevious = viewLoginPrevious;
    this.viewPager2 = viewPager2;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that holds every required id. On success, all 23 lookups
   * fill the fields, one of them as the nested card binding.
   */
  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // bannerIndicator is checked first, so if it and any later id are both missing, the
      // exception names bannerIndicator.
      id = R.id.bannerIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cl_badge;
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_un_login;
      ConstraintLayout clUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (clUnLogin == null) {
        break missingId;
      }

      id = R.id.in_normal_card;
      // Found as a plain View because only its presence is checked here; it is passed as a whole
      // to the nested bind call below.
      View inNormalCard = ViewBindings.findChildViewById(rootView, id);
      if (inNormalCard == null) {
        break missingId;
      }
      // Runs only after the in_normal_card view was found. Any exception that
      // IncludeNormalCardBinding.bind raises leaves this method at once, before iv_avatar and the
      // remaining ids are checked, and without this method's missing-view message.
      IncludeNormalCardBinding binding_inNormalCard = IncludeNormalCardBinding.bind(inNormalCard);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_head_vip;
      ImageView ivHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVip == null) {
        break missingId;
      }

      id = R.id.iv_login_hint;
      ImageView ivLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHint == null) {
        break missingId;
      }

      id = R.id.iv_login_other;
      ImageView ivLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOther == null) {
        break missingId;
      }

      id = R.id.iv_login_previous;
      ImageView ivLoginPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPrevious == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_previous;
      TextView tvLoginPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrevious == null) {
        break missingId;
      }

      id = R.id.tv_login_previous_tips;
      TextView tvLoginPreviousTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPreviousTips == null) {
        break missingId;
      }

      id = R.id.tv_register_ime;
      TextView tvRegisterIme = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterIme == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view class under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_login;
      View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.view_login_other;
      AttributeView viewLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginOther == null) {
        break missingId;
      }

      id = R.id.view_login_previous;
      AttributeView viewLoginPrevious = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginPrevious == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      MVPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      AttributeView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The argument order must match the constructor,
      // and the cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutUserInfoBinding((ConstraintLayout) rootView, bannerIndicator, clBadge,
          clLogin, clUnLogin, binding_inNormalCard, ivAvatar, ivBadge, ivHeadVip, ivLoginHint,
          ivLoginOther, ivLoginPrevious, tvBadge, tvLoginOther, tvLoginPrevious, tvLoginPreviousTips,
          tvRegisterIme, tvUsername, viewLine, viewLogin, viewLoginOther, viewLoginPrevious,
          viewPager2, viewRedPoint);
    }
    // id still holds the failed lookup, e.g. R.id.cl_un_login when that container is absent, which
    // getResourceName expands to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no partly filled LayoutUserInfoBinding reaches
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
