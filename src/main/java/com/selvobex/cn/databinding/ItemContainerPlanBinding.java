/*
 * Binds the item_container_plan layout to typed fields: a cover image and a teacher image, four
 * text views, an AttributeView background and a VipTagView. inflate builds the tree and hands the
 * root to bind. bind looks up all eight ids one after another and, only if every one is found,
 * wraps them with the root in a holder of final fields. The first missing id stops the lookups and
 * is named in the thrown exception.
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
import com.selvobex.cn.widget.VipTagView;

public final class ItemContainerPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView teacherInfoText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final AttributeView bgView;

  @NonNull
  public final VipTagView vipTag;

  /**
   * Accepts the nine views as given with no checks; bind is the route that confirms each one
   * exists first.
   */
  public ItemContainerPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView teacherImage,
      @NonNull TextView planNameText, @NonNull TextView subTitleText,
      @NonNull TextView teacherInfoText, @NonNull TextView teacherNameText,
      @NonNull AttributeView bgView, @NonNull VipTagView vipTag) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.teacherImage = teacherImage;
    this.planNameText = planNameText;
    this.subTitleText = subTitleText;
    this.teacherInfoText = teacherInfoText;
    this.teacherNameText = teacherNameText;
    this.bgView = bgView;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerPlanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Lookups run in field order, from iv_cover to vipTagView. id is set before each one, so a
    // break leaves it on the first failure. For example, id is R.id.tv_sub_title when both images
    // and the plan name exist but the subtitle does not.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      ImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView planNameText = ViewBindings.findChildViewById(rootView, id);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView teacherInfoText = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // If view_bg exists but is not an AttributeView, this assignment throws ClassCastException
      // instead of reaching the missing-view path.
      AttributeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      VipTagView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemContainerPlanBinding((ConstraintLayout) rootView, coverImage, teacherImage,
          planNameText, subTitleText, teacherInfoText, teacherNameText, bgView, vipTag);
    }
    // The message carries the full package:id/name form, so the missing view can be matched to its
    // entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
