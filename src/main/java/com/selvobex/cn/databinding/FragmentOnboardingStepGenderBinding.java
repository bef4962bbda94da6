/*
 * Wraps the onboarding gender step layout in an object with typed, final references to its tips
 * text and the two option rows. inflate builds the tree from the layout resource and hands its
 * root to bind. bind looks up tv_tips, ll_option_women and ll_option_man below the root, in that
 * order, and passes them with the root to the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class FragmentOnboardingStepGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTips;

  /**
   * Both option rows are LinearLayouts, so the views under ll_option_women and ll_option_man must
   * be that type for the lookups to assign.
   */
  @NonNull
  public final LinearLayout llOptionWomen;

  @NonNull
  public final LinearLayout llOptionMan;

  public FragmentOnboardingStepGenderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTips, @NonNull LinearLayout llOptionWomen, @NonNull LinearLayout llOptionMan) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.llOptionWomen = llOptionWomen;
    this.llOptionMan = llOptionMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, and added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepGenderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one failure path serve all three lookups, reporting whichever ID was
    // stored last.
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ll_option_women;
      LinearLayout llOptionWomen = ViewBindings.findChildViewById(rootView, id);
      if (llOptionWomen == null) {
        break missingId;
      }

      id = R.id.ll_option_man;
      LinearLayout llOptionMan = ViewBindings.findChildViewById(rootView, id);
      if (llOptionMan == null) {
        break missingId;
      }

      return new FragmentOnboardingStepGenderBinding((ConstraintLayout) rootView, tvTips, llOptionWomen, llOptionMan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
