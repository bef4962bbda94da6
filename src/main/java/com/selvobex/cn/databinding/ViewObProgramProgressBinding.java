/*
 * Holds typed references to the views of the view_ob_program_progress layout: a progress TextView
 * and two AttributeViews, one for a background and one for progress. inflate creates the layout
 * and calls bind. bind finds the three children under the root and throws for the first one it
 * cannot find. getRoot returns the root ConstraintLayout.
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

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewObProgramProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AttributeView viewBg;

  @NonNull
  public final AttributeView viewProgress;

  /**
   * Stores the four references unchecked; bind supplies them only after each lookup has succeeded.
   */
  public ViewObProgramProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProgress, @NonNull AttributeView viewBg,
      @NonNull AttributeView viewProgress) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
    this.viewBg = viewBg;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewObProgramProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root only when requested, and it
    // still lets the parent supply layout params; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.view_ob_program_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewObProgramProgressBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order tv_progress, view_bg, view_progress; id keeps the one being
    // tried, so the error below names the first that is absent.
    missingId: {
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_progress;
      AttributeView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children are found.
      return new ViewObProgramProgressBinding((ConstraintLayout) rootView, tvProgress, viewBg,
          viewProgress);
    }
    // For example, a missing view_bg yields a message ending with a name of the form
    // package:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
