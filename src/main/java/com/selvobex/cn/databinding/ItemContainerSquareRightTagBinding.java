/*
 * Binds the item_container_square_right_tag layout, a LinearLayout root holding twenty-eight named
 * child views, into typed fields. The children mostly come in pairs that share a base name, the
 * second with a Right suffix, such as ivCover and ivCoverRight; ivTagLeftRight and vipTagView have
 * no partner. inflate creates the tree and delegates to bind, which finds each child by id in a
 * fixed order. It either builds the binding from all of them or stops at the first absent id and
 * throws a NullPointerException that names it. The constructor stores what it is given, and the
 * field order, the constructor's parameter order and bind's argument order all match.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipTagView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemContainerSquareRightTagBinding implements ViewBinding {
  /**
   * Unlike the other roots in this package, this one is a plain LinearLayout, so getRoot and
   * bind's cast both use that class.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * clLeft and clRight are the two ConstraintLayout containers; fields without the Right suffix
   * pair with the clLeft side only by name, since nothing here ties a view to its container.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FlexboxLayout flexboxLayoutRight;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverRight;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgRight;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTagLeftRight;

  @NonNull
  public final ImageView ivTagRight;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieRight;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvDivRight;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteRight;

  @NonNull
  public final AttributeTextView tvTag1;

  @NonNull
  public final AttributeTextView tvTag1Right;

  @NonNull
  public final AttributeTextView tvTag2;

  @NonNull
  public final AttributeTextView tvTag2Right;

  @NonNull
  public final AttributeTextView tvTag3;

  @NonNull
  public final AttributeTextView tvTag3Right;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final AttributeView viewStroke;

  @NonNull
  public final AttributeView viewStrokeRight;

  @NonNull
  public final VipTagView vipTagView;

  /**
   * Twenty-nine positional parameters, many of the same type, means swapping two of them, for
   * example tvTag1 and tvTag1Right, still compiles and silently binds the wrong view. Any new
   * field must be added at the same position here, in the assignments and in bind's constructor
   * call. No argument is checked for null.
   */
  public ItemContainerSquareRightTagBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull FlexboxLayout flexboxLayout, @NonNull FlexboxLayout flexboxLayoutRight,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverRight, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgRight, @NonNull ImageView ivTag, @NonNull ImageView ivTagLeftRight,
      @NonNull ImageView ivTagRight, @NonNull TextView tvCalorie, @NonNull TextView tvCalorieRight,
      @NonNull TextView tvDiv, @NonNull TextView tvDivRight, @NonNull TextView tvMinute,
      @NonNull TextView tvMinuteRight, @NonNull AttributeTextView tvTag1,
      @NonNull AttributeTextView tvTag1Right, @NonNull AttributeTextView tvTag2,
      @NonNull AttributeTextView tvTag2Right, @NonNull AttributeTextView tvTag3,
      @NonNull AttributeTextView tvTag3Right, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight, @NonNull AttributeView viewStroke,
      @NonNull AttributeView viewStrokeRight, @NonNull VipTagView vipTagView) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.flexboxLayout = flexboxLayout;
    this.flexboxLayoutRight = flexboxLayoutRight;
    this.ivCover = ivCover;
    this.ivCoverRight = ivCoverRight;
    this.ivImg = ivImg;
    this.ivImgRight = ivImgRight;
    this.ivTag = ivTag;
    this.ivTagLeftRight = ivTagLeftRight;
    this.ivTagRight = ivTagRight;
    this.tvCalorie = tvCalorie;
    this.tvCalorieRight = tvCalorieRight;
    this.tvDiv = tvDiv;
    this.tvDivRight = tvDivRight;
    this.tvMinute = tvMinute;
    this.tvMinuteRight = tvMinuteRight;
    this.tvTag1 = tvTag1;
    this.tvTag1Right = tvTag1Right;
    this.tvTag2 = tvTag2;
    this.tvTag2Right = tvTag2Right;
    this.tvTag3 = tvTag3;
    this.tvTag3Right = tvTag3Right;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewStroke = viewStroke;
    this.viewStrokeRight = viewStrokeRight;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerSquareRightTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated LinearLayout rather than
    // parent; bind needs that root for its lookups and its cast, and addView attaches it
    // afterwards only on request.
    View root = inflater.inflate(R.layout.item_container_square_right_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerSquareRightTagBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, leaving id set to the id
    // that was not found; the code after the block turns it into the exception.
    missingId: {
      // Lookups run in id-name order; if both cl_right and iv_img were missing, only cl_right
      // would be reported, because the break happens before iv_img is searched.
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      // FlexboxLayout comes from the flexbox library; the generic return of findChildViewById
      // takes this type from the declaration, so a different view class at this id fails with
      // ClassCastException.
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_right;
      FlexboxLayout flexboxLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutRight == null) {
        break missingId;
      }

      // Ids such as iv_cover, iv_img and view_stroke also appear in other layouts in this package;
      // the search covers only the views under the passed root, so those shared names do not
      // collide.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_right;
      ImageView ivCoverRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRight == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_right;
      ImageView ivImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRight == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag_left_right;
      ImageView ivTagLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeftRight == null) {
        break missingId;
      }

      id = R.id.iv_tag_right;
      ImageView ivTagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRight == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_right;
      TextView tvCalorieRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieRight == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_div_right;
      TextView tvDivRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDivRight == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_right;
      TextView tvMinuteRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteRight == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      // The three tag slots on each side are typed AttributeTextView, not TextView, so the layout
      // must declare that class for these ids.
      AttributeTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag1_right;
      AttributeTextView tvTag1Right = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1Right == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      AttributeTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag2_right;
      AttributeTextView tvTag2Right = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2Right == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      AttributeTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag3_right;
      AttributeTextView tvTag3Right = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3Right == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      id = R.id.view_stroke_right;
      AttributeView viewStrokeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeRight == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      // This is the final lookup; reaching its null check means all twenty-seven earlier ids were
      // found.
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast requires the root to be a
      // LinearLayout, and the argument order must mirror the constructor exactly.
      return new ItemContainerSquareRightTagBinding((LinearLayout) rootView, clLeft, clRight,
          flexboxLayout, flexboxLayoutRight, ivCover, ivCoverRight, ivImg, ivImgRight, ivTag,
          ivTagLeftRight, ivTagRight, tvCalorie, tvCalorieRight, tvDiv, tvDivRight, tvMinute,
          tvMinuteRight, tvTag1, tvTag1Right, tvTag2, tvTag2Right, tvTag3, tvTag3Right, tvTitle,
          tvTitleRight, viewStroke, viewStrokeRight, vipTagView);
    }
    // The resource name of the id that failed goes into the message, so a maintainer sees which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
