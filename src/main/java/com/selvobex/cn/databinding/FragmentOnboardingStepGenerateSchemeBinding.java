/*
 * Holds typed references to the onboarding generate-scheme layout: six ImageViews and six
 * TextViews under a ConstraintLayout root. inflate builds
 * R.layout.fragment_onboarding_step_generate_scheme and hands the root to bind. bind finds every
 * child by id, stops at the first missing one, and passes the full set to the constructor. The
 * fields are final and set once, and getRoot returns the root that bind received.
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

import com.selvobex.cn.R;

public final class FragmentOnboardingStepGenerateSchemeBinding implements ViewBinding {
  /**
   * Filled from bind's argument through a cast, so the layout's top-level element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPracticeConsume;

  @NonNull
  public final ImageView ivPracticeTarget;

  @NonNull
  public final ImageView ivPracticeTime;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDate;

  /**
   * The id tv_next_step also appears in the body-position layout. That does not conflict, because
   * bind searches only the root it is given.
   */
  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightDesc;

  /**
   * Assigns each argument to its field unchecked; bind is what guarantees that none is null.
   */
  public FragmentOnboardingStepGenerateSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivIcon, @NonNull ImageView ivPracticeConsume,
      @NonNull ImageView ivPracticeTarget, @NonNull ImageView ivPracticeTime,
      @NonNull ImageView ivTop, @NonNull TextView tvDate, @NonNull TextView tvNextStep,
      @NonNull TextView tvTarget, @NonNull TextView tvTitle, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightDesc) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.ivPracticeConsume = ivPracticeConsume;
    this.ivPracticeTarget = ivPracticeTarget;
    this.ivPracticeTime = ivPracticeTime;
    this.ivTop = ivTop;
    this.tvDate = tvDate;
    this.tvNextStep = tvNextStep;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightDesc = tvWeightDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepGenerateSchemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply to the root. Attaching is left to the
    // addView below, so the root is added once at most.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_generate_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so a missing id surfaces as bind's
    // exception here too.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepGenerateSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Twelve lookups run in field order; a break on any null skips the constructor and goes to the
    // error path after the block.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_practice_consume;
      ImageView ivPracticeConsume = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeConsume == null) {
        break missingId;
      }

      id = R.id.iv_practice_target;
      ImageView ivPracticeTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeTarget == null) {
        break missingId;
      }

      id = R.id.iv_practice_time;
      ImageView ivPracticeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeTime == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_desc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type is detected only
      // when all children are present.
      return new FragmentOnboardingStepGenerateSchemeBinding((ConstraintLayout) rootView, ivCard,
          ivIcon, ivPracticeConsume, ivPracticeTarget, ivPracticeTime, ivTop, tvDate, tvNextStep,
          tvTarget, tvTitle, tvWeight, tvWeightDesc);
    }
    // id holds the first missing id. For example, if iv_practice_target is absent, iv_card,
    // iv_icon and iv_practice_consume are found and the exception names iv_practice_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
