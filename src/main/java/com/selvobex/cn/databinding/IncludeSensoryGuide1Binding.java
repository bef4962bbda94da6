/*
 * Binds a guide screen layout with a back image and a guide image, both found by id under a
 * ConstraintLayout root. bind checks iv_back first, then iv_sensory_guide, and throws with the
 * name of the first one missing. Only when both exist is the root cast and the binding built.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class IncludeSensoryGuide1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView guide;

  public IncludeSensoryGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView guide) {
    this.rootView = rootView;
    this.back = back;
    this.guide = guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSensoryGuide1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_sensory_guide;
      ImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The second guide binding uses the same ids and the same root type, so either class can
      // bind a layout that has these two children under a ConstraintLayout root.
      return new IncludeSensoryGuide1Binding((ConstraintLayout) rootView, back, guide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
