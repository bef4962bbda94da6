/*
 * Gives typed access to a ConstraintLayout root and thirteen children found inside it: two
 * AttributeConstraintLayouts, an ImageView, six TextViews, three AttributeViews and one plain
 * View. The static bind method looks each child up by id in a fixed order and calls the
 * constructor only once every lookup has succeeded, so callers of bind never receive a partly
 * filled instance. getRoot returns the root passed to bind, cast to ConstraintLayout.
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

public final class IncludePlayContinueHorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clCourse;

  @NonNull
  public final AttributeConstraintLayout clDetails;

  @NonNull
  public final ImageView ivCourseCover;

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
  public final AttributeView viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AttributeView viewLineBg;

  @NonNull
  public final AttributeView viewStroke;

  public IncludePlayContinueHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clCourse, @NonNull AttributeConstraintLayout clDetails,
      @NonNull ImageView ivCourseCover, @NonNull TextView tvCourseCal,
      @NonNull TextView tvCourseMinute, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeoplePractice,
      @NonNull TextView tvTitle, @NonNull AttributeView viewBg, @NonNull View viewLine,
      @NonNull AttributeView viewLineBg, @NonNull AttributeView viewStroke) {
    this.rootView = rootView;
    this.clCourse = clCourse;
    this.clDetails = clDetails;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseCal = tvCourseCal;
    this.tvCourseMinute = tvCourseMinute;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeoplePractice = tvPeoplePractice;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLineBg = viewLineBg;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayContinueHorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The first statement in the block assigns id, and each later lookup reassigns it, so id is
    // always set when a break reaches the throw. With cl_course and cl_details found but
    // iv_course_cover absent, the error names iv_course_cover and the ten later lookups are
    // skipped.
    missingId: {
      id = R.id.cl_course;
      AttributeConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_details;
      AttributeConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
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

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Unlike view_bg and view_line_bg, this child is looked up as a plain View, so any View
      // subclass carrying this id is accepted.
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

      id = R.id.view_stroke;
      AttributeView viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all children are found; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new IncludePlayContinueHorBinding((ConstraintLayout) rootView, clCourse, clDetails,
          ivCourseCover, tvCourseCal, tvCourseMinute, tvCourseTitle, tvPeopleNum, tvPeoplePractice,
          tvTitle, viewBg, viewLine, viewLineBg, viewStroke);
    }
    // getResourceName resolves the numeric id to its resource name, so the exception text points
    // to the child absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
