/*
 * Collects typed references to eighteen children of the activity_course_complete_fire layout, plus
 * its ConstraintLayout root. inflate builds the tree and hands it to bind. bind searches for each
 * child by id, in the same order the fields are declared, and constructs the holder only when all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. The seven tvDay fields are separate TextViews, one per id tv_day1 through tv_day7,
 * with no array over them.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.CustomPracticeBar;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityCourseCompleteFireBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the fl_num view in the layout must be that class or a
   * subclass for the assignment cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout flNum;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * CustomPracticeBar and Toolbar come from com.selvobex.cn.widget. The lookup casts to those
   * classes, so other view types under these ids throw ClassCastException.
   */
  @NonNull
  public final CustomPracticeBar practiceBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvDay1 to tvDay7 map one-to-one to tv_day1 to tv_day7. The constructor takes them
   * positionally, so swapping two arguments silently swaps which TextView each field holds.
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
  public final TextView tvDes;

  @NonNull
  public final TextView tvFirstNum;

  @NonNull
  public final TextView tvPracticeWeek;

  @NonNull
  public final TextView tvSecondNum;

  /**
   * tvSure and viewTitleBg are AttributeTextView and AttributeView. A plain TextView or View under
   * those ids fails the assignment cast in bind.
   */
  @NonNull
  public final AttributeTextView tvSure;

  @NonNull
  public final AttributeView viewTitleBg;

  /**
   * Nineteen parameters in a fixed order, copied without checks. Only bind's lookups guarantee
   * that each argument is the view whose id matches its field.
   */
  public ActivityCourseCompleteFireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flNum, @NonNull ImageView ivFire, @NonNull LinearLayout llWeek,
      @NonNull CustomPracticeBar practiceBar, @NonNull Toolbar toolbar, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4,
      @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvDay7,
      @NonNull TextView tvDes, @NonNull TextView tvFirstNum, @NonNull TextView tvPracticeWeek,
      @NonNull TextView tvSecondNum, @NonNull AttributeTextView tvSure,
      @NonNull AttributeView viewTitleBg) {
    this.rootView = rootView;
    this.flNum = flNum;
    this.ivFire = ivFire;
    this.llWeek = llWeek;
    this.practiceBar = practiceBar;
    this.toolbar = toolbar;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvDes = tvDes;
    this.tvFirstNum = tvFirstNum;
    this.tvPracticeWeek = tvPracticeWeek;
    this.tvSecondNum = tvSecondNum;
    this.tvSure = tvSure;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCompleteFireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCompleteFireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root view, which bind needs; a
    // true value would return parent instead.
    View root = inflater.inflate(R.layout.activity_course_complete_fire, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCompleteFireBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // fl_num is checked first and view_title_bg last, so when several ids are missing the
      // message names the earliest one in this sequence.
      id = R.id.fl_num;
      ConstraintLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.practice_bar;
      CustomPracticeBar practiceBar = ViewBindings.findChildViewById(rootView, id);
      if (practiceBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      // Each day view is looked up on its own. If tv_day4 is missing, days 1 to 3 are found, id is
      // set to R.id.tv_day4, and the break skips all the remaining lookups.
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_first_num;
      TextView tvFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_week;
      TextView tvPracticeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeWeek == null) {
        break missingId;
      }

      id = R.id.tv_second_num;
      TextView tvSecondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AttributeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      AttributeView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCourseCompleteFireBinding((ConstraintLayout) rootView, flNum, ivFire,
          llWeek, practiceBar, toolbar, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7,
          tvDes, tvFirstNum, tvPracticeWeek, tvSecondNum, tvSure, viewTitleBg);
    }
    // getResourceName gives a package:type/entry string, so the message is the fixed prefix
    // followed by, for example, a name ending in id/tv_day4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
