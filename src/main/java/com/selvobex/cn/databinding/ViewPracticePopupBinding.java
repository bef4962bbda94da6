/*
 * Gives typed access to fourteen children of the view_practice_popup layout under a LinearLayout
 * root. Among them are a PayAgreementBar, a CountDownView, a Guideline, two
 * AttributeConstraintLayouts and a plain View. inflate builds the layout and passes its root to
 * bind. bind searches for each child by id in a fixed order and stops at the first one not found,
 * throwing with its resource name; only when all fourteen are found does it build the binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.CountDownView;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

public final class ViewPracticePopupBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, and what getRoot returns. It is distinct from clRoot, which
   * is a separate view located by R.id.cl_root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final AttributeConstraintLayout clDoubleSku;

  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAgreement;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBottomBtn;

  @NonNull
  public final ImageView ivBottomBtnDoubleSku;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageDoubleSkuBg;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView ivSkuLeft;

  @NonNull
  public final ImageView ivSkuRight;

  /**
   * Typed as a plain View, so the layout may use any view class for view_click_hot.
   */
  @NonNull
  public final View viewClickHot;

  @NonNull
  public final CountDownView viewCountdown;

  /**
   * Stores all fourteen views in the fields of the same name without checks; the arguments follow
   * the order in which bind finds them.
   */
  public ViewPracticePopupBinding(@NonNull LinearLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull AttributeConstraintLayout clDoubleSku,
      @NonNull AttributeConstraintLayout clRoot, @NonNull FrameLayout flAgreement,
      @NonNull Guideline guideline, @NonNull ImageView ivBottomBtn,
      @NonNull ImageView ivBottomBtnDoubleSku, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageDoubleSkuBg, @NonNull ImageView ivOption,
      @NonNull ImageView ivSkuLeft, @NonNull ImageView ivSkuRight, @NonNull View viewClickHot,
      @NonNull CountDownView viewCountdown) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.clDoubleSku = clDoubleSku;
    this.clRoot = clRoot;
    this.flAgreement = flAgreement;
    this.guideline = guideline;
    this.ivBottomBtn = ivBottomBtn;
    this.ivBottomBtnDoubleSku = ivBottomBtnDoubleSku;
    this.ivImage = ivImage;
    this.ivImageDoubleSkuBg = ivImageDoubleSkuBg;
    this.ivOption = ivOption;
    this.ivSkuLeft = ivSkuLeft;
    this.ivSkuRight = ivSkuRight;
    this.viewClickHot = viewClickHot;
    this.viewCountdown = viewCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPracticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while the root stays
    // detached until the optional addView below. An attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_practice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPracticePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Searches run in the order of the fields, so that order decides which id a failure reports.
    // Example: if cl_root and iv_sku_left are both absent, agreementBar and cl_double_sku are
    // found, the cl_root search returns null, and the exception names cl_root without ever
    // reaching iv_sku_left.
    missingId: {
      id = R.id.agreementBar;
      // Assigning to a typed local checks the found view's class, so a view with the right id but
      // another type raises ClassCastException rather than a missing-view error.
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.cl_double_sku;
      AttributeConstraintLayout clDoubleSku = ViewBindings.findChildViewById(rootView, id);
      if (clDoubleSku == null) {
        break missingId;
      }

      id = R.id.cl_root;
      AttributeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_agreement;
      FrameLayout flAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flAgreement == null) {
        break missingId;
      }

      // A Guideline is a view in the layout, so it is looked up and required just like the visible
      // children.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bottom_btn;
      ImageView ivBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_bottom_btn_double_sku;
      ImageView ivBottomBtnDoubleSku = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBtnDoubleSku == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_double_sku_bg;
      ImageView ivImageDoubleSkuBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDoubleSkuBg == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.iv_sku_left;
      ImageView ivSkuLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuLeft == null) {
        break missingId;
      }

      id = R.id.iv_sku_right;
      ImageView ivSkuRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuRight == null) {
        break missingId;
      }

      id = R.id.view_click_hot;
      View viewClickHot = ViewBindings.findChildViewById(rootView, id);
      if (viewClickHot == null) {
        break missingId;
      }

      id = R.id.view_countdown;
      CountDownView viewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdown == null) {
        break missingId;
      }

      // Reached only when all fourteen searches succeed. The cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ViewPracticePopupBinding((LinearLayout) rootView, agreementBar, clDoubleSku,
          clRoot, flAgreement, guideline, ivBottomBtn, ivBottomBtnDoubleSku, ivImage,
          ivImageDoubleSkuBg, ivOption, ivSkuLeft, ivSkuRight, viewClickHot, viewCountdown);
    }
    // id still holds the failed search's id here. getResourceName expands it to the full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
