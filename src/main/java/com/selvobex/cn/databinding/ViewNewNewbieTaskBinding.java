/*
 * Holds typed references to the children of one view tree, built by bind from a root that is
 * already inflated. bind looks up each required child by resource ID in a fixed order and keeps
 * the current ID in a local. The first lookup that returns null skips the constructor call and
 * reaches a single throw that names that ID. On success the constructor fills every field once,
 * and getRoot returns the root the tree was bound from. No inflate method is declared here, so
 * callers inflate the layout themselves and pass its root to bind.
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
import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewNewNewbieTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clBg;

  @NonNull
  public final AttributeConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCountDown;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself rather than by a
   * child lookup, so it can never cause a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final ImageView ivTaskTitle;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final AttributeLinearLayout llReceive;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaySuffix;

  @NonNull
  public final AttributeTextView tvReceive;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final AttributeView viewRight;

  public ViewNewNewbieTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clBg, @NonNull AttributeConstraintLayout clContent,
      @NonNull ConstraintLayout clCountDown, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivBg, @NonNull ImageView ivDay,
      @NonNull ImageView ivRightTop, @NonNull ImageView ivTaskTitle, @NonNull ImageView ivTriangle,
      @NonNull AttributeLinearLayout llReceive, @NonNull TextView tvCountDown,
      @NonNull TextView tvDay, @NonNull TextView tvDaySuffix, @NonNull AttributeTextView tvReceive,
      @NonNull TextView tvTaskDes, @NonNull AttributeView viewRight) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clContent = clContent;
    this.clCountDown = clCountDown;
    this.clRoot = clRoot;
    this.ivAliPay = ivAliPay;
    this.ivBg = ivBg;
    this.ivDay = ivDay;
    this.ivRightTop = ivRightTop;
    this.ivTaskTitle = ivTaskTitle;
    this.ivTriangle = ivTriangle;
    this.llReceive = llReceive;
    this.tvCountDown = tvCountDown;
    this.tvDay = tvDay;
    this.tvDaySuffix = tvDaySuffix;
    this.tvReceive = tvReceive;
    this.tvTaskDes = tvTaskDes;
    this.viewRight = viewRight;
  }

  /**
   * Returns the instance the constructor received, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout; otherwise the clRoot cast throws ClassCastException, but
   * only after the first three children have been found.
   */
  @NonNull
  public static ViewNewNewbieTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the exception.
    int id;
    missingId: {
      // id is set just before each lookup, so an early exit leaves it holding the ID of the
      // missing view; for example, if iv_day is absent, id equals R.id.iv_day and the later
      // lookups never run.
      id = R.id.cl_bg;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view that has this ID but a different class fails with ClassCastException instead of
      // reaching the null check.
      AttributeConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      AttributeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_count_down;
      ConstraintLayout clCountDown = ViewBindings.findChildViewById(rootView, id);
      if (clCountDown == null) {
        break missingId;
      }

      // There is no lookup and no change to id here; id still holds R.id.cl_count_down until the
      // next assignment.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.iv_task_title;
      ImageView ivTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      AttributeLinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_suffix;
      TextView tvDaySuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySuffix == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      AttributeTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      TextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.view_right;
      AttributeView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is passed twice, once as
      // rootView and once as clRoot.
      return new ViewNewNewbieTaskBinding((ConstraintLayout) rootView, clBg, clContent,
          clCountDown, clRoot, ivAliPay, ivBg, ivDay, ivRightTop, ivTaskTitle, ivTriangle,
          llReceive, tvCountDown, tvDay, tvDaySuffix, tvReceive, tvTaskDes, viewRight);
    }
    // Runs only on the break path, because the return inside the block leaves the method on
    // success; it turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
