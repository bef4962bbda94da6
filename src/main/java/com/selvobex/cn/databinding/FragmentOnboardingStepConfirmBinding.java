/*
 * Wraps the onboarding confirm step layout in an object with typed, final references to its icon
 * and its confirm and cancel buttons. inflate builds the tree from the layout resource and hands
 * its root to bind. bind looks up icon, confirm and cancel below the root and passes them with the
 * root to the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentOnboardingStepConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * confirm and cancel are both AttributeTextView, so each must be that type in the layout or
   * assigning its lookup result throws ClassCastException.
   */
  @NonNull
  public final AttributeTextView confirm;

  @NonNull
  public final AttributeTextView cancel;

  public FragmentOnboardingStepConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull AttributeTextView confirm, @NonNull AttributeTextView cancel) {
    this.rootView = rootView;
    this.icon = icon;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_step_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block, and the code after it reports that view's name, taken
    // from id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.confirm;
      AttributeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      AttributeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new FragmentOnboardingStepConfirmBinding((ConstraintLayout) rootView, icon, confirm, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
