/*
 * Holds typed references to the views of the view_ob2_body_type layout, so callers can reach its
 * children without looking them up again. A caller gets an instance from inflate, which inflates
 * the layout and passes its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. It then either builds the instance or throws, naming
 * the first id it could not find. Every field is final and set once by the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;

/**
 * bind is the path here that checks every child exists before creating an instance; the public
 * constructor does no checks of its own.
 */
public final class ViewOb2BodyTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final ConstraintLayout bodyFatRateLayout;

  @NonNull
  public final AttributeConstraintLayout bodyFatRate2Layout;

  /**
   * Holds a binding built from the included in_bottom view rather than the raw view, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding bottomBtn;

  @NonNull
  public final IncludeOb2TitleBinding title;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final ImageView remindIcon2;

  @NonNull
  public final AttributeConstraintLayout remindLayout;

  @NonNull
  public final TextView bodyFatRateText;

  @NonNull
  public final TextView bodyFatRateNum;

  @NonNull
  public final TextView fatRateContent;

  @NonNull
  public final TextView fatRateTitle;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView remindHint;

  @NonNull
  public final TextView remindHint2;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references and checks nothing, so nothing here ties the passed views to one
   * inflated tree.
   */
  public ViewOb2BodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull ConstraintLayout bodyFatRateLayout,
      @NonNull AttributeConstraintLayout bodyFatRate2Layout,
      @NonNull IncludeOb2BottomBtnBinding bottomBtn, @NonNull IncludeOb2TitleBinding title,
      @NonNull ImageView remindIcon, @NonNull ImageView remindIcon2,
      @NonNull AttributeConstraintLayout remindLayout, @NonNull TextView bodyFatRateText,
      @NonNull TextView bodyFatRateNum, @NonNull TextView fatRateContent,
      @NonNull TextView fatRateTitle, @NonNull TextView remindText, @NonNull TextView remindHint,
      @NonNull TextView remindHint2, @NonNull ConstraintLayout viewContainer2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bodyFatRateLayout = bodyFatRateLayout;
    this.bodyFatRate2Layout = bodyFatRate2Layout;
    this.bottomBtn = bottomBtn;
    this.title = title;
    this.remindIcon = remindIcon;
    this.remindIcon2 = remindIcon2;
    this.remindLayout = remindLayout;
    this.bodyFatRateText = bodyFatRateText;
    this.bodyFatRateNum = bodyFatRateNum;
    this.fatRateContent = fatRateContent;
    this.fatRateTitle = fatRateTitle;
    this.remindText = remindText;
    this.remindHint = remindHint;
    this.remindHint2 = remindHint2;
    this.viewContainer2 = viewContainer2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2BodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root get layout params generated for
    // the parent's type; the root is attached by hand below instead.
    View root = inflater.inflate(R.layout.view_ob2_body_type, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails here with the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static ViewOb2BodyTypeBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break carries the id that failed. Because the
    // checks run in this order, only the first missing view is reported: with both
    // banner_indicator and view_pager2 absent, the message names banner_indicator.
    missingId: {
      id = R.id.banner_indicator;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id; its generic result is cast to the declared variable type.
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cl_body_fat_rate;
      ConstraintLayout bodyFatRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatRateLayout == null) {
        break missingId;
      }

      id = R.id.cl_body_fat_rate2;
      AttributeConstraintLayout bodyFatRate2Layout = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatRate2Layout == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      // The included layout is found as a plain View and checked for null before it is handed to
      // the included binding's bind.
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding bottomBtn = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding title = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_remind;
      ImageView remindIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon == null) {
        break missingId;
      }

      id = R.id.iv_remind2;
      ImageView remindIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      AttributeConstraintLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_rate;
      TextView bodyFatRateText = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatRateText == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_rate_num;
      TextView bodyFatRateNum = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatRateNum == null) {
        break missingId;
      }

      id = R.id.tv_fat_rate_content;
      TextView fatRateContent = ViewBindings.findChildViewById(rootView, id);
      if (fatRateContent == null) {
        break missingId;
      }

      id = R.id.tv_fat_rate_title;
      TextView fatRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.tv_remind_hint;
      TextView remindHint = ViewBindings.findChildViewById(rootView, id);
      if (remindHint == null) {
        break missingId;
      }

      id = R.id.tv_remind_hint2;
      TextView remindHint2 = ViewBindings.findChildViewById(rootView, id);
      if (remindHint2 == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewOb2BodyTypeBinding((ConstraintLayout) rootView, bannerIndicator,
          bodyFatRateLayout, bodyFatRate2Layout, bottomBtn, title, remindIcon, remindIcon2,
          remindLayout, bodyFatRateText, bodyFatRateNum, fatRateContent, fatRateTitle, remindText,
          remindHint, remindHint2, viewContainer2, viewPager);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every value bind returns is a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
