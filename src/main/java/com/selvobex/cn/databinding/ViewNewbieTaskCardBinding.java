/*
 * Holds typed references to the 26 children of a card view tree rooted at an
 * AttributeConstraintLayout, plus that root. bind walks the required IDs in a fixed order: images
 * first, then the plain View pieces, then the text views. The first ID that is not found ends the
 * walk and raises an exception naming that resource. When all children are present, the
 * constructor stores each one in a public final field, and getRoot returns the root. No inflate
 * method is declared, so the layout must already be inflated before bind is called.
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

/**
 * Implements ViewBinding so generic code can reach the bound tree through getRoot; children are
 * read directly from the public final fields.
 */
public final class ViewNewbieTaskCardBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * ivDay and tvDay stand apart from the numbered fields; the numbered image, text and bubble
   * fields come in four sets, with the suffixes 1, 3, 5 and 7.
   */
  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivDay5;

  @NonNull
  public final ImageView ivDay7;

  /**
   * The pb fields are typed only as View, so callers get no widget-specific methods from them;
   * unlike the image and text sets, they exist for suffixes 1, 3 and 5 only, with three each: Bg,
   * Left and Right.
   */
  @NonNull
  public final View pbBgDay1;

  @NonNull
  public final View pbBgDay3;

  @NonNull
  public final View pbBgDay5;

  @NonNull
  public final View pbLeftDay1;

  @NonNull
  public final View pbLeftDay3;

  @NonNull
  public final View pbLeftDay5;

  @NonNull
  public final View pbRightDay1;

  @NonNull
  public final View pbRightDay3;

  @NonNull
  public final View pbRightDay5;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  /**
   * Each Bubble field is an AttributeTextView, while its tvDayN neighbour is a plain TextView; if
   * the layout changes, these types must still match or the lookup casts in bind fail.
   */
  @NonNull
  public final AttributeTextView tvDay1Bubble;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final AttributeTextView tvDay3Bubble;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final AttributeTextView tvDay5Bubble;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final AttributeTextView tvDay7Bubble;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDaySuffix;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the parameters in declaration order without checks; a caller that uses the constructor
   * directly instead of bind must supply all 26 children and the root.
   */
  public ViewNewbieTaskCardBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivDay, @NonNull ImageView ivDay1, @NonNull ImageView ivDay3,
      @NonNull ImageView ivDay5, @NonNull ImageView ivDay7, @NonNull View pbBgDay1,
      @NonNull View pbBgDay3, @NonNull View pbBgDay5, @NonNull View pbLeftDay1,
      @NonNull View pbLeftDay3, @NonNull View pbLeftDay5, @NonNull View pbRightDay1,
      @NonNull View pbRightDay3, @NonNull View pbRightDay5, @NonNull TextView tvDay,
      @NonNull TextView tvDay1, @NonNull AttributeTextView tvDay1Bubble, @NonNull TextView tvDay3,
      @NonNull AttributeTextView tvDay3Bubble, @NonNull TextView tvDay5,
      @NonNull AttributeTextView tvDay5Bubble, @NonNull TextView tvDay7,
      @NonNull AttributeTextView tvDay7Bubble, @NonNull TextView tvDayCount,
      @NonNull TextView tvDaySuffix, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivDay1 = ivDay1;
    this.ivDay3 = ivDay3;
    this.ivDay5 = ivDay5;
    this.ivDay7 = ivDay7;
    this.pbBgDay1 = pbBgDay1;
    this.pbBgDay3 = pbBgDay3;
    this.pbBgDay5 = pbBgDay5;
    this.pbLeftDay1 = pbLeftDay1;
    this.pbLeftDay3 = pbLeftDay3;
    this.pbLeftDay5 = pbLeftDay5;
    this.pbRightDay1 = pbRightDay1;
    this.pbRightDay3 = pbRightDay3;
    this.pbRightDay5 = pbRightDay5;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvDay1Bubble = tvDay1Bubble;
    this.tvDay3 = tvDay3;
    this.tvDay3Bubble = tvDay3Bubble;
    this.tvDay5 = tvDay5;
    this.tvDay5Bubble = tvDay5Bubble;
    this.tvDay7 = tvDay7;
    this.tvDay7Bubble = tvDay7Bubble;
    this.tvDayCount = tvDayCount;
    this.tvDaySuffix = tvDaySuffix;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same root the constructor received, typed as AttributeConstraintLayout.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be an AttributeConstraintLayout, and its only cast is at the final constructor
   * call, so a wrong root type fails with ClassCastException only after all 26 lookups succeed.
   */
  @NonNull
  public static ViewNewbieTaskCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the exception.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after an early break it names the view that was
      // missing; for example, if pb_left_day3 is absent, the message names that resource and no
      // text view is checked.
      id = R.id.iv_day;
      // The generic result is cast to ImageView on assignment, so a view with this ID but a
      // different class throws ClassCastException instead of being reported as missing.
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_day1;
      ImageView ivDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay1 == null) {
        break missingId;
      }

      id = R.id.iv_day3;
      ImageView ivDay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay3 == null) {
        break missingId;
      }

      id = R.id.iv_day5;
      ImageView ivDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay5 == null) {
        break missingId;
      }

      id = R.id.iv_day7;
      ImageView ivDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay7 == null) {
        break missingId;
      }

      // From here the lookups assign to plain View, so any view class with the ID is accepted and
      // only absence stops the walk.
      id = R.id.pb_bg_day1;
      View pbBgDay1 = ViewBindings.findChildViewById(rootView, id);
      if (pbBgDay1 == null) {
        break missingId;
      }

      id = R.id.pb_bg_day3;
      View pbBgDay3 = ViewBindings.findChildViewById(rootView, id);
      if (pbBgDay3 == null) {
        break missingId;
      }

      id = R.id.pb_bg_day5;
      View pbBgDay5 = ViewBindings.findChildViewById(rootView, id);
      if (pbBgDay5 == null) {
        break missingId;
      }

      id = R.id.pb_left_day1;
      View pbLeftDay1 = ViewBindings.findChildViewById(rootView, id);
      if (pbLeftDay1 == null) {
        break missingId;
      }

      id = R.id.pb_left_day3;
      View pbLeftDay3 = ViewBindings.findChildViewById(rootView, id);
      if (pbLeftDay3 == null) {
        break missingId;
      }

      id = R.id.pb_left_day5;
      View pbLeftDay5 = ViewBindings.findChildViewById(rootView, id);
      if (pbLeftDay5 == null) {
        break missingId;
      }

      id = R.id.pb_right_day1;
      View pbRightDay1 = ViewBindings.findChildViewById(rootView, id);
      if (pbRightDay1 == null) {
        break missingId;
      }

      id = R.id.pb_right_day3;
      View pbRightDay3 = ViewBindings.findChildViewById(rootView, id);
      if (pbRightDay3 == null) {
        break missingId;
      }

      id = R.id.pb_right_day5;
      View pbRightDay5 = ViewBindings.findChildViewById(rootView, id);
      if (pbRightDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      // Each bubble is looked up right after its tvDayN partner, so a missing bubble is reported
      // before any later day's views are checked.
      id = R.id.tv_day1_bubble;
      AttributeTextView tvDay1Bubble = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1Bubble == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day3_bubble;
      AttributeTextView tvDay3Bubble = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3Bubble == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day5_bubble;
      AttributeTextView tvDay5Bubble = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5Bubble == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_day7_bubble;
      AttributeTextView tvDay7Bubble = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7Bubble == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_day_suffix;
      TextView tvDaySuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySuffix == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the parameter order here must match the
      // constructor exactly, because many neighbouring parameters share a type and a swap would
      // still compile.
      return new ViewNewbieTaskCardBinding((AttributeConstraintLayout) rootView, ivDay, ivDay1,
          ivDay3, ivDay5, ivDay7, pbBgDay1, pbBgDay3, pbBgDay5, pbLeftDay1, pbLeftDay3, pbLeftDay5,
          pbRightDay1, pbRightDay3, pbRightDay5, tvDay, tvDay1, tvDay1Bubble, tvDay3, tvDay3Bubble,
          tvDay5, tvDay5Bubble, tvDay7, tvDay7Bubble, tvDayCount, tvDaySuffix, tvTips);
    }
    // Runs only on the break path; it turns the integer ID left in id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
