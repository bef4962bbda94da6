/*
 * Binds the views of the item_program_scheme_course layout to typed final fields, so callers reach
 * each child without repeated lookups. inflate builds the view tree from that layout and hands it
 * to bind. bind resolves every required child by id and stops at the first one that is absent;
 * when all are found, it passes them to the constructor. The resulting object only holds
 * references and keeps no other state, and getRoot returns the ConstraintLayout under which the
 * children were found.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeImageView;
import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

/**
 * Holds one reference per required child plus the root. All fields are final and set once in the
 * constructor, so a binding always describes the view tree it was built from.
 */
public final class ItemProgramSchemeCourseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cardView and cardViewNormal are two distinct CardView children, resolved from the ids cardView
   * and cardView_normal; the second id uses an underscore where the field name is camel case.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewNormal;

  /**
   * clComplete, clCover, clNoCourse and clNormal are four separate ConstraintLayout children, each
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clNoCourse;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ImageView ivCalories;

  /**
   * Typed as AttributeImageView rather than plain ImageView, so the view under iv_course_tag must
   * be that class or bind fails on the assignment.
   */
  @NonNull
  public final AttributeImageView ivCourseTag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMinute;

  @NonNull
  public final ImageView ivNoCourse;

  @NonNull
  public final ImageView ivStreamerButton;

  @NonNull
  public final ImageView ivStreamerButtonNormal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final AttributeLinearLayout llDayTitle;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCoverDes;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayIndex;

  @NonNull
  public final TextView tvDaySuffix;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final AttributeTextView tvOpenCourse;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvProgramDay;

  @NonNull
  public final TextView tvResetPractice;

  @NonNull
  public final TextView tvResetTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDay;

  @NonNull
  public final View viewLine;

  /**
   * Named like a plain view but typed as AttributeTextView, so the element with id view_shadow_all
   * must be that class.
   */
  @NonNull
  public final AttributeTextView viewShadowAll;

  /**
   * Takes every view already resolved and does no lookup or check of its own, so a caller other
   * than bind must supply the matching children itself. The parameter order must match the
   * argument order in bind's call.
   */
  public ItemProgramSchemeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewNormal,
      @NonNull ConstraintLayout clComplete, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clNoCourse, @NonNull ConstraintLayout clNormal,
      @NonNull ImageView ivCalories, @NonNull AttributeImageView ivCourseTag,
      @NonNull ImageView ivCover, @NonNull ImageView ivLevel, @NonNull ImageView ivMinute,
      @NonNull ImageView ivNoCourse, @NonNull ImageView ivStreamerButton,
      @NonNull ImageView ivStreamerButtonNormal, @NonNull ImageView ivVip,
      @NonNull AttributeLinearLayout llDayTitle, @NonNull TextView tvCalories,
      @NonNull TextView tvCoverDes, @NonNull TextView tvCoverTitle, @NonNull TextView tvDay,
      @NonNull TextView tvDayIndex, @NonNull TextView tvDaySuffix, @NonNull TextView tvLevel,
      @NonNull TextView tvMinute, @NonNull AttributeTextView tvOpenCourse, @NonNull TextView tvPlay,
      @NonNull TextView tvProgramDay, @NonNull TextView tvResetPractice,
      @NonNull TextView tvResetTarget, @NonNull TextView tvTitle, @NonNull TextView tvTitleDay,
      @NonNull View viewLine, @NonNull AttributeTextView viewShadowAll) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewNormal = cardViewNormal;
    this.clComplete = clComplete;
    this.clCover = clCover;
    this.clNoCourse = clNoCourse;
    this.clNormal = clNormal;
    this.ivCalories = ivCalories;
    this.ivCourseTag = ivCourseTag;
    this.ivCover = ivCover;
    this.ivLevel = ivLevel;
    this.ivMinute = ivMinute;
    this.ivNoCourse = ivNoCourse;
    this.ivStreamerButton = ivStreamerButton;
    this.ivStreamerButtonNormal = ivStreamerButtonNormal;
    this.ivVip = ivVip;
    this.llDayTitle = llDayTitle;
    this.tvCalories = tvCalories;
    this.tvCoverDes = tvCoverDes;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDay = tvDay;
    this.tvDayIndex = tvDayIndex;
    this.tvDaySuffix = tvDaySuffix;
    this.tvLevel = tvLevel;
    this.tvMinute = tvMinute;
    this.tvOpenCourse = tvOpenCourse;
    this.tvPlay = tvPlay;
    this.tvProgramDay = tvProgramDay;
    this.tvResetPractice = tvResetPractice;
    this.tvResetTarget = tvResetTarget;
    this.tvTitle = tvTitle;
    this.tvTitleDay = tvTitleDay;
    this.viewLine = viewLine;
    this.viewShadowAll = viewShadowAll;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new view tree from item_program_scheme_course and binds it. The parent, when given,
   * is passed to the inflater only so the root gets layout params suited to it; attaching is a
   * separate step.
   */
  @NonNull
  public static ItemProgramSchemeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_program_scheme_course, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout edit that drops or renames an id fails here,
    // at inflate time.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, so it can also be used without inflate. rootView
   * must be a ConstraintLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static ItemProgramSchemeCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and falls to the
    // exception code below, while id still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both cl_cover and tv_title are absent, cl_cover is tried first and is the one named.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView_normal;
      CardView cardViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNormal == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_no_course;
      ConstraintLayout clNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (clNoCourse == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.iv_calories;
      ImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.iv_course_tag;
      // findChildViewById is generic, so the declared variable type sets the expected class. A
      // view of another class under this id fails with ClassCastException on this assignment
      // instead of being reported as missing.
      AttributeImageView ivCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_minute;
      ImageView ivMinute = ViewBindings.findChildViewById(rootView, id);
      if (ivMinute == null) {
        break missingId;
      }

      id = R.id.iv_no_course;
      ImageView ivNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCourse == null) {
        break missingId;
      }

      id = R.id.iv_streamer_button;
      ImageView ivStreamerButton = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamerButton == null) {
        break missingId;
      }

      id = R.id.iv_streamer_button_normal;
      ImageView ivStreamerButtonNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamerButtonNormal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_day_title;
      AttributeLinearLayout llDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_cover_des;
      TextView tvCoverDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDes == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_index;
      TextView tvDayIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIndex == null) {
        break missingId;
      }

      id = R.id.tv_day_suffix;
      TextView tvDaySuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySuffix == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_open_course;
      AttributeTextView tvOpenCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCourse == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_program_day;
      TextView tvProgramDay = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDay == null) {
        break missingId;
      }

      id = R.id.tv_reset_practice;
      TextView tvResetPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPractice == null) {
        break missingId;
      }

      id = R.id.tv_reset_target;
      TextView tvResetTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_day;
      TextView tvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDay == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any widget class under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_shadow_all;
      AttributeTextView viewShadowAll = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowAll == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemProgramSchemeCourseBinding((ConstraintLayout) rootView, cardView,
          cardViewNormal, clComplete, clCover, clNoCourse, clNormal, ivCalories, ivCourseTag,
          ivCover, ivLevel, ivMinute, ivNoCourse, ivStreamerButton, ivStreamerButtonNormal, ivVip,
          llDayTitle, tvCalories, tvCoverDes, tvCoverTitle, tvDay, tvDayIndex, tvDaySuffix, tvLevel,
          tvMinute, tvOpenCourse, tvPlay, tvProgramDay, tvResetPractice, tvResetTarget, tvTitle,
          tvTitleDay, viewLine, viewShadowAll);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName expands
    // it to its full name in package:type/entry form; for a missing tv_title, the name ends in
    // id/tv_title after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
