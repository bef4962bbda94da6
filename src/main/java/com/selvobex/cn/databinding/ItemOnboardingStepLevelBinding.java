/*
 * Holds typed references to the ConstraintLayout root, a name TextView and a background View of
 * the item_onboarding_step_level layout. inflate creates the tree and delegates to bind, which
 * looks up tv_name then view_bg and constructs the instance. A missing id makes bind throw with
 * that id's resource name, so it never yields a binding with an unfound view.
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

public final class ItemOnboardingStepLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View viewBg;

  public ItemOnboardingStepLevelBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOnboardingStepLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout params only; the root is added below when
    // attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_onboarding_step_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingStepLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemOnboardingStepLevelBinding((ConstraintLayout) rootView, tvName, viewBg);
    }
    // For example, if only view_bg is absent, tv_name passes, id is R.id.view_bg, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
