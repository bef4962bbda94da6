/*
 * Holds the views of the view_ob2_new_plan_more_attention layout. These are three numbered sets,
 * each made of a ConstraintLayout, an ImageView, a TextView and an AttributeView, plus a title, a
 * subtitle, a hint, a background image and an included bottom-button layout. inflate inflates the
 * layout and defers to bind. bind looks up each child in a fixed order, wraps the include in its
 * own binding, and builds the object only once every lookup has succeeded. The root is cast to
 * AttributeConstraintLayout.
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

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

/**
 * Has a final field for every child that bind requires. The numbered fields are separate views,
 * and nothing in this class ties a line's container, image, text and AttributeView together.
 */
public final class ViewOb2NewPlanMoreAttentionBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLine1;

  @NonNull
  public final ConstraintLayout clLine2;

  @NonNull
  public final ConstraintLayout clLine3;

  /**
   * Nested binding for the included bottom layout. Its children are reached as inBottom's fields.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView view1;

  @NonNull
  public final AttributeView view2;

  @NonNull
  public final AttributeView view3;

  /**
   * Assigns the arguments in order. Their count and types must stay in step with the call at the
   * end of bind.
   */
  public ViewOb2NewPlanMoreAttentionBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ConstraintLayout clLine1, @NonNull ConstraintLayout clLine2,
      @NonNull ConstraintLayout clLine3, @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull ImageView ivBg, @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull ImageView ivRight3, @NonNull TextView tvHint, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull AttributeView view1, @NonNull AttributeView view2,
      @NonNull AttributeView view3) {
    this.rootView = rootView;
    this.clLine1 = clLine1;
    this.clLine2 = clLine2;
    this.clLine3 = clLine3;
    this.inBottom = inBottom;
    this.ivBg = ivBg;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.tvHint = tvHint;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the root with its concrete AttributeConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2NewPlanMoreAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the root is returned detached, but it gets layout params built from
    // parent when a parent is given.
    View root = inflater.inflate(R.layout.view_ob2_new_plan_more_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2NewPlanMoreAttentionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block with id set to the id that failed, which the code after the
    // block reports. Checks run cl_line1 through view_3, so the earliest absent view in that order
    // is the one named.
    missingId: {
      id = R.id.cl_line1;
      ConstraintLayout clLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clLine1 == null) {
        break missingId;
      }

      id = R.id.cl_line2;
      ConstraintLayout clLine2 = ViewBindings.findChildViewById(rootView, id);
      if (clLine2 == null) {
        break missingId;
      }

      id = R.id.cl_line3;
      ConstraintLayout clLine3 = ViewBindings.findChildViewById(rootView, id);
      if (clLine3 == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout rather than a single
      // widget.
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining siblings are checked.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      AttributeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      AttributeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      AttributeView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen required views and the include were found.
      return new ViewOb2NewPlanMoreAttentionBinding((AttributeConstraintLayout) rootView, clLine1,
          clLine2, clLine3, binding_inBottom, ivBg, ivRight1, ivRight2, ivRight3, tvHint, tvLine1,
          tvLine2, tvLine3, tvSubTitle, tvTitle, view1, view2, view3);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
