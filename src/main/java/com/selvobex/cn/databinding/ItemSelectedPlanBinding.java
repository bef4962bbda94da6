/*
 * Provides typed access to the eight required child views of the item_selected_plan layout under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and delegates to bind,
 * which resolves three images, four texts and one AttributeView background in a fixed order. Every
 * lookup must succeed before the constructor runs; the first failure throws a NullPointerException
 * naming that ID. The binding's references are final and all point into the single tree returned
 * by getRoot.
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

public final class ItemSelectedPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Performs no checks, so only instances created through bind are known to hold views with the
   * expected IDs.
   */
  public ItemSelectedPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelectTag, @NonNull ImageView ivTeacher, @NonNull TextView tvPlanName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTeacherInfo, @NonNull TextView tvTeacherName,
      @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelectTag = ivSelectTag;
    this.ivTeacher = ivTeacher;
    this.tvPlanName = tvPlanName;
    this.tvSubTitle = tvSubTitle;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherName = tvTeacherName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; a non-null parent still
    // provides its LayoutParams.
    View root = inflater.inflate(R.layout.item_selected_plan, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPlanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the failed ID.
    missingId: {
      // Lookups run in declaration order, so that order decides which missing view gets reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      // findChildViewById returns the first descendant it finds with this ID; it never checks the
      // root itself.
      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemSelectedPlanBinding((ConstraintLayout) rootView, ivCover, ivSelectTag,
          ivTeacher, tvPlanName, tvSubTitle, tvTeacherInfo, tvTeacherName, viewBg);
    }
    // Resolves the numeric ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required ID, even though no null
    // reference was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
