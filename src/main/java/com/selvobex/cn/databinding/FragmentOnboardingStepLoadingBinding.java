/*
 * Wraps the onboarding loading step layout in an object with typed, final references to its
 * progress bar, progress text and three row containers. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up five children below the root in a fixed order
 * and passes them with the root to the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class FragmentOnboardingStepLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * ll1, ll2 and ll3 map to the views with IDs ll1, ll2 and ll3. All three are required, and each
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  public FragmentOnboardingStepLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The order is progress_bar, tv_progress, ll1, ll2, ll3. With the first four present and ll3
    // absent, id is left at ll3 and the exception names it.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      return new FragmentOnboardingStepLoadingBinding((ConstraintLayout) rootView, progressBar, tvProgress, ll1, ll2, ll3);
    }
    // getResourceName converts the int ID into its package:type/entry string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
