/*
 * Holds typed references to the ConstraintLayout root, a selection ImageView, a name TextView and
 * a background View of the item_onboarding_step_sect layout. inflate builds the tree and passes
 * its root to bind, which finds the three children by id in a fixed order before calling the
 * constructor. The first missing id stops bind with an exception naming it, so a returned binding
 * always holds all three views.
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

public final class ItemOnboardingStepSectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first child searched by bind, so its absence is reported even when later ids are also
   * missing.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  public ItemOnboardingStepSectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingStepSectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only affects layout params; the root is added
    // to parent afterwards when requested, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_onboarding_step_sect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingStepSectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run iv_selected, tv_name, view_bg; each null result ends the block with id
      // pointing at that view.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ItemOnboardingStepSectBinding((ConstraintLayout) rootView, ivSelected, tvName,
          viewBg);
    }
    // id is the failed lookup; for example, with tv_name missing, iv_selected passes, id is
    // R.id.tv_name, view_bg is never searched, and the message carries tv_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
