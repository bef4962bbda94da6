/*
 * Wraps the onboarding weight step layout in an object with typed, final references to its title,
 * weight and weight-difference texts, wheel picker and next-step button. inflate builds the tree
 * from the layout resource and hands its root to bind. bind looks up the five children below the
 * root in a fixed order and passes them with the root to the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.lib.WheelView;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentOnboardingStepWeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvDiffWeight;

  /**
   * IDs are resolved per tree, so sharing the wheelview ID with the age step's layout causes no
   * conflict; each binding finds the picker in its own tree.
   */
  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final AttributeTextView tvNextStep;

  public FragmentOnboardingStepWeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvWeight, @NonNull TextView tvDiffWeight, @NonNull WheelView wheelView, @NonNull AttributeTextView tvNextStep) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvDiffWeight = tvDiffWeight;
    this.wheelView = wheelView;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, and added below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepWeightBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_title, tv_weight, tv_diff_weight, wheelview, tv_next_step. If only
    // tv_diff_weight is missing, id stays at it and the last two are never searched.
    missingId: {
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

      id = R.id.tv_diff_weight;
      TextView tvDiffWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffWeight == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      AttributeTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentOnboardingStepWeightBinding((ConstraintLayout) rootView, tvTitle, tvWeight, tvDiffWeight, wheelView, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
