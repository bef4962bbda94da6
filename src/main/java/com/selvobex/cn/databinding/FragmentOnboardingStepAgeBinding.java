/*
 * Wraps the onboarding age step layout in an object with typed, final references to its age text,
 * wheel picker and next-step button. inflate builds the tree from the layout resource and hands
 * its root to bind. bind looks up age, wheelview and next_step below the root, in that order, and
 * passes them with the root to the constructor.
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

public final class FragmentOnboardingStepAgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final AttributeTextView nextStep;

  public FragmentOnboardingStepAgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age, @NonNull WheelView wheelView, @NonNull AttributeTextView nextStep) {
    this.rootView = rootView;
    this.age = age;
    this.wheelView = wheelView;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The root is attached by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepAgeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its resource ID. For example, with age
    // present but wheelview absent, the exception names wheelview and next_step is never looked
    // up.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.next_step;
      AttributeTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      return new FragmentOnboardingStepAgeBinding((ConstraintLayout) rootView, age, wheelView, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
