/*
 * Turns an inflated view_ob2_target_weight layout into one object whose final fields point at its
 * child views, so screen code can read them without doing its own lookups. inflate builds the view
 * tree detached, adds it to the parent when asked, and then hands it to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind looks up every required id in a fixed order
 * and wraps the two included layouts in their own binding classes. It builds the instance only
 * when every child is found; otherwise it throws with the resource name of the first missing id.
 * Every field is set once in the constructor, and the object holds no other state.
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
import com.selvobex.cn.ui.onboarding.widget.ScaleView.HorizontalScaleScrollView;

public final class ViewOb2TargetWeightBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clTarget;

  @NonNull
  public final HorizontalScaleScrollView horRuler;

  /**
   * This is a binding of the included bottom layout, not a plain view. bind wraps the view found
   * under in_bottom with IncludeOb2BottomBtnBinding.bind, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  /**
   * This is also a binding object, built from the view found under in_title through
   * IncludeOb2TitleBinding.bind.
   */
  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivGoodTag;

  @NonNull
  public final ImageView ivTargetTag;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightNum;

  @NonNull
  public final TextView tvTargetDes;

  @NonNull
  public final TextView tvTargetEncourage;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final AttributeView viewFg1;

  @NonNull
  public final AttributeView viewFg2;

  @NonNull
  public final AttributeView viewStroke;

  /**
   * Stores each argument as given, with no checks of its own. bind is the path that makes sure
   * every reference is non-null before this constructor is called.
   */
  public ViewOb2TargetWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clTarget,
      @NonNull HorizontalScaleScrollView horRuler, @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull IncludeOb2TitleBinding inTitle, @NonNull ImageView ivGoodTag,
      @NonNull ImageView ivTargetTag, @NonNull ImageView ivTopBg,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightNum,
      @NonNull TextView tvTargetDes, @NonNull TextView tvTargetEncourage,
      @NonNull TextView tvTargetTitle, @NonNull TextView tvWeightUnit,
      @NonNull ConstraintLayout viewContainer2, @NonNull AttributeView viewFg1,
      @NonNull AttributeView viewFg2, @NonNull AttributeView viewStroke) {
    this.rootView = rootView;
    this.clTarget = clTarget;
    this.horRuler = horRuler;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.ivGoodTag = ivGoodTag;
    this.ivTargetTag = ivTargetTag;
    this.ivTopBg = ivTopBg;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightNum = tvCurrentWeightNum;
    this.tvTargetDes = tvTargetDes;
    this.tvTargetEncourage = tvTargetEncourage;
    this.tvTargetTitle = tvTargetTitle;
    this.tvWeightUnit = tvWeightUnit;
    this.viewContainer2 = viewContainer2;
    this.viewFg1 = viewFg1;
    this.viewFg2 = viewFg2;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2TargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while leaving the tree detached. With false, the call also returns the inflated view itself
    // rather than parent.
    View root = inflater.inflate(R.layout.view_ob2_target_weight, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewOb2TargetWeightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw at the end. Reaching
    // the return inside the block means every view was found.
    missingId: {
      // Setting id before each lookup is what lets the throw name the right view. For example, if
      // cl_target and hor_ruler are found but in_bottom is not, id still holds R.id.in_bottom when
      // the block is left.
      id = R.id.cl_target;
      // ViewBindings.findChildViewById searches below the root, not the root itself. It returns
      // null when the root is not a ViewGroup or no descendant has the id, and its generic return
      // gives the declared type.
      AttributeConstraintLayout clTarget = ViewBindings.findChildViewById(rootView, id);
      if (clTarget == null) {
        break missingId;
      }

      id = R.id.hor_ruler;
      HorizontalScaleScrollView horRuler = ViewBindings.findChildViewById(rootView, id);
      if (horRuler == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class here, before in_title is
      // checked. That class's work therefore runs even if a later id turns out to be missing.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_good_tag;
      ImageView ivGoodTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodTag == null) {
        break missingId;
      }

      id = R.id.iv_target_tag;
      ImageView ivTargetTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetTag == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_num;
      TextView tvCurrentWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightNum == null) {
        break missingId;
      }

      id = R.id.tv_target_des;
      TextView tvTargetDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDes == null) {
        break missingId;
      }

      id = R.id.tv_target_encourage;
      TextView tvTargetEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetEncourage == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_fg1;
      AttributeView viewFg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFg1 == null) {
        break missingId;
      }

      id = R.id.view_fg2;
      AttributeView viewFg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFg2 == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found. A root of another
      // type whose children are all present fails here with ClassCastException, not with the
      // missing-view exception.
      return new ViewOb2TargetWeightBinding((ConstraintLayout) rootView, clTarget, horRuler,
          binding_inBottom, binding_inTitle, ivGoodTag, ivTargetTag, ivTopBg, tvCurrentWeight,
          tvCurrentWeightNum, tvTargetDes, tvTargetEncourage, tvTargetTitle, tvWeightUnit,
          viewContainer2, viewFg1, viewFg2, viewStroke);
    }
    // getResourceName gives the full package:type/entry name. For example, when tv_weight_unit is
    // absent, the message ends in id/tv_weight_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so a caller never receives an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
