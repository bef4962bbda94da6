/*
 * Binds the activity_half_course_payment layout: a FrameLayout root around two
 * AttributeConstraintLayouts, a title bar, cover, calorie and time images, several text views, two
 * AttributeTextViews and an AttributeView background. inflate builds the tree and calls bind,
 * which checks fourteen children in a fixed order. All of them must be present for a binding to be
 * created; otherwise the first absent id is reported in a NullPointerException. Callers reach the
 * views through the public final fields and getRoot.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ActivityHalfCoursePaymentBinding implements ViewBinding {
  /**
   * The FrameLayout root; clRoot is a separate view that bind finds by id below this root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clContent;

  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final AttributeTextView tvNextTime;

  @NonNull
  public final AttributeTextView tvPlay;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Parameter order must match the call in bind; adjacent parameters of the same type, such as
   * tvSubtitle, tvTime and tvTitle, would still compile if swapped but would bind the wrong views.
   */
  public ActivityHalfCoursePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeConstraintLayout clContent, @NonNull AttributeConstraintLayout clRoot,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivCalorie,
      @NonNull ImageView ivCover, @NonNull ImageView ivTime, @NonNull TextView tvCalorie,
      @NonNull TextView tvCourseTitle, @NonNull AttributeTextView tvNextTime,
      @NonNull AttributeTextView tvPlay, @NonNull TextView tvSubtitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivCalorie = ivCalorie;
    this.ivCover = ivCover;
    this.ivTime = ivTime;
    this.tvCalorie = tvCalorie;
    this.tvCourseTitle = tvCourseTitle;
    this.tvNextTime = tvNextTime;
    this.tvPlay = tvPlay;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfCoursePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so no layout params from a container apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfCoursePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes the addView call throw NullPointerException;
    // with false, the parent only guides the layout params.
    View root = inflater.inflate(R.layout.activity_half_course_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfCoursePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so the error path below knows which view was absent;
    // for example, if iv_cover is missing, the three constraint layouts and iv_calorie are found
    // first, and id ends as R.id.iv_cover.
    missingId: {
      id = R.id.cl_content;
      AttributeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      AttributeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_calorie;
      ImageView ivCalorie = ViewBindings.findChildViewById(rootView, id);
      if (ivCalorie == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // tv_next_time and tv_play are requested as AttributeTextView; a plain TextView under either
      // id makes bind throw ClassCastException.
      id = R.id.tv_next_time;
      AttributeTextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AttributeTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reaching here means all fourteen lookups returned views; the root cast requires a
      // FrameLayout.
      return new ActivityHalfCoursePaymentBinding((FrameLayout) rootView, clContent, clRoot,
          clTitle, ivCalorie, ivCover, ivTime, tvCalorie, tvCourseTitle, tvNextTime, tvPlay,
          tvSubtitle, tvTime, tvTitle, viewBg);
    }
    // getResourceName maps the id to its package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
