/*
 * Gives typed access to each required view of the activity_newbie_task_receive layout. These are
 * four ConstraintLayout groups, images and texts in Left, Right and Right2 variants, a receive
 * row, a PAGView, a title and a center line. inflate inflates the layout, optionally attaches it
 * and delegates to bind. bind resolves all 32 child IDs in alphabetical ID order and passes them
 * positionally to the constructor. Any absent ID aborts the whole bind with a NullPointerException
 * naming it, so an instance built by bind holds a view in every field.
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

import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

import org.libpag.PAGView;

/**
 * Fields, constructor parameters and bind's lookups all follow the same alphabetical order;
 * keeping the three lists aligned is what lets a view be added without mismatching positions.
 */
public final class ActivityNewbieTaskReceiveBinding implements ViewBinding {
  /**
   * Top view of the layout; bind obtains it by casting the view it was given, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four containers, Left, Mid, Right and Right2, is required; bind has no optional
   * member.
   */
  @NonNull
  public final ConstraintLayout clContentLeft;

  @NonNull
  public final ConstraintLayout clContentMid;

  @NonNull
  public final ConstraintLayout clContentRight;

  @NonNull
  public final ConstraintLayout clContentRight2;

  /**
   * Fifteen ImageView fields follow in a row. Because they share one type, only their position in
   * the constructor's argument list decides which field each view lands in.
   */
  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivLeftTag;

  @NonNull
  public final ImageView ivLeftTagRight;

  @NonNull
  public final ImageView ivLightLeft;

  @NonNull
  public final ImageView ivLightRight;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final ImageView ivRewardsBottom;

  @NonNull
  public final ImageView ivRewardsBottomLeft;

  @NonNull
  public final ImageView ivRewardsBottomRight;

  @NonNull
  public final ImageView ivRewardsBottomRight2;

  @NonNull
  public final ImageView ivRewardsLeft;

  @NonNull
  public final ImageView ivRewardsRight;

  @NonNull
  public final ImageView ivRewardsRight2;

  @NonNull
  public final ImageView ivRightTag;

  @NonNull
  public final ImageView ivRightTagRight;

  /**
   * Declared as AttributeLinearLayout, so the view with ID ll_receive must be that class or a
   * subclass. A plain LinearLayout makes bind fail with ClassCastException instead of the
   * missing-ID message.
   */
  @NonNull
  public final AttributeLinearLayout llReceive;

  /**
   * bind only finds this PAGView; it does not configure it.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDes;

  @NonNull
  public final TextView tvContentDesLeft;

  @NonNull
  public final TextView tvContentDesRight;

  @NonNull
  public final TextView tvContentDesRight2;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvContentRight2;

  /**
   * The only text field typed AttributeTextView, so it stands apart from the run of eight plain
   * TextViews before it.
   */
  @NonNull
  public final AttributeTextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying ID view_center_line satisfies bind.
   */
  @NonNull
  public final View viewCenterLine;

  /**
   * Takes all 33 references positionally, including fifteen consecutive ImageViews and eight
   * consecutive TextViews. Swapping two of the same type still compiles and silently binds a field
   * to the wrong view.
   */
  public ActivityNewbieTaskReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLeft, @NonNull ConstraintLayout clContentMid,
      @NonNull ConstraintLayout clContentRight, @NonNull ConstraintLayout clContentRight2,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivLeftTag,
      @NonNull ImageView ivLeftTagRight, @NonNull ImageView ivLightLeft,
      @NonNull ImageView ivLightRight, @NonNull ImageView ivRewards,
      @NonNull ImageView ivRewardsBottom, @NonNull ImageView ivRewardsBottomLeft,
      @NonNull ImageView ivRewardsBottomRight, @NonNull ImageView ivRewardsBottomRight2,
      @NonNull ImageView ivRewardsLeft, @NonNull ImageView ivRewardsRight,
      @NonNull ImageView ivRewardsRight2, @NonNull ImageView ivRightTag,
      @NonNull ImageView ivRightTagRight, @NonNull AttributeLinearLayout llReceive,
      @NonNull PAGView pagView, @NonNull TextView tvContent, @NonNull TextView tvContentDes,
      @NonNull TextView tvContentDesLeft, @NonNull TextView tvContentDesRight,
      @NonNull TextView tvContentDesRight2, @NonNull TextView tvContentLeft,
      @NonNull TextView tvContentRight, @NonNull TextView tvContentRight2,
      @NonNull AttributeTextView tvReceive, @NonNull TextView tvTitle,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.clContentLeft = clContentLeft;
    this.clContentMid = clContentMid;
    this.clContentRight = clContentRight;
    this.clContentRight2 = clContentRight2;
    this.ivAliPay = ivAliPay;
    this.ivLeftTag = ivLeftTag;
    this.ivLeftTagRight = ivLeftTagRight;
    this.ivLightLeft = ivLightLeft;
    this.ivLightRight = ivLightRight;
    this.ivRewards = ivRewards;
    this.ivRewardsBottom = ivRewardsBottom;
    this.ivRewardsBottomLeft = ivRewardsBottomLeft;
    this.ivRewardsBottomRight = ivRewardsBottomRight;
    this.ivRewardsBottomRight2 = ivRewardsBottomRight2;
    this.ivRewardsLeft = ivRewardsLeft;
    this.ivRewardsRight = ivRewardsRight;
    this.ivRewardsRight2 = ivRewardsRight2;
    this.ivRightTag = ivRightTag;
    this.ivRightTagRight = ivRightTagRight;
    this.llReceive = llReceive;
    this.pagView = pagView;
    this.tvContent = tvContent;
    this.tvContentDes = tvContentDes;
    this.tvContentDesLeft = tvContentDesLeft;
    this.tvContentDesRight = tvContentDesRight;
    this.tvContentDesRight2 = tvContentDesRight2;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvContentRight2 = tvContentRight2;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
    this.viewCenterLine = viewCenterLine;
  }

  /**
   * Satisfies ViewBinding by returning the stored ConstraintLayout, the object to hand to
   * setContentView or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieTaskReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieTaskReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_newbie_task_receive, parent, false);
    // Requires a non-null parent when true; with null this throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieTaskReceiveBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can name it.
    int id;
    // Lookups run alphabetically by ID, and the first absent one breaks out. For example, if both
    // cl_content_left and tv_title are missing, only cl_content_left is reported.
    missingId: {
      id = R.id.cl_content_left;
      ConstraintLayout clContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeft == null) {
        break missingId;
      }

      id = R.id.cl_content_mid;
      ConstraintLayout clContentMid = ViewBindings.findChildViewById(rootView, id);
      if (clContentMid == null) {
        break missingId;
      }

      id = R.id.cl_content_right;
      ConstraintLayout clContentRight = ViewBindings.findChildViewById(rootView, id);
      if (clContentRight == null) {
        break missingId;
      }

      id = R.id.cl_content_right2;
      ConstraintLayout clContentRight2 = ViewBindings.findChildViewById(rootView, id);
      if (clContentRight2 == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_left_tag;
      ImageView ivLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTag == null) {
        break missingId;
      }

      id = R.id.iv_left_tag_right;
      ImageView ivLeftTagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTagRight == null) {
        break missingId;
      }

      id = R.id.iv_light_left;
      ImageView ivLightLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLightLeft == null) {
        break missingId;
      }

      id = R.id.iv_light_right;
      ImageView ivLightRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRight == null) {
        break missingId;
      }

      id = R.id.iv_rewards;
      ImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.iv_rewards_bottom;
      ImageView ivRewardsBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBottom == null) {
        break missingId;
      }

      // The reward image IDs differ only by suffix, such as _left, _right, _right2 and
      // _bottom_left. Each is looked up on its own, so renaming one in the layout breaks only its
      // own lookup.
      id = R.id.iv_rewards_bottom_left;
      ImageView ivRewardsBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_rewards_bottom_right;
      ImageView ivRewardsBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_rewards_bottom_right2;
      ImageView ivRewardsBottomRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsBottomRight2 == null) {
        break missingId;
      }

      id = R.id.iv_rewards_left;
      ImageView ivRewardsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsLeft == null) {
        break missingId;
      }

      id = R.id.iv_rewards_right;
      ImageView ivRewardsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsRight == null) {
        break missingId;
      }

      id = R.id.iv_rewards_right2;
      ImageView ivRewardsRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right_tag;
      ImageView ivRightTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTag == null) {
        break missingId;
      }

      id = R.id.iv_right_tag_right;
      ImageView ivRightTagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTagRight == null) {
        break missingId;
      }

      // findChildViewById returns the view through an unchecked cast, so a type mismatch shows up
      // as ClassCastException on this assignment, not as null.
      id = R.id.ll_receive;
      AttributeLinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_des;
      TextView tvContentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDes == null) {
        break missingId;
      }

      id = R.id.tv_content_des_left;
      TextView tvContentDesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_des_right;
      TextView tvContentDesRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesRight == null) {
        break missingId;
      }

      id = R.id.tv_content_des_right2;
      TextView tvContentDesRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesRight2 == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_content_right2;
      TextView tvContentRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight2 == null) {
        break missingId;
      }

      // tv_receive likewise must be an AttributeTextView; a plain TextView with that ID fails here
      // with ClassCastException.
      id = R.id.tv_receive;
      AttributeTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 32 lookups found a view.
      id = R.id.view_center_line;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Arguments follow the
      // constructor's order exactly, so adding a view means editing the field list, the
      // constructor and this call together.
      return new ActivityNewbieTaskReceiveBinding((ConstraintLayout) rootView, clContentLeft,
          clContentMid, clContentRight, clContentRight2, ivAliPay, ivLeftTag, ivLeftTagRight,
          ivLightLeft, ivLightRight, ivRewards, ivRewardsBottom, ivRewardsBottomLeft,
          ivRewardsBottomRight, ivRewardsBottomRight2, ivRewardsLeft, ivRewardsRight,
          ivRewardsRight2, ivRightTag, ivRightTagRight, llReceive, pagView, tvContent, tvContentDes,
          tvContentDesLeft, tvContentDesRight, tvContentDesRight2, tvContentLeft, tvContentRight,
          tvContentRight2, tvReceive, tvTitle, viewCenterLine);
    }
    // Reached only through a break; getResourceName turns the stored int into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
