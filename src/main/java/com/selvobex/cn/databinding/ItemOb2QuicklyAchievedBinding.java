/*
 * Holds typed references to the ConstraintLayout root, a constraint Barrier and eleven other child
 * views of the item_ob2_quickly_achieved layout. inflate builds the view tree and passes its root
 * to bind; bind looks up twelve ids in a fixed order and hands the results to the constructor. The
 * first required id that cannot be found stops the lookups and makes bind throw a
 * NullPointerException carrying that id's resource name. Only a fully resolved set of views
 * reaches the constructor through bind.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ItemOb2QuicklyAchievedBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.barrier1, not an id named barrier, so renaming the layout id affects this
   * lookup, not the field name.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AttributeConstraintLayout container;

  @NonNull
  public final ImageView ivLeftPic;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivSubTitle1;

  @NonNull
  public final ImageView ivSubTitle2;

  @NonNull
  public final TextView tvSubDes1;

  @NonNull
  public final TextView tvSubDes2;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores all thirteen references as passed, with no null checks here; bind supplies only views
   * it actually found.
   */
  public ItemOb2QuicklyAchievedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AttributeConstraintLayout container,
      @NonNull ImageView ivLeftPic, @NonNull ImageView ivRecommend, @NonNull ImageView ivShadow,
      @NonNull ImageView ivSubTitle1, @NonNull ImageView ivSubTitle2, @NonNull TextView tvSubDes1,
      @NonNull TextView tvSubDes2, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.ivLeftPic = ivLeftPic;
    this.ivRecommend = ivRecommend;
    this.ivShadow = ivShadow;
    this.ivSubTitle1 = ivSubTitle1;
    this.ivSubTitle2 = ivSubTitle2;
    this.tvSubDes1 = tvSubDes1;
    this.tvSubDes2 = tvSubDes2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false so parent only provides layout params; the
   * root is then added manually when requested. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemOb2QuicklyAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_quickly_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2QuicklyAchievedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The barrier is searched first, so a layout missing both barrier1 and a later view reports
      // barrier1.
      id = R.id.barrier1;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      AttributeConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_left_pic;
      ImageView ivLeftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPic == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_sub_title1;
      ImageView ivSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_sub_title2;
      ImageView ivSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_des1;
      TextView tvSubDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_des2;
      TextView tvSubDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemOb2QuicklyAchievedBinding((ConstraintLayout) rootView, barrier, container,
          ivLeftPic, ivRecommend, ivShadow, ivSubTitle1, ivSubTitle2, tvSubDes1, tvSubDes2,
          tvSubTitle1, tvSubTitle2, tvTitle);
    }
    // id is whatever lookup failed. For example, if tv_sub_des2 is absent, the eight lookups
    // before it pass, id equals R.id.tv_sub_des2, and tv_sub_title1, tv_sub_title2 and tv_title
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
