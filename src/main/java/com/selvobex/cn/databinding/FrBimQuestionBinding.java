/*
 * Gives typed access to the fr_bim_question layout, whose root is an AttributeConstraintLayout
 * holding ivClose, tvQuestionBmi and tvTitle. inflate builds the tree and delegates to bind, which
 * finds the three children by id and builds the binding only when all three are present.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class FrBimQuestionBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvQuestionBmi;

  @NonNull
  public final TextView tvTitle;

  public FrBimQuestionBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvQuestionBmi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvQuestionBmi = tvQuestionBmi;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to AttributeConstraintLayout, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrBimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in addView below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.fr_bim_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrBimQuestionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookup order is iv_close, tv_question_bmi, tv_title; if iv_close is found but
    // tv_question_bmi is not, id holds R.id.tv_question_bmi at the break.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_question_bmi;
      TextView tvQuestionBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBmi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout or this cast throws ClassCastException.
      return new FrBimQuestionBinding((AttributeConstraintLayout) rootView, ivClose, tvQuestionBmi,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
