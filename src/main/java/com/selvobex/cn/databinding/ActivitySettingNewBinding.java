/*
 * Inflates the activity_setting_new layout and binds twenty-one required children under a
 * ConstraintLayout root: two images, a toolbar and eighteen tv_ views, seventeen typed TextView
 * and tvLogout typed AttributeTextView. inflate, with or without a parent, always ends in bind,
 * and bind is also the entry point for a view inflated elsewhere. bind resolves the ids one after
 * another in the same order as the constructor parameters. It throws at the first gap, so a
 * partial binding is never returned.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivitySettingNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  /**
   * This is the com.selvobex.cn.widget Toolbar, so the view with id toolbar must be of that class
   * or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAdManager;

  @NonNull
  public final TextView tvAgreementTerms;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvContentManager;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHistoryAgreement;

  /**
   * The only row typed as AttributeTextView; an id tv_logout on a view of another class would fail
   * its assignment in bind with ClassCastException.
   */
  @NonNull
  public final AttributeTextView tvLogout;

  @NonNull
  public final TextView tvOrderCenter;

  @NonNull
  public final TextView tvPersonInfoCollect;

  @NonNull
  public final TextView tvPrivacyCenter;

  @NonNull
  public final TextView tvPrivacyCollectList;

  @NonNull
  public final TextView tvPrivacyPolicyDigest;

  @NonNull
  public final TextView tvRiskInformation;

  @NonNull
  public final TextView tvSubscribeManager;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Seventeen parameters share the TextView type, so the compiler cannot catch two of them being
   * swapped; callers must keep this order.
   */
  public ActivitySettingNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWechat, @NonNull Toolbar toolbar, @NonNull TextView tvAbout,
      @NonNull TextView tvAccount, @NonNull TextView tvAdManager,
      @NonNull TextView tvAgreementTerms, @NonNull TextView tvChallenge,
      @NonNull TextView tvContentManager, @NonNull TextView tvGender, @NonNull TextView tvHelp,
      @NonNull TextView tvHistoryAgreement, @NonNull AttributeTextView tvLogout,
      @NonNull TextView tvOrderCenter, @NonNull TextView tvPersonInfoCollect,
      @NonNull TextView tvPrivacyCenter, @NonNull TextView tvPrivacyCollectList,
      @NonNull TextView tvPrivacyPolicyDigest, @NonNull TextView tvRiskInformation,
      @NonNull TextView tvSubscribeManager, @NonNull TextView tvUserInfo) {
    // Plain reference assignments with no checks; the non-null guarantee comes from bind, so
    // direct callers of this constructor must supply non-null views themselves.
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvAdManager = tvAdManager;
    this.tvAgreementTerms = tvAgreementTerms;
    this.tvChallenge = tvChallenge;
    this.tvContentManager = tvContentManager;
    this.tvGender = tvGender;
    this.tvHelp = tvHelp;
    this.tvHistoryAgreement = tvHistoryAgreement;
    this.tvLogout = tvLogout;
    this.tvOrderCenter = tvOrderCenter;
    this.tvPersonInfoCollect = tvPersonInfoCollect;
    this.tvPrivacyCenter = tvPrivacyCenter;
    this.tvPrivacyCollectList = tvPrivacyCollectList;
    this.tvPrivacyPolicyDigest = tvPrivacyPolicyDigest;
    this.tvRiskInformation = tvRiskInformation;
    this.tvSubscribeManager = tvSubscribeManager;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned standalone, without parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent is passed only so it can generate layout
    // parameters, with attach left false.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    // A true flag with a null parent throws NullPointerException on addView after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_setting_new elsewhere; every one of the twenty-one ids
   * must be present below it.
   */
  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order starting here, and order decides which id is reported: with
      // iv_wechat and tv_help both gone, the message names iv_wechat.
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_ad_manager;
      TextView tvAdManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAdManager == null) {
        break missingId;
      }

      id = R.id.tv_agreement_terms;
      TextView tvAgreementTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTerms == null) {
        break missingId;
      }

      id = R.id.tv_challenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tv_content_manager;
      TextView tvContentManager = ViewBindings.findChildViewById(rootView, id);
      if (tvContentManager == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_history_agreement;
      TextView tvHistoryAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAgreement == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // Generic lookup: the class is not checked by findChildViewById but by the cast inserted on
      // assignment.
      AttributeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_order_center;
      TextView tvOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCenter == null) {
        break missingId;
      }

      id = R.id.tv_person_info_collect;
      TextView tvPersonInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfoCollect == null) {
        break missingId;
      }

      id = R.id.tv_privacy_center;
      TextView tvPrivacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCenter == null) {
        break missingId;
      }

      id = R.id.tv_privacy_collect_list;
      TextView tvPrivacyCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCollectList == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_digest;
      TextView tvPrivacyPolicyDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyDigest == null) {
        break missingId;
      }

      id = R.id.tv_risk_information;
      TextView tvRiskInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskInformation == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_manager;
      TextView tvSubscribeManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeManager == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast here, after the
      // lookups, so a wrong root class surfaces last.
      return new ActivitySettingNewBinding((ConstraintLayout) rootView, ivPhone, ivWechat, toolbar,
          tvAbout, tvAccount, tvAdManager, tvAgreementTerms, tvChallenge, tvContentManager,
          tvGender, tvHelp, tvHistoryAgreement, tvLogout, tvOrderCenter, tvPersonInfoCollect,
          tvPrivacyCenter, tvPrivacyCollectList, tvPrivacyPolicyDigest, tvRiskInformation,
          tvSubscribeManager, tvUserInfo);
    }
    // Resources.getResourceName gives a package:type/entry string, so a missing tv_help is
    // reported with a name ending in id/tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
