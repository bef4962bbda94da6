/*
 * Holds typed references to the views of the view_ob2_welcome_9 layout: a content
 * ConstraintLayout, two ImageViews and five TextViews. inflate creates the tree from that layout
 * and then calls bind. bind checks the eight children one at a time in a fixed order and either
 * throws for the first absent id or builds the instance. getRoot returns the same ConstraintLayout
 * that bind was given.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewOb2Welcome9Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOb2Content;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Takes the nine references as given and performs no lookups or checks of its own, so code
   * calling it directly must supply views that really belong to this layout.
   */
  public ViewOb2Welcome9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOb2Content, @NonNull ImageView ivBottom,
      @NonNull ImageView ivWelcome, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.clOb2Content = clOb2Content;
    this.ivBottom = ivBottom;
    this.ivWelcome = ivWelcome;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2Welcome9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater never attaches the root itself; addView below
    // does it instead. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_ob2_welcome_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2Welcome9Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_ob2_content, iv_bottom, iv_welcome, tv_title1, tv_title2,
    // tv_title3, tv_welcome, tv_welcome_title. Each one overwrites id first, so a break leaves id
    // on the view that failed; when several are absent, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.cl_ob2_content;
      ConstraintLayout clOb2Content = ViewBindings.findChildViewById(rootView, id);
      if (clOb2Content == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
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

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The cast of the root comes last, so a missing child is reported before a wrong root type
      // would raise a ClassCastException.
      return new ViewOb2Welcome9Binding((ConstraintLayout) rootView, clOb2Content, ivBottom,
          ivWelcome, tvTitle1, tvTitle2, tvTitle3, tvWelcome, tvWelcomeTitle);
    }
    // For example, a layout without tv_title3 ends the loop at that step, and the message carries
    // a resource name of the form package:id/tv_title3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
