/*
 * Binds a practice summary card made of three AttributeConstraintLayout sections for continuous
 * practice, total practice and total time. Each section has an icon plus label, value and unit
 * text views, and the card also holds a title, an arrow and an encouragement text. bind resolves
 * eighteen child ids in a fixed order; each lookup is followed by a null check that breaks out of
 * the labeled block with id still set to the failing lookup. After the block, that id is turned
 * into a resource name and thrown inside a NullPointerException. The root is cast only when all
 * eighteen are present, and it becomes both rootView and the value returned by getRoot.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class IncludeSportRecodeBinding implements ViewBinding {
  /**
   * The root is itself an AttributeConstraintLayout, the same class as the three section layouts
   * below it.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout continuePracticeLayout;

  @NonNull
  public final AttributeConstraintLayout timeLayout;

  @NonNull
  public final AttributeConstraintLayout totalPracticeLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView continuePracticeIcon;

  @NonNull
  public final ImageView practiceIcon;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView continuePracticeText;

  @NonNull
  public final TextView continuePracticeUnit;

  @NonNull
  public final TextView continuePracticeValue;

  @NonNull
  public final AttributeTextView encourageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPracticeText;

  @NonNull
  public final TextView totalPracticeUnit;

  @NonNull
  public final TextView totalPracticeValue;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView totalTimeUnit;

  @NonNull
  public final TextView totalTimeValue;

  /**
   * Nineteen references are stored in argument order with no runtime null checks. Callers building
   * this directly must pass the views in exactly this order, because many share the TextView type
   * and a swap compiles silently.
   */
  public IncludeSportRecodeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout continuePracticeLayout,
      @NonNull AttributeConstraintLayout timeLayout,
      @NonNull AttributeConstraintLayout totalPracticeLayout, @NonNull ImageView arrow,
      @NonNull ImageView continuePracticeIcon, @NonNull ImageView practiceIcon,
      @NonNull ImageView timeIcon, @NonNull TextView continuePracticeText,
      @NonNull TextView continuePracticeUnit, @NonNull TextView continuePracticeValue,
      @NonNull AttributeTextView encourageText, @NonNull TextView titleText,
      @NonNull TextView totalPracticeText, @NonNull TextView totalPracticeUnit,
      @NonNull TextView totalPracticeValue, @NonNull TextView totalTimeText,
      @NonNull TextView totalTimeUnit, @NonNull TextView totalTimeValue) {
    this.rootView = rootView;
    this.continuePracticeLayout = continuePracticeLayout;
    this.timeLayout = timeLayout;
    this.totalPracticeLayout = totalPracticeLayout;
    this.arrow = arrow;
    this.continuePracticeIcon = continuePracticeIcon;
    this.practiceIcon = practiceIcon;
    this.timeIcon = timeIcon;
    this.continuePracticeText = continuePracticeText;
    this.continuePracticeUnit = continuePracticeUnit;
    this.continuePracticeValue = continuePracticeValue;
    this.encourageText = encourageText;
    this.titleText = titleText;
    this.totalPracticeText = totalPracticeText;
    this.totalPracticeUnit = totalPracticeUnit;
    this.totalPracticeValue = totalPracticeValue;
    this.totalTimeText = totalTimeText;
    this.totalTimeUnit = totalTimeUnit;
    this.totalTimeValue = totalTimeValue;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSportRecodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      // Every lookup starts from rootView and searches its descendants, so a child inside one of
      // these section layouts is found without first resolving its section.
      id = R.id.cl_continue_practice;
      AttributeConstraintLayout continuePracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (continuePracticeLayout == null) {
        break missingId;
      }

      id = R.id.cl_time;
      AttributeConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.cl_total_practice;
      AttributeConstraintLayout totalPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPracticeLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_continue_practice;
      ImageView continuePracticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (continuePracticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_practice;
      ImageView practiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (practiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      // The continuous practice label, unit and value are three separate TextViews, so a layout
      // that merges the unit into the value text would fail at the unit lookup.
      id = R.id.tv_continue_practice;
      TextView continuePracticeText = ViewBindings.findChildViewById(rootView, id);
      if (continuePracticeText == null) {
        break missingId;
      }

      id = R.id.tv_continue_practice_unit;
      TextView continuePracticeUnit = ViewBindings.findChildViewById(rootView, id);
      if (continuePracticeUnit == null) {
        break missingId;
      }

      id = R.id.tv_continue_practice_value;
      TextView continuePracticeValue = ViewBindings.findChildViewById(rootView, id);
      if (continuePracticeValue == null) {
        break missingId;
      }

      // encourageText is an AttributeTextView, unlike its TextView neighbours, and the generic
      // lookup returns it as that type. A layout using a plain TextView here would fail with
      // ClassCastException at assignment rather than with a missing-view message.
      id = R.id.tv_encourage;
      AttributeTextView encourageText = ViewBindings.findChildViewById(rootView, id);
      if (encourageText == null) {
        break missingId;
      }

      // Example of ordering: if tv_title and tv_total_time are both missing, this check breaks
      // first, so the message names tv_title and tv_total_time is never looked up.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_practice;
      TextView totalPracticeText = ViewBindings.findChildViewById(rootView, id);
      if (totalPracticeText == null) {
        break missingId;
      }

      id = R.id.tv_total_practice_unit;
      TextView totalPracticeUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalPracticeUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_practice_value;
      TextView totalPracticeValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPracticeValue == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.tv_total_time_unit;
      TextView totalTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_time_value;
      TextView totalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeValue == null) {
        break missingId;
      }

      // The cast is the last step, so a root of a different class throws ClassCastException only
      // after all eighteen children were found.
      return new IncludeSportRecodeBinding((AttributeConstraintLayout) rootView,
          continuePracticeLayout, timeLayout, totalPracticeLayout, arrow, continuePracticeIcon,
          practiceIcon, timeIcon, continuePracticeText, continuePracticeUnit, continuePracticeValue,
          encourageText, titleText, totalPracticeText, totalPracticeUnit, totalPracticeValue,
          totalTimeText, totalTimeUnit, totalTimeValue);
    }
    // getResourceName returns the full package:type/entry form, so for a failed title lookup the
    // message ends with a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
