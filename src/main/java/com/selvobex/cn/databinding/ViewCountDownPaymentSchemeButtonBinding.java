/*
 * Collects eight child views of a ConstraintLayout root into final fields: a tens and a ones
 * AttributeTextView for each of hour, minute and second, plus two plain TextViews. bind searches
 * for them in a fixed order and hands all of them to the constructor only once every search has
 * succeeded; otherwise it throws, naming the first absent id. getRoot returns the root that bind
 * received.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewCountDownPaymentSchemeButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView tvOnesHour;

  @NonNull
  public final AttributeTextView tvOnesMinute;

  @NonNull
  public final AttributeTextView tvOnesSecond;

  @NonNull
  public final TextView tvPartPoint;

  @NonNull
  public final TextView tvSemicolon;

  @NonNull
  public final AttributeTextView tvTensHour;

  @NonNull
  public final AttributeTextView tvTensMinute;

  @NonNull
  public final AttributeTextView tvTensSecond;

  /**
   * Assigns the views as passed. The parameter order here (ones fields, the two TextViews, then
   * tens fields) must match the argument order in bind, since several parameters share the type
   * AttributeTextView and a swap would still compile.
   */
  public ViewCountDownPaymentSchemeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView tvOnesHour, @NonNull AttributeTextView tvOnesMinute,
      @NonNull AttributeTextView tvOnesSecond, @NonNull TextView tvPartPoint,
      @NonNull TextView tvSemicolon, @NonNull AttributeTextView tvTensHour,
      @NonNull AttributeTextView tvTensMinute, @NonNull AttributeTextView tvTensSecond) {
    this.rootView = rootView;
    this.tvOnesHour = tvOnesHour;
    this.tvOnesMinute = tvOnesMinute;
    this.tvOnesSecond = tvOnesSecond;
    this.tvPartPoint = tvPartPoint;
    this.tvSemicolon = tvSemicolon;
    this.tvTensHour = tvTensHour;
    this.tvTensMinute = tvTensMinute;
    this.tvTensSecond = tvTensSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The search order is ones digits, tv_part_point, tv_semicolon, then tens digits. So if both
   * tv_ones_second and tv_tens_hour are absent, the message names only tv_ones_second.
   */
  @NonNull
  public static ViewCountDownPaymentSchemeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ones_hour;
      AttributeTextView tvOnesHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOnesHour == null) {
        break missingId;
      }

      id = R.id.tv_ones_minute;
      AttributeTextView tvOnesMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvOnesMinute == null) {
        break missingId;
      }

      id = R.id.tv_ones_second;
      AttributeTextView tvOnesSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvOnesSecond == null) {
        break missingId;
      }

      id = R.id.tv_part_point;
      TextView tvPartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPoint == null) {
        break missingId;
      }

      id = R.id.tv_semicolon;
      TextView tvSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (tvSemicolon == null) {
        break missingId;
      }

      id = R.id.tv_tens_hour;
      AttributeTextView tvTensHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTensHour == null) {
        break missingId;
      }

      id = R.id.tv_tens_minute;
      AttributeTextView tvTensMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTensMinute == null) {
        break missingId;
      }

      id = R.id.tv_tens_second;
      AttributeTextView tvTensSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTensSecond == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new ViewCountDownPaymentSchemeButtonBinding((ConstraintLayout) rootView, tvOnesHour,
          tvOnesMinute, tvOnesSecond, tvPartPoint, tvSemicolon, tvTensHour, tvTensMinute,
          tvTensSecond);
    }
    // Turns the numeric id left by the break into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
