/*
 * Binds an included bottom layout with one image and four text views. It offers only bind, which
 * the atmosphere button binding calls on its in_bottom view instead of inflating a layout here.
 * bind checks the ids in order and throws a NullPointerException naming the first id that is
 * absent.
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

public final class ViewOb2AtmosphereButtonBottomBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the view passed to bind must be one; the cast happens when the
   * instance is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final AttributeTextView tvNo;

  @NonNull
  public final AttributeTextView tvYes;

  @NonNull
  public final AttributeTextView tvYesAll;

  @NonNull
  public final TextView tvYesAllText;

  public ViewOb2AtmosphereButtonBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrows, @NonNull AttributeTextView tvNo, @NonNull AttributeTextView tvYes,
      @NonNull AttributeTextView tvYesAll, @NonNull TextView tvYesAllText) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.tvYesAll = tvYesAll;
    this.tvYesAllText = tvYesAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first missing id. For example, with iv_arrows and tv_no present but tv_yes
   * absent, the exception names tv_yes, and tv_yes_all and tv_yes_all_text are never looked up.
   */
  @NonNull
  public static ViewOb2AtmosphereButtonBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AttributeTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AttributeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tv_yes_all;
      AttributeTextView tvYesAll = ViewBindings.findChildViewById(rootView, id);
      if (tvYesAll == null) {
        break missingId;
      }

      id = R.id.tv_yes_all_text;
      TextView tvYesAllText = ViewBindings.findChildViewById(rootView, id);
      if (tvYesAllText == null) {
        break missingId;
      }

      return new ViewOb2AtmosphereButtonBottomBinding((ConstraintLayout) rootView, ivArrows, tvNo,
          tvYes, tvYesAll, tvYesAllText);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
