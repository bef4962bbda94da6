/*
 * Binds the item_session_in_select_plan layout to a class with the same eight child fields and IDs
 * as the in-plan item binding, so code that fills one item can be mirrored on the other. inflate
 * creates the view tree and hands its root to bind. bind resolves the children in a fixed order
 * and returns an instance only when every one is present. A failed lookup ends in a
 * NullPointerException that names the ID.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemSessionInSelectPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGotoDetails;

  @NonNull
  public final ImageView ivSessionFinish;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvSessionIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewDivider;

  /**
   * Assigns each argument as given; the NonNull promise on the fields rests on callers, since bind
   * is the only path here that checks for null.
   */
  public ItemSessionInSelectPlanBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCover,
      @NonNull ImageView ivGotoDetails, @NonNull ImageView ivSessionFinish,
      @NonNull TextView tvCal, @NonNull TextView tvSessionIndex, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull AttributeView viewDivider) {
    this.root = root;
    this.ivCover = ivCover;
    this.ivGotoDetails = ivGotoDetails;
    this.ivSessionFinish = ivSessionFinish;
    this.tvCal = tvCal;
    this.tvSessionIndex = tvSessionIndex;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSessionInSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; parent only supplies
    // the layout params for that root.
    View root = inflater.inflate(R.layout.item_session_in_select_plan, parent, false);
    // Adding to parent happens only when asked; if attachToParent is true, parent must not be null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionInSelectPlanBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it still holds the ID that was not found
    // and the message can name it.
    int id;
    // Lookups run in declaration order and stop at the first null, so when several views are
    // missing only the first is reported, for example tv_cal ahead of tv_time.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_goto_details;
      ImageView ivGotoDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoDetails == null) {
        break missingId;
      }

      id = R.id.iv_session_finish;
      ImageView ivSessionFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionFinish == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_session_index;
      TextView tvSessionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionIndex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      AttributeView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only when all lookups returned views; the root must really be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemSessionInSelectPlanBinding((ConstraintLayout) rootView, ivCover, ivGotoDetails,
          ivSessionFinish, tvCal, tvSessionIndex, tvTime, tvTitle, viewDivider);
    }
    // getResourceName gives the full package:type/entry form of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
