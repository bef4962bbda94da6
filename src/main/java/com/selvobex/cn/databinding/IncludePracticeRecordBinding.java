/*
 * Wraps the root layout of the practice-record block and nine child views found under it, so
 * callers reach them through typed final fields instead of repeated lookups. The static bind
 * method is the entry point: it looks up each child id in a fixed order, then passes the views to
 * the constructor, so bind returns a binding only if every lookup succeeded. getRoot hands back
 * the root layout that bind cast from its argument.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

/**
 * 练习数据模块
 */

public final class IncludePracticeRecordBinding implements ViewBinding {
  /**
   * The same object as the View passed to bind, cast to this layout type.
   */
  @NonNull
  public final AttributeConstraintLayout root;

  @NonNull
  public final ImageView gotoPracticeIcon;

  @NonNull
  public final TextView practiceContinue;

  @NonNull
  public final TextView practiceContinueNum;

  @NonNull
  public final TextView practiceSum;

  @NonNull
  public final TextView practiceSumNum;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTimeNum;

  @NonNull
  public final TextView sportHint;

  @NonNull
  public final TextView tips;

  public IncludePracticeRecordBinding(@NonNull AttributeConstraintLayout root,
      @NonNull ImageView gotoPracticeIcon, @NonNull TextView practiceContinue,
      @NonNull TextView practiceContinueNum, @NonNull TextView practiceSum,
      @NonNull TextView practiceSumNum, @NonNull TextView recordTime,
      @NonNull TextView recordTimeNum, @NonNull TextView sportHint, @NonNull TextView tips) {
    this.root = root;
    this.gotoPracticeIcon = gotoPracticeIcon;
    this.practiceContinue = practiceContinue;
    this.practiceContinueNum = practiceContinueNum;
    this.practiceSum = practiceSum;
    this.practiceSumNum = practiceSumNum;
    this.recordTime = recordTime;
    this.recordTimeNum = recordTimeNum;
    this.sportHint = sportHint;
    this.tips = tips;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in id-name order, starting with R.id.iv_goto_practice. If R.id.tv_practice_sum is
   * missing, the first three lookups succeed and id is left holding R.id.tv_practice_sum. The
   * message then ends with that resource's package:id/tv_practice_sum name.
   */
  @NonNull
  public static IncludePracticeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out of this labeled block skips the return, so only a failed lookup reaches the
    // throw. The later String of the same name doesn't clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.iv_goto_practice;
      ImageView gotoPracticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gotoPracticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_practice_continue;
      TextView practiceContinue = ViewBindings.findChildViewById(rootView, id);
      if (practiceContinue == null) {
        break missingId;
      }

      id = R.id.tv_practice_continue_num;
      TextView practiceContinueNum = ViewBindings.findChildViewById(rootView, id);
      if (practiceContinueNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_sum;
      TextView practiceSum = ViewBindings.findChildViewById(rootView, id);
      if (practiceSum == null) {
        break missingId;
      }

      id = R.id.tv_practice_sum_num;
      TextView practiceSumNum = ViewBindings.findChildViewById(rootView, id);
      if (practiceSumNum == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_time_num;
      TextView recordTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_sport_hint;
      TextView sportHint = ViewBindings.findChildViewById(rootView, id);
      if (sportHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found; a root of another class then throws
      // ClassCastException instead of the missing-view error.
      return new IncludePracticeRecordBinding((AttributeConstraintLayout) rootView, gotoPracticeIcon,
          practiceContinue, practiceContinueNum, practiceSum, practiceSumNum, recordTime,
          recordTimeNum, sportHint, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
