/*
 * Wraps the inflated profile screen layout and keeps a typed reference to each required child, so
 * callers never search the tree themselves. The static inflate inflates the layout and passes its
 * root to bind. bind looks up every child id in a fixed order, then hands what it found to the
 * constructor. Five ids point at included layouts; for these, bind passes the found view to the
 * matching nested binding's bind and keeps that object instead of a raw view. All fields are final
 * and set once, so an instance always describes the exact tree it was bound to.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The root is typed
 * ConstraintLayout because bind casts the given view to that class.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Every view field below was found among its descendants by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * These five fields and userInfo hold nested binding objects, not views. Each one is built from
   * the root view of an included layout that bind found by id.
   */
  @NonNull
  public final IncludeBadgeBinding inBadge;

  @NonNull
  public final IncludeCalendarBinding inCalendar;

  @NonNull
  public final IncludeMyCourseBinding inMyCourse;

  @NonNull
  public final IncludeProfileChallengeBinding inProfileChallenge;

  @NonNull
  public final IncludeSportRecodeBinding inSportRecode;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivHavePay;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AttributeTextView tvAd;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvHavePay;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSetting;

  /**
   * Built the same way as the in* bindings, from the view with id user_info, even though it is
   * declared among the plain views.
   */
  @NonNull
  public final LayoutUserInfoBinding userInfo;

  @NonNull
  public final ImageView viewBg;

  /**
   * Declared as plain View, so bind accepts any view class under the view_line id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final AttributeView viewRedPoint;

  /**
   * Only copies the references it is given and does no lookup or check of its own. bind is the
   * path that ensures every argument was actually found.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull IncludeBadgeBinding inBadge, @NonNull IncludeCalendarBinding inCalendar,
      @NonNull IncludeMyCourseBinding inMyCourse,
      @NonNull IncludeProfileChallengeBinding inProfileChallenge,
      @NonNull IncludeSportRecodeBinding inSportRecode, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull ImageView ivCustom, @NonNull ImageView ivHavePay,
      @NonNull ImageView ivNotice, @NonNull ImageView ivSetting,
      @NonNull NestedScrollView nestedScrollView, @NonNull AttributeTextView tvAd,
      @NonNull TextView tvCustom, @NonNull TextView tvHavePay, @NonNull TextView tvNotice,
      @NonNull TextView tvSetting, @NonNull LayoutUserInfoBinding userInfo,
      @NonNull ImageView viewBg, @NonNull View viewLine, @NonNull AttributeView viewRedPoint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.inBadge = inBadge;
    this.inCalendar = inCalendar;
    this.inMyCourse = inMyCourse;
    this.inProfileChallenge = inProfileChallenge;
    this.inSportRecode = inSportRecode;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivCustom = ivCustom;
    this.ivHavePay = ivHavePay;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.nestedScrollView = nestedScrollView;
    this.tvAd = tvAd;
    this.tvCustom = tvCustom;
    this.tvHavePay = tvHavePay;
    this.tvNotice = tvNotice;
    this.tvSetting = tvSetting;
    this.userInfo = userInfo;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. A
    // non-null parent still supplies the layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first id whose lookup
    // returned null. Lookups stop at that first miss, and the order here decides which id gets
    // reported.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The result is cast to the variable's type, so a view of another class fails with
      // ClassCastException rather than null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.in_badge;
      View inBadge = ViewBindings.findChildViewById(rootView, id);
      if (inBadge == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before any later lookup runs.
      IncludeBadgeBinding binding_inBadge = IncludeBadgeBinding.bind(inBadge);

      id = R.id.in_calendar;
      View inCalendar = ViewBindings.findChildViewById(rootView, id);
      if (inCalendar == null) {
        break missingId;
      }
      IncludeCalendarBinding binding_inCalendar = IncludeCalendarBinding.bind(inCalendar);

      id = R.id.in_my_course;
      View inMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (inMyCourse == null) {
        break missingId;
      }
      IncludeMyCourseBinding binding_inMyCourse = IncludeMyCourseBinding.bind(inMyCourse);

      id = R.id.in_profile_challenge;
      View inProfileChallenge = ViewBindings.findChildViewById(rootView, id);
      if (inProfileChallenge == null) {
        break missingId;
      }
      IncludeProfileChallengeBinding binding_inProfileChallenge = IncludeProfileChallengeBinding.bind(inProfileChallenge);

      id = R.id.in_sport_recode;
      View inSportRecode = ViewBindings.findChildViewById(rootView, id);
      if (inSportRecode == null) {
        break missingId;
      }
      IncludeSportRecodeBinding binding_inSportRecode = IncludeSportRecodeBinding.bind(inSportRecode);

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_have_pay;
      ImageView ivHavePay = ViewBindings.findChildViewById(rootView, id);
      if (ivHavePay == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AttributeTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_have_pay;
      TextView tvHavePay = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePay == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // userInfo is looked up as a plain View and only gains its typed nested binding here.
      LayoutUserInfoBinding binding_userInfo = LayoutUserInfoBinding.bind(userInfo);

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      AttributeView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast assumes the layout's top-level
      // view is a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, barrier, binding_inBadge,
          binding_inCalendar, binding_inMyCourse, binding_inProfileChallenge, binding_inSportRecode,
          ivBanner, ivClose, ivCustom, ivHavePay, ivNotice, ivSetting, nestedScrollView, tvAd,
          tvCustom, tvHavePay, tvNotice, tvSetting, binding_userInfo, viewBg, viewLine,
          viewRedPoint);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example
    // com.selvobex.cn:id/iv_notice when iv_notice is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
