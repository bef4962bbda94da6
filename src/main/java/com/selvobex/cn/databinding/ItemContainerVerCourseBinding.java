/*
 * Holds typed references to the root and seven child views of the item_container_ver_course
 * layout, including a FlexboxLayout, three AttributeTextView tags and a VipTagView. inflate builds
 * the tree and delegates to bind, which checks each child id in a fixed order and constructs the
 * binding only if none is missing, otherwise throwing with the name of the first absent id.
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
import com.selvobex.cn.widget.VipTagView;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemContainerVerCourseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AttributeTextView tvTag1;

  @NonNull
  public final AttributeTextView tvTag2;

  @NonNull
  public final AttributeTextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VipTagView vipTagView;

  public ItemContainerVerCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivCover,
      @NonNull AttributeTextView tvTag1, @NonNull AttributeTextView tvTag2,
      @NonNull AttributeTextView tvTag3, @NonNull TextView tvTitle,
      @NonNull VipTagView vipTagView) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.ivCover = ivCover;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerVerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_container_ver_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerVerCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order; the id of the failing step stays in id when the block is left.
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      // The three tag views share one type but have separate ids, and each must exist in the
      // layout for binding to succeed.
      AttributeTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      AttributeTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      AttributeTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      // A view with this id that is not a VipTagView fails with ClassCastException at this
      // assignment.
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemContainerVerCourseBinding((ConstraintLayout) rootView, flexboxLayout, ivCover,
          tvTag1, tvTag2, tvTag3, tvTitle, vipTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
