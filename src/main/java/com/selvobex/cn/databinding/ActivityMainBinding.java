/*
 * Binds the activity_main layout: a pager, a bottom navigation bar, two payment reminder views and
 * an included home guide. bind resolves each by id in order. For the include, it binds the
 * include's root through IncludeHomeGuideBinding, so the nested views are reached through
 * homeGuideBinding rather than as direct fields. Any missing id stops the process with a
 * NullPointerException that names it, so a returned binding has every field set.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PaymentRemindView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * viewPaymentRemind and noPayRemindView share a type but come from different ids,
   * view_payment_remind and view_ob_no_pay_remind, so they are separate view instances.
   */
  @NonNull
  public final PaymentRemindView viewPaymentRemind;

  @NonNull
  public final PaymentRemindView noPayRemindView;

  @NonNull
  public final IncludeHomeGuideBinding homeGuideBinding;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull BottomNavigationView bottomNavView, @NonNull PaymentRemindView viewPaymentRemind, @NonNull PaymentRemindView noPayRemindView, @NonNull IncludeHomeGuideBinding homeGuideBinding) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.bottomNavView = bottomNavView;
    this.viewPaymentRemind = viewPaymentRemind;
    this.noPayRemindView = noPayRemindView;
    this.homeGuideBinding = homeGuideBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.view_payment_remind;
      PaymentRemindView viewPaymentRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentRemind == null) {
        break missingId;
      }

      id = R.id.view_ob_no_pay_remind;
      PaymentRemindView noPayRemindView = ViewBindings.findChildViewById(rootView, id);
      if (noPayRemindView == null) {
        break missingId;
      }

      id = R.id.in_home_guide;
      // The include is found as a plain View because only its root is needed here. That root is
      // then handed to IncludeHomeGuideBinding.bind. Nothing here catches what that call throws,
      // so its exceptions pass straight out instead of going through the missing-id path below.
      View homeGuideBindingView = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideBindingView == null) {
        break missingId;
      }
      IncludeHomeGuideBinding homeGuideBinding = IncludeHomeGuideBinding.bind(homeGuideBindingView);

      return new ActivityMainBinding((ConstraintLayout) rootView, viewPager, bottomNavView, viewPaymentRemind, noPayRemindView, homeGuideBinding);
    }
    // Here id still holds the last id tried. For example, it is R.id.in_home_guide when the
    // include is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
