/*
 * Holds typed references to the ConstraintLayout root, a name TextView and a background View of
 * the item_onboarding_step_duration layout. inflate builds the tree and passes its root to bind,
 * which finds both children by id in order and constructs the instance. If either id is missing,
 * bind throws with that id's resource name instead of returning.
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

import com.selvobex.cn.R;

public final class ItemOnboardingStepDurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  public ItemOnboardingStepDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingStepDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; attaching happens below, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_onboarding_step_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingStepDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Searched only after tv_name was found, so when both are missing the error names tv_name.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemOnboardingStepDurationBinding((ConstraintLayout) rootView, tvName, viewBg);
    }
    // id holds the failed lookup, R.id.tv_name or R.id.view_bg, and its full resource name forms
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
