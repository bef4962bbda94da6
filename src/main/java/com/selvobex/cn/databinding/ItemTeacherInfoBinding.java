/*
 * Gives typed access to the four child views of the item_teacher_info layout under a
 * ConstraintLayout root. inflate expands the layout and passes its root to bind. bind looks up
 * iv_teacher_head, tv_plan_info, tv_teacher_name and tv_teacher_sub in that order and builds the
 * binding only if all four are present; otherwise the first absent id is reported by resource name
 * in a NullPointerException. The fields are final, so a binding always refers to the views it was
 * built with.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ItemTeacherInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherHead;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Typed as AttributeTextView, so the view under R.id.tv_teacher_sub must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AttributeTextView tvTeacherSub;

  public ItemTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherHead, @NonNull TextView tvPlanInfo,
      @NonNull TextView tvTeacherName, @NonNull AttributeTextView tvTeacherSub) {
    this.rootView = rootView;
    this.ivTeacherHead = ivTeacherHead;
    this.tvPlanInfo = tvPlanInfo;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSub = tvTeacherSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added to it before
    // binding.
    View root = inflater.inflate(R.layout.item_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_teacher_head;
      ImageView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.tv_plan_info;
      TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_sub;
      AttributeTextView tvTeacherSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSub == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups have succeeded.
      return new ItemTeacherInfoBinding((ConstraintLayout) rootView, ivTeacherHead, tvPlanInfo,
          tvTeacherName, tvTeacherSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
