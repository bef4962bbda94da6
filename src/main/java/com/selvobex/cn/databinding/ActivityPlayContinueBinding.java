/*
 * Inflates activity_play_continue and holds its root ConstraintLayout, the app's own Toolbar and a
 * CheckBox. Callers use either inflate overload, or bind on an existing view. bind checks each
 * required child in order and throws if any is absent, so a returned instance always has every
 * field set.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityPlayContinueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.switch_continue and typed as CheckBox, so the element in the layout must be a
   * CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox continueSwitch;

  public ActivityPlayContinueBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull CheckBox continueSwitch) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.continueSwitch = continueSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and the
    // optional addView follows.
    View root = inflater.inflate(R.layout.activity_play_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayContinueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar first, then switch_continue, and each sets id before searching. If the
    // toolbar exists but the checkbox does not, the break leaves id as R.id.switch_continue, and
    // that name appears in the message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.switch_continue;
      CheckBox continueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (continueSwitch == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a ConstraintLayout or the
      // cast fails.
      return new ActivityPlayContinueBinding((ConstraintLayout) rootView, toolbar, continueSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
