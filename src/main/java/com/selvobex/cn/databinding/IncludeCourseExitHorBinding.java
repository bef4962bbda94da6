/*
 * Binds the header image, completion image and text, description, hint and continue button of a
 * course-exit layout whose root is a LinearLayout. bind finds the six children by id beneath the
 * given root, in declaration order, and builds the binding only when every one exists. Otherwise
 * it reports the first missing id by its resource name. The constructor does no checks of its own,
 * so code that calls it directly must pass non-null views itself.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class IncludeCourseExitHorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final AttributeTextView tvContinue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHint;

  public IncludeCourseExitHorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivHead, @NonNull TextView tvComplete,
      @NonNull AttributeTextView tvContinue, @NonNull TextView tvDes, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivHead = ivHead;
    this.tvComplete = tvComplete;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseExitHorBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names exactly the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_complete;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it yields null when the root is not a ViewGroup; in that case the first lookup
      // fails and the error names iv_complete.
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AttributeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the inflated root is some other
      // view type, even when every child was present.
      return new IncludeCourseExitHorBinding((LinearLayout) rootView, ivComplete, ivHead,
          tvComplete, tvContinue, tvDes, tvHint);
    }
    // getResourceName gives the package-qualified form such as package:id/tv_hint, which makes the
    // message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
