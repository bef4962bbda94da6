/*
 * Holds typed references to the root and twelve child views of the
 * item_container_three_top_button_inner layout. inflate builds the view tree and passes it to
 * bind, which looks up each child by id in a fixed order and calls the constructor only when every
 * lookup succeeds. The fields are final, so one binding stays tied to the single view tree it was
 * built from.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemContainerThreeTopButtonInnerBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to AttributeConstraintLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group gpYoga;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final AttributeTextView tvLook;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPlanDes;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewStroke;

  public ItemContainerThreeTopButtonInnerBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull Group gpYoga, @NonNull ImageView ivCover, @NonNull ImageView ivImg,
      @NonNull TextView tvCalorie, @NonNull TextView tvDes, @NonNull TextView tvDiv,
      @NonNull AttributeTextView tvLook, @NonNull TextView tvMinute, @NonNull TextView tvPlanDes,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle, @NonNull AttributeView viewStroke) {
    this.rootView = rootView;
    this.gpYoga = gpYoga;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.tvCalorie = tvCalorie;
    this.tvDes = tvDes;
    this.tvDiv = tvDiv;
    this.tvLook = tvLook;
    this.tvMinute = tvMinute;
    this.tvPlanDes = tvPlanDes;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerThreeTopButtonInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from the
    // parent without adding the root yet.
    View root = inflater.inflate(R.layout.item_container_three_top_button_inner, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerThreeTopButtonInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the absent view; if
    // several are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.gp_yoga;
      // findChildViewById is generic, so a view that exists under this id but has another type
      // fails here with ClassCastException instead of yielding null.
      Group gpYoga = ViewBindings.findChildViewById(rootView, id);
      if (gpYoga == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_look;
      AttributeTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_plan_des;
      TextView tvPlanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDes == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not an AttributeConstraintLayout,
      // and it runs only after all twelve children were found.
      return new ItemContainerThreeTopButtonInnerBinding((AttributeConstraintLayout) rootView,
          gpYoga, ivCover, ivImg, tvCalorie, tvDes, tvDiv, tvLook, tvMinute, tvPlanDes, tvTeacher,
          tvTitle, viewStroke);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
