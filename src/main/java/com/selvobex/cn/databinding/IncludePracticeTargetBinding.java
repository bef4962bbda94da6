/*
 * Binds the practice-target block: a FrameLayout root and nineteen child views, among them a
 * DualProgressCircleView, two constraint layouts, five images, a linear layout and ten text views.
 * bind resolves each id under the given root in alphabetical id order and throws at the first one
 * that is absent. Only when all nineteen are present does it cast the root and call the
 * constructor. The resulting object is a holder of final references that does no work of its own,
 * and getRoot returns the FrameLayout.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.DualProgressCircleView;

/**
 * 训练目标模块
 */

public final class IncludePracticeTargetBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to FrameLayout once every child lookup has succeeded.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Found under R.id.circle_progress. The lookup is generic, so a view of another class under that
   * id fails with ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final DualProgressCircleView circleProgress;

  /**
   * From R.id.cl_content, while textLayout below comes from R.id.cl_text. Both have the
   * AttributeConstraintLayout type, so bind would not notice if the layout swapped the two ids.
   */
  @NonNull
  public final AttributeConstraintLayout contentLayout;

  @NonNull
  public final AttributeConstraintLayout textLayout;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView emojiTriangle;

  @NonNull
  public final ImageView targetTag;

  @NonNull
  public final ImageView toPracticeRecord;

  @NonNull
  public final ImageView triangleImage;

  @NonNull
  public final LinearLayout emojiTextLayout;

  @NonNull
  public final TextView calorie;

  @NonNull
  public final TextView calorieTarget;

  @NonNull
  public final TextView practiceTime;

  @NonNull
  public final TextView sportConsume;

  @NonNull
  public final TextView sportTime;

  @NonNull
  public final TextView target;

  /**
   * targetEmojiText and targetTextTitle are typed AttributeTextView, not TextView, so the layout
   * must use that class or a subclass under R.id.tv_target_emoji_text and
   * R.id.tv_target_text_title.
   */
  @NonNull
  public final AttributeTextView targetEmojiText;

  @NonNull
  public final TextView targetTextContent;

  @NonNull
  public final AttributeTextView targetTextTitle;

  @NonNull
  public final TextView targetTime;

  /**
   * Takes the twenty views in the same order bind passes them. Many share a type, so an argument
   * shifted by one position still compiles and binds the wrong view.
   */
  public IncludePracticeTargetBinding(@NonNull FrameLayout root,
      @NonNull DualProgressCircleView circleProgress,
      @NonNull AttributeConstraintLayout contentLayout,
      @NonNull AttributeConstraintLayout textLayout, @NonNull ImageView emojiImage,
      @NonNull ImageView emojiTriangle, @NonNull ImageView targetTag,
      @NonNull ImageView toPracticeRecord, @NonNull ImageView triangleImage,
      @NonNull LinearLayout emojiTextLayout, @NonNull TextView calorie,
      @NonNull TextView calorieTarget, @NonNull TextView practiceTime,
      @NonNull TextView sportConsume, @NonNull TextView sportTime, @NonNull TextView target,
      @NonNull AttributeTextView targetEmojiText, @NonNull TextView targetTextContent,
      @NonNull AttributeTextView targetTextTitle, @NonNull TextView targetTime) {
    this.root = root;
    this.circleProgress = circleProgress;
    this.contentLayout = contentLayout;
    this.textLayout = textLayout;
    this.emojiImage = emojiImage;
    this.emojiTriangle = emojiTriangle;
    this.targetTag = targetTag;
    this.toPracticeRecord = toPracticeRecord;
    this.triangleImage = triangleImage;
    this.emojiTextLayout = emojiTextLayout;
    this.calorie = calorie;
    this.calorieTarget = calorieTarget;
    this.practiceTime = practiceTime;
    this.sportConsume = sportConsume;
    this.sportTime = sportTime;
    this.target = target;
    this.targetEmojiText = targetEmojiText;
    this.targetTextContent = targetTextContent;
    this.targetTextTitle = targetTextTitle;
    this.targetTime = targetTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Example: if every view through R.id.tv_calorie exists but R.id.tv_calorie_target does not, ten
   * lookups succeed, the eleventh breaks out, and the message names tv_calorie_target. A rootView
   * that is not a ViewGroup has no children to search, so the first lookup already fails and the
   * message names circle_progress.
   */
  @NonNull
  public static IncludePracticeTargetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup leaves id set to the id it just tried, so the code after this block can
    // name it.
    missingId: {
      id = R.id.circle_progress;
      DualProgressCircleView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_content;
      AttributeConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cl_text;
      AttributeConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.iv_emoji_triangle;
      ImageView emojiTriangle = ViewBindings.findChildViewById(rootView, id);
      if (emojiTriangle == null) {
        break missingId;
      }

      id = R.id.iv_target_tag;
      ImageView targetTag = ViewBindings.findChildViewById(rootView, id);
      if (targetTag == null) {
        break missingId;
      }

      id = R.id.iv_to_practice_record;
      ImageView toPracticeRecord = ViewBindings.findChildViewById(rootView, id);
      if (toPracticeRecord == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.ll_emoji_text;
      LinearLayout emojiTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView calorie = ViewBindings.findChildViewById(rootView, id);
      if (calorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_target;
      TextView calorieTarget = ViewBindings.findChildViewById(rootView, id);
      if (calorieTarget == null) {
        break missingId;
      }

      id = R.id.tv_practice_time;
      TextView practiceTime = ViewBindings.findChildViewById(rootView, id);
      if (practiceTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_consume;
      TextView sportConsume = ViewBindings.findChildViewById(rootView, id);
      if (sportConsume == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView sportTime = ViewBindings.findChildViewById(rootView, id);
      if (sportTime == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tv_target_emoji_text;
      AttributeTextView targetEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (targetEmojiText == null) {
        break missingId;
      }

      id = R.id.tv_target_text_content;
      TextView targetTextContent = ViewBindings.findChildViewById(rootView, id);
      if (targetTextContent == null) {
        break missingId;
      }

      id = R.id.tv_target_text_title;
      AttributeTextView targetTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_time;
      TextView targetTime = ViewBindings.findChildViewById(rootView, id);
      if (targetTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The cast of rootView is
      // the last step here that can fail.
      return new IncludePracticeTargetBinding((FrameLayout) rootView, circleProgress, contentLayout,
          textLayout, emojiImage, emojiTriangle, targetTag, toPracticeRecord, triangleImage,
          emojiTextLayout, calorie, calorieTarget, practiceTime, sportConsume, sportTime, target,
          targetEmojiText, targetTextContent, targetTextTitle, targetTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
