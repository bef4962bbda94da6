/*
 * Inflates fragment_gender_update and binds three TextViews, woman_text, man_text and cancel_text,
 * under a ConstraintLayout root. Callers use inflate or bind; bind verifies every child before
 * building the instance, so fields are never null afterward.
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

public final class FragmentGenderUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView womanText;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView cancelText;

  public FragmentGenderUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView womanText, @NonNull TextView manText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.womanText = womanText;
    this.manText = manText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows layout params from parent; the attach
    // below is conditional.
    View root = inflater.inflate(R.layout.fragment_gender_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Checks woman_text, man_text, cancel_text in that order. Example: with man_text missing, the
    // first lookup passes, id becomes R.id.man_text, the break fires and cancel_text is never
    // searched.
    missingId: {
      id = R.id.woman_text;
      TextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a ConstraintLayout.
      return new FragmentGenderUpdateBinding((ConstraintLayout) rootView, womanText, manText, cancelText);
    }
    // The last ID assigned before the break is the one named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
