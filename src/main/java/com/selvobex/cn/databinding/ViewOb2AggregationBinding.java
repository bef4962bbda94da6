/*
 * Holds typed references to the views of one inflated layout: a top image and PAG animation view,
 * a title, a body-type image, value rows for age, height, weight and BMI, and two further texts.
 * inflate creates the tree without attaching it, attaches it if asked, and passes it to bind. bind
 * looks up each required child in a fixed order and builds the binding only when all are present;
 * otherwise it throws with the name of the first id it could not find. After construction the
 * binding is a fixed set of references, read through its public final fields.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ViewOb2AggregationBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Age, height and weight each have a value, a prefix and a unit view, while BMI has only a value
   * and a prefix.
   */
  @NonNull
  public final AttributeTextView ageUnit;

  @NonNull
  public final AttributeTextView ageValue;

  @NonNull
  public final TextView agePrefix;

  @NonNull
  public final ImageView bodyTypeImage;

  @NonNull
  public final AttributeConstraintLayout bottomContainerLayout;

  @NonNull
  public final AttributeTextView bmiValue;

  @NonNull
  public final TextView bmiPrefix;

  @NonNull
  public final AttributeTextView heightUnit;

  @NonNull
  public final AttributeTextView heightValue;

  @NonNull
  public final TextView heightPrefix;

  @NonNull
  public final AttributeTextView modifyInfo;

  @NonNull
  public final AttributeTextView noModify;

  @NonNull
  public final AttributeConstraintLayout rightLayout;

  /**
   * A plain text view found by tv_title, not a nested include binding.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AttributeTextView weightUnit;

  @NonNull
  public final AttributeTextView weightValue;

  @NonNull
  public final TextView weightPrefix;

  /**
   * PAGView comes from the libpag library; here it is only located and stored.
   */
  @NonNull
  public final PAGView topPag;

  /**
   * Found under the id view_top but assigned as an ImageView, so the layout must declare that id
   * on an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView topImage;

  /**
   * The argument order follows the lookup order in bind rather than the field order, and several
   * neighbouring parameters share a type, so positions must be kept in step with bind when views
   * are added or removed.
   */
  public ViewOb2AggregationBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout bottomContainerLayout,
      @NonNull AttributeConstraintLayout rightLayout, @NonNull ImageView bodyTypeImage,
      @NonNull PAGView topPag, @NonNull AttributeTextView ageValue,
      @NonNull TextView agePrefix, @NonNull AttributeTextView ageUnit,
      @NonNull AttributeTextView bmiValue, @NonNull TextView bmiPrefix,
      @NonNull AttributeTextView heightValue, @NonNull TextView heightPrefix,
      @NonNull AttributeTextView heightUnit, @NonNull AttributeTextView modifyInfo,
      @NonNull AttributeTextView noModify, @NonNull TextView titleText,
      @NonNull AttributeTextView weightValue, @NonNull TextView weightPrefix,
      @NonNull AttributeTextView weightUnit, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.ageUnit = ageUnit;
    this.ageValue = ageValue;
    this.agePrefix = agePrefix;
    this.bodyTypeImage = bodyTypeImage;
    this.bottomContainerLayout = bottomContainerLayout;
    this.bmiValue = bmiValue;
    this.bmiPrefix = bmiPrefix;
    this.heightUnit = heightUnit;
    this.heightValue = heightValue;
    this.heightPrefix = heightPrefix;
    this.modifyInfo = modifyInfo;
    this.noModify = noModify;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.weightUnit = weightUnit;
    this.weightValue = weightValue;
    this.weightPrefix = weightPrefix;
    this.topPag = topPag;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2AggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params without
    // attaching; with true it would return parent instead of the new root.
    View root = inflater.inflate(R.layout.view_ob_2_aggregation, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw here, after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewOb2AggregationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that id. If cl_bottom_container and cl_right are found but
    // iv_body_type is missing, the message names iv_body_type and no later id is checked.
    missingId: {
      id = R.id.cl_bottom_container;
      AttributeConstraintLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.cl_right;
      AttributeConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.iv_body_type;
      ImageView bodyTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeImage == null) {
        break missingId;
      }

      id = R.id.pag_top;
      // As with every lookup here, a view with this id but another class fails on assignment
      // instead of yielding null.
      PAGView topPag = ViewBindings.findChildViewById(rootView, id);
      if (topPag == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AttributeTextView ageValue = ViewBindings.findChildViewById(rootView, id);
      if (ageValue == null) {
        break missingId;
      }

      id = R.id.tv_age_pre;
      TextView agePrefix = ViewBindings.findChildViewById(rootView, id);
      if (agePrefix == null) {
        break missingId;
      }

      id = R.id.tv_age_unit;
      AttributeTextView ageUnit = ViewBindings.findChildViewById(rootView, id);
      if (ageUnit == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      AttributeTextView bmiValue = ViewBindings.findChildViewById(rootView, id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi_pre;
      TextView bmiPrefix = ViewBindings.findChildViewById(rootView, id);
      if (bmiPrefix == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AttributeTextView heightValue = ViewBindings.findChildViewById(rootView, id);
      if (heightValue == null) {
        break missingId;
      }

      id = R.id.tv_height_pre;
      TextView heightPrefix = ViewBindings.findChildViewById(rootView, id);
      if (heightPrefix == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      AttributeTextView heightUnit = ViewBindings.findChildViewById(rootView, id);
      if (heightUnit == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      AttributeTextView modifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (modifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_modify;
      AttributeTextView noModify = ViewBindings.findChildViewById(rootView, id);
      if (noModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AttributeTextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_pre;
      TextView weightPrefix = ViewBindings.findChildViewById(rootView, id);
      if (weightPrefix == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AttributeTextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; if rootView is not an
      // AttributeConstraintLayout, the cast throws ClassCastException instead of the missing-view
      // exception.
      return new ViewOb2AggregationBinding((AttributeConstraintLayout) rootView,
          bottomContainerLayout, rightLayout, bodyTypeImage, topPag, ageValue, agePrefix, ageUnit,
          bmiValue, bmiPrefix, heightValue, heightPrefix, heightUnit, modifyInfo, noModify,
          titleText, weightValue, weightPrefix, weightUnit, topImage);
    }
    // Only the first missing id is reported, because the block exits at the first null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
