/*
 * Holds direct references to the four named children of an inflated countdown layout whose root is
 * a ConstraintLayout. bind looks each child up by id in a fixed order, then casts the root and
 * hands every view to the constructor. If any lookup returns null, it stops and throws naming that
 * id. Callers then use the public final fields and getRoot instead of repeated findViewById calls.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.RingProgressBar;

/**
 * Instances are immutable once built, so each field points at the same view for the whole life of
 * the binding.
 */
public final class IncludeCountdownContinueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final AttributeTextView tvClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final AttributeTextView tvStart;

  public IncludeCountdownContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingProgressBar progressBar, @NonNull AttributeTextView tvClose,
      @NonNull TextView tvCountdown, @NonNull AttributeTextView tvStart) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvClose = tvClose;
    this.tvCountdown = tvCountdown;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCountdownContinueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if tv_close is absent, id is left at R.id.tv_close
    // and later lookups never run.
    missingId: {
      id = R.id.progress_bar;
      // The result type is inferred from the variable, so a view with this id but a different
      // class throws ClassCastException here rather than the missing-view exception.
      RingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AttributeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AttributeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found.
      return new IncludeCountdownContinueBinding((ConstraintLayout) rootView, progressBar, tvClose,
          tvCountdown, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
