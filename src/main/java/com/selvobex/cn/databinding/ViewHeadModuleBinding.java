/*
 * Gathers seven children of a ConstraintLayout root into final fields for direct use: one
 * ImageView, five TextViews and one AttributeView. bind searches them in the order iv_image,
 * tv_date, tv_title1, tv_title2, tv_title2_line, tv_title3, tv_title_for_you, and calls the
 * constructor only after all seven are found. The first missing id ends the search and is reported
 * in a NullPointerException.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewHeadModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * bind assigns the lookup result to an AttributeView, so the view with id tv_title2_line must be
   * of that type or a subclass, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final AttributeView tvTitle2Line;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleForYou;

  public ViewHeadModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDate, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull AttributeView tvTitle2Line, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitleForYou) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Line = tvTitle2Line;
    this.tvTitle3 = tvTitle3;
    this.tvTitleForYou = tvTitleForYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With tv_title2 missing, the search stops there, tv_title2_line and later ids are never looked
   * up, and the message names tv_title2.
   */
  @NonNull
  public static ViewHeadModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title2_line;
      AttributeView tvTitle2Line = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Line == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_for_you;
      TextView tvTitleForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForYou == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the root itself must also be a
      // ConstraintLayout for the cast to pass.
      return new ViewHeadModuleBinding((ConstraintLayout) rootView, ivImage, tvDate, tvTitle1,
          tvTitle2, tvTitle2Line, tvTitle3, tvTitleForYou);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
