/*
 * Holds typed references to the five child views found under a ConstraintLayout root, so callers
 * reach them as fields instead of looking them up by id. The static bind method looks each id up
 * in a fixed order and either builds the binding through the constructor or throws, naming the
 * first id that was not found. getRoot then hands back the same root that bind was given.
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

public final class ViewCountDownPaymentRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView tvHour;

  @NonNull
  public final AttributeTextView tvMinute;

  @NonNull
  public final TextView tvPartPoint;

  @NonNull
  public final AttributeTextView tvSecond;

  @NonNull
  public final TextView tvSemicolon;

  /**
   * Stores the views as given, with no lookup or null check of its own; it relies on callers such
   * as bind to pass views that were actually found.
   */
  public ViewCountDownPaymentRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView tvHour, @NonNull AttributeTextView tvMinute,
      @NonNull TextView tvPartPoint, @NonNull AttributeTextView tvSecond,
      @NonNull TextView tvSemicolon) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPartPoint = tvPartPoint;
    this.tvSecond = tvSecond;
    this.tvSemicolon = tvSemicolon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every required id must resolve under rootView, and there is no partial result. If tv_hour and
   * tv_minute are present but tv_part_point is absent, the lookups for tv_second and tv_semicolon
   * never run and the exception names tv_part_point.
   */
  @NonNull
  public static ViewCountDownPaymentRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hour;
      AttributeTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AttributeTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_part_point;
      TextView tvPartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPoint == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AttributeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_semicolon;
      TextView tvSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (tvSemicolon == null) {
        break missingId;
      }

      return new ViewCountDownPaymentRemindBinding((ConstraintLayout) rootView, tvHour, tvMinute,
          tvPartPoint, tvSecond, tvSemicolon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
