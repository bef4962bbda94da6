/*
 * Binds a calendar panel: an AttributeConstraintLayout root holding calendar widgets, month
 * arrows, seven day labels, a year-month label, a practice bar, layout containers and a nested
 * practice-record include. bind fetches each child by id in declaration order, reusing the root
 * itself for clRoot and building a child binding for the included record view. If a required view
 * is missing, the first one in that order is reported by resource name in a NullPointerException
 * and no binding is returned. getRoot and clRoot give back the same object.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.CustomPracticeBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class IncludeCalendarBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  /**
   * Refers to the same AttributeConstraintLayout as rootView; bind assigns it from the root cast,
   * not from a lookup.
   */
  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShrink;

  @NonNull
  public final FrameLayout flContent;

  /**
   * A nested ViewBinding for the included record layout rather than a view.
   */
  @NonNull
  public final IncludePracticeRecordBinding inRecord;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivMonthLeft;

  @NonNull
  public final ImageView ivMonthRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CustomPracticeBar practiceBar;

  @NonNull
  public final TextView tvBottom;

  /**
   * tvDay1 through tvDay7 are separate fields, each filled from its own tv_day id, one to seven in
   * order.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final View viewLine;

  /**
   * The parameters mirror the field order; the seven tvDay parameters share a type, so swapping
   * two of them in a call would compile and misassign the labels.
   */
  public IncludeCalendarBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clCalendar, @NonNull AttributeConstraintLayout clRoot,
      @NonNull ConstraintLayout clShrink, @NonNull FrameLayout flContent,
      @NonNull IncludePracticeRecordBinding inRecord, @NonNull ImageView ivBottom,
      @NonNull ImageView ivMonthLeft, @NonNull ImageView ivMonthRight,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull CustomPracticeBar practiceBar, @NonNull TextView tvBottom, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4,
      @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvDay7,
      @NonNull TextView tvYearMonth, @NonNull View viewLine) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.clRoot = clRoot;
    this.clShrink = clShrink;
    this.flContent = flContent;
    this.inRecord = inRecord;
    this.ivBottom = ivBottom;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.practiceBar = practiceBar;
    this.tvBottom = tvBottom;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvYearMonth = tvYearMonth;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCalendarBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-two lookups exit through this labeled block; id always holds the last id
    // assigned, so a failure can be named.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      // clRoot is the root itself, cast rather than found, and this step leaves id unchanged; a
      // root of another type throws a ClassCastException here, before the remaining lookups run.
      AttributeConstraintLayout clRoot = (AttributeConstraintLayout) rootView;

      id = R.id.cl_shrink;
      ConstraintLayout clShrink = ViewBindings.findChildViewById(rootView, id);
      if (clShrink == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.in_record;
      // The include is first found as a plain View, since only its presence is checked here; its
      // typed fields come from the nested binding built next.
      View inRecord = ViewBindings.findChildViewById(rootView, id);
      if (inRecord == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this sequence, so any exception it throws propagates
      // from here and the lookups after in_record never happen.
      IncludePracticeRecordBinding binding_inRecord = IncludePracticeRecordBinding.bind(inRecord);

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_month_left;
      ImageView ivMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthLeft == null) {
        break missingId;
      }

      id = R.id.iv_month_right;
      ImageView ivMonthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.practice_bar;
      CustomPracticeBar practiceBar = ViewBindings.findChildViewById(rootView, id);
      if (practiceBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // If tv_day1 through tv_day3 exist but tv_day4 does not, the break happens with id set to
      // R.id.tv_day4, and the message ends with that resource name.
      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // view_line is the final lookup; reaching the return below means all twenty-two ids
      // resolved.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and clRoot end up the same
      // object.
      return new IncludeCalendarBinding((AttributeConstraintLayout) rootView, calendarLayout,
          calendarView, clCalendar, clRoot, clShrink, flContent, binding_inRecord, ivBottom,
          ivMonthLeft, ivMonthRight, llBottom, llTop, practiceBar, tvBottom, tvDay1, tvDay2, tvDay3,
          tvDay4, tvDay5, tvDay6, tvDay7, tvYearMonth, viewLine);
    }
    // Only lookups in this method reach this throw; an exception from
    // IncludePracticeRecordBinding.bind leaves the method at that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
