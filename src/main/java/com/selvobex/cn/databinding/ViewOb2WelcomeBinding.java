/*
 * Holds typed references to the views of the view_ob2_welcome layout: a content ConstraintLayout,
 * a logo and a welcome ImageView, and four TextViews. inflate builds the layout and passes its
 * root to bind. bind resolves the seven children by id, failing with the name of the first missing
 * one. The root ConstraintLayout is kept as rootView and returned by getRoot.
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

public final class ViewOb2WelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOb2Content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeSubtitle;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Assigns the eight references directly; it is bind that guarantees none of them is null.
   */
  public ViewOb2WelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOb2Content, @NonNull ImageView ivLogo,
      @NonNull ImageView ivWelcome, @NonNull TextView tvQuestion, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcomeSubtitle, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.clOb2Content = clOb2Content;
    this.ivLogo = ivLogo;
    this.ivWelcome = ivWelcome;
    this.tvQuestion = tvQuestion;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater compute the root's layout params while false keeps it
    // unattached; the explicit addView then attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ob2_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2WelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the break jumps straight to the error code below,
    // so id names exactly the child that was not found; the order is cl_ob2_content, iv_logo,
    // iv_welcome, tv_question, tv_welcome, tv_welcome_subtitle, tv_welcome_title.
    missingId: {
      id = R.id.cl_ob2_content;
      ConstraintLayout clOb2Content = ViewBindings.findChildViewById(rootView, id);
      if (clOb2Content == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_subtitle;
      TextView tvWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with a ClassCastException.
      return new ViewOb2WelcomeBinding((ConstraintLayout) rootView, clOb2Content, ivLogo, ivWelcome,
          tvQuestion, tvWelcome, tvWelcomeSubtitle, tvWelcomeTitle);
    }
    // For example, with tv_question absent, the exception text ends with a resource name of the
    // form package:id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
