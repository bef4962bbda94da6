/*
 * Gives typed access to the nine required child views of the item_container_inner_hor_rectangle
 * layout and its ConstraintLayout root. Among them are a cover image, a title and two description
 * texts, two AttributeViews for background and stroke, a plain divider View, and both a VIP tag
 * image and a VipTagView. inflate creates the layout and passes its root to bind, which checks the
 * ids one by one and throws on the first that is missing. A binding is returned only when all nine
 * resolve.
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

public final class ItemContainerInnerHorRectangleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from iv_cover. The text fields come from tv_des1, tv_des2 and tv_title, and bgView and
   * strokeView come from view_bg and view_stroke.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView des1Text;

  @NonNull
  public final TextView des2Text;

  @NonNull
  public final AttributeView bgView;

  @NonNull
  public final AttributeView strokeView;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View, so any view type carrying the id view_division satisfies the lookup.
   */
  @NonNull
  public final View divisionView;

  /**
   * Comes from iv_vip_tag, while vipTagView uses the id vipTagView; both must be present for bind
   * to succeed.
   */
  @NonNull
  public final ImageView vipTagImage;

  @NonNull
  public final VipTagView vipTagView;

  /**
   * The parameters are not in field order: vipTagImage comes second, and bgView, divisionView and
   * strokeView come last, just before vipTagView. Positional callers must follow this list.
   */
  public ItemContainerInnerHorRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView vipTagImage, @NonNull TextView des1Text,
      @NonNull TextView des2Text, @NonNull TextView titleText, @NonNull AttributeView bgView,
      @NonNull View divisionView, @NonNull AttributeView strokeView,
      @NonNull VipTagView vipTagView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.des1Text = des1Text;
    this.des2Text = des2Text;
    this.bgView = bgView;
    this.strokeView = strokeView;
    this.titleText = titleText;
    this.divisionView = divisionView;
    this.vipTagImage = vipTagImage;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerInnerHorRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns the root rather than the parent; the parent
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_container_inner_hor_rectangle, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerInnerHorRectangleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView vipTagImage = ViewBindings.findChildViewById(rootView, id);
      if (vipTagImage == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView des1Text = ViewBindings.findChildViewById(rootView, id);
      if (des1Text == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView des2Text = ViewBindings.findChildViewById(rootView, id);
      if (des2Text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_division;
      View divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another type throws a
      // ClassCastException.
      return new ItemContainerInnerHorRectangleBinding((ConstraintLayout) rootView, coverImage,
          vipTagImage, des1Text, des2Text, titleText, bgView, divisionView, strokeView, vipTagView);
    }
    // id is the first unresolved id in check order. For example, with both view_bg and vipTagView
    // missing, only view_bg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
