/*
 * Binds the same views as the horizontal course-exit binding plus a wait text, for a layout whose
 * root is a ConstraintLayout. The two classes share field names and the ids they look up, so code
 * that picks one by orientation can use the same members for the shared views. bind performs seven
 * lookups in a fixed order and returns a binding only if all succeed. The first null result ends
 * the search and raises an exception naming that id.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class IncludeCourseExitVerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final TextView tvWait;

  /**
   * Takes the eight views in the same order that bind finds them; nothing here checks them for
   * null.
   */
  public IncludeCourseExitVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivHead, @NonNull TextView tvComplete,
      @NonNull AttributeTextView tvContinue, @NonNull TextView tvDes, @NonNull TextView tvHint,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivHead = ivHead;
    this.tvComplete = tvComplete;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvHint = tvHint;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseExitVerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name whichever child was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_complete;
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

      id = R.id.tv_wait;
      // The wait text is the last lookup, so it is reported missing only if the six earlier
      // children were all found.
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new IncludeCourseExitVerBinding((ConstraintLayout) rootView, ivComplete, ivHead,
          tvComplete, tvContinue, tvDes, tvHint, tvWait);
    }
    // The thrown exception is a NullPointerException, so callers catching other types will not see
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
