/*
 * Binds a card layout whose root is a ConstraintLayout, looking up sixteen child views by ID,
 * including a CardView, a Guideline and several images and titles. bind fetches them in a fixed
 * order, breaks out at the first one missing and throws with that ID's name. When all are present
 * it casts the root and hands every view to the constructor, and getRoot later returns that same
 * root.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class IncludeNormalCardBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the view with ID cl_card; the field name alone carries the Layout suffix.
   */
  @NonNull
  public final ConstraintLayout cl_cardLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv_bg;

  @NonNull
  public final ImageView iv_button;

  @NonNull
  public final ImageView iv_left_red;

  @NonNull
  public final ImageView iv_line;

  @NonNull
  public final ImageView iv_right_red;

  @NonNull
  public final ImageView iv_top_bar;

  @NonNull
  public final ImageView iv_vip;

  @NonNull
  public final ImageView iv_vip_card_light;

  @NonNull
  public final TextView tv_btn_text;

  @NonNull
  public final TextView tv_left_sub_title;

  @NonNull
  public final TextView tv_left_title;

  @NonNull
  public final TextView tv_right_sub_title;

  @NonNull
  public final TextView tv_right_title;

  /**
   * Copies the sixteen child references and the root into fields without checking them; bind
   * ensures none is null.
   */
  public IncludeNormalCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull ConstraintLayout cl_cardLayout,
      @NonNull Guideline guideline, @NonNull ImageView iv_bg, @NonNull ImageView iv_button,
      @NonNull ImageView iv_left_red, @NonNull ImageView iv_line, @NonNull ImageView iv_right_red,
      @NonNull ImageView iv_top_bar, @NonNull ImageView iv_vip,
      @NonNull ImageView iv_vip_card_light, @NonNull TextView tv_btn_text,
      @NonNull TextView tv_left_sub_title, @NonNull TextView tv_left_title,
      @NonNull TextView tv_right_sub_title, @NonNull TextView tv_right_title) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.cl_cardLayout = cl_cardLayout;
    this.guideline = guideline;
    this.iv_bg = iv_bg;
    this.iv_button = iv_button;
    this.iv_left_red = iv_left_red;
    this.iv_line = iv_line;
    this.iv_right_red = iv_right_red;
    this.iv_top_bar = iv_top_bar;
    this.iv_vip = iv_vip;
    this.iv_vip_card_light = iv_vip_card_light;
    this.tv_btn_text = tv_btn_text;
    this.tv_left_sub_title = tv_left_sub_title;
    this.tv_left_title = tv_left_title;
    this.tv_right_sub_title = tv_right_sub_title;
    this.tv_right_title = tv_right_title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeNormalCardBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, it still holds the ID that failed and can
    // name it in the error.
    int id;
    // Each step assigns id, searches rootView's descendants and breaks on null. Order matters for
    // the message: with iv_bg and tv_right_title both absent, iv_bg is reported because it comes
    // first.
    missingId: {
      id = R.id.cardView;
      // The generic lookup casts to this variable's type, so a view of another class under
      // cardView throws ClassCastException instead of the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout cl_cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cl_cardLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView iv_bg = ViewBindings.findChildViewById(rootView, id);
      if (iv_bg == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView iv_button = ViewBindings.findChildViewById(rootView, id);
      if (iv_button == null) {
        break missingId;
      }

      id = R.id.iv_left_red;
      ImageView iv_left_red = ViewBindings.findChildViewById(rootView, id);
      if (iv_left_red == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView iv_line = ViewBindings.findChildViewById(rootView, id);
      if (iv_line == null) {
        break missingId;
      }

      id = R.id.iv_right_red;
      ImageView iv_right_red = ViewBindings.findChildViewById(rootView, id);
      if (iv_right_red == null) {
        break missingId;
      }

      id = R.id.iv_top_bar;
      ImageView iv_top_bar = ViewBindings.findChildViewById(rootView, id);
      if (iv_top_bar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView iv_vip = ViewBindings.findChildViewById(rootView, id);
      if (iv_vip == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_light;
      ImageView iv_vip_card_light = ViewBindings.findChildViewById(rootView, id);
      if (iv_vip_card_light == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView tv_btn_text = ViewBindings.findChildViewById(rootView, id);
      if (tv_btn_text == null) {
        break missingId;
      }

      id = R.id.tv_left_sub_title;
      TextView tv_left_sub_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_left_sub_title == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tv_left_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_left_title == null) {
        break missingId;
      }

      id = R.id.tv_right_sub_title;
      TextView tv_right_sub_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_right_sub_title == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tv_right_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_right_title == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new IncludeNormalCardBinding((ConstraintLayout) rootView, cardView, cl_cardLayout,
          guideline, iv_bg, iv_button, iv_left_red, iv_line, iv_right_red, iv_top_bar, iv_vip,
          iv_vip_card_light, tv_btn_text, tv_left_sub_title, tv_left_title, tv_right_sub_title,
          tv_right_title);
    }
    // Looks up the resource name for the ID left in id so the thrown message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
