/*
 * Gives typed access to a ConstraintLayout root and eleven children: two
 * AttributeConstraintLayouts, an ImageView, six TextViews, one plain View and one AttributeView.
 * It carries the same course, cover, text and line views as IncludePlayContinueHorBinding, but has
 * no clDetails, viewBg or viewStroke and adds an ll_details lookup. The static bind method finds
 * the children in a fixed order and builds an instance only when none is missing; getRoot returns
 * the root bind received.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludePlayContinueVerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clCourse;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final AttributeConstraintLayout llDetails;

  @NonNull
  public final TextView tvCourseCal;

  @NonNull
  public final TextView tvCourseMinute;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeoplePractice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AttributeView viewLineBg;

  /**
   * Assigns each argument to its field without any null check, so a caller bypassing bind is
   * responsible for passing real views.
   */
  public IncludePlayContinueVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clCourse, @NonNull ImageView ivCourseCover,
      @NonNull AttributeConstraintLayout llDetails, @NonNull TextView tvCourseCal,
      @NonNull TextView tvCourseMinute, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeoplePractice,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull AttributeView viewLineBg) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.ivCourseCover = ivCourseCover;
    this.llDetails = llDetails;
    this.tvCourseCal = tvCourseCal;
    this.tvCourseMinute = tvCourseMinute;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeoplePractice = tvPeoplePractice;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineBg = viewLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayContinueVerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // A null lookup breaks out with id holding that lookup's id. If ll_details is absent after
    // cl_course and iv_course_cover are found, R.id.ll_details is what reaches the throw, so that
    // name appears in the message and the eight later lookups do not run.
    missingId: {
      id = R.id.cl_course;
      AttributeConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_details;
      AttributeConstraintLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_course_cal;
      TextView tvCourseCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCal == null) {
        break missingId;
      }

      id = R.id.tv_course_minute;
      TextView tvCourseMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMinute == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_practice;
      TextView tvPeoplePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoplePractice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bg;
      AttributeView viewLineBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed; any
      // other root type fails with ClassCastException at this point.
      return new IncludePlayContinueVerBinding((ConstraintLayout) rootView, clCourse, ivCourseCover,
          llDetails, tvCourseCal, tvCourseMinute, tvCourseTitle, tvPeopleNum, tvPeoplePractice,
          tvTitle, viewLine, viewLineBg);
    }
    // Runs only after a break; getResourceName maps the stored numeric id back to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
