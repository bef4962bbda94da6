/*
 * Binds the ConstraintLayout root and four required children of the item_program_scheme_week
 * layout to final fields. inflate builds the tree and delegates to bind. bind resolves iv_circle,
 * tv_circle_day, tv_week and view_bg in that order and throws an exception naming the first id it
 * cannot find.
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
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemProgramSchemeWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final AttributeTextView tvCircleDay;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed as AttributeView, so the view under view_bg must be that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AttributeView viewBg;

  public ItemProgramSchemeWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull AttributeTextView tvCircleDay, @NonNull TextView tvWeek,
      @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvCircleDay = tvCircleDay;
    this.tvWeek = tvWeek;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramSchemeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, while parent, if non-null, only
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_program_scheme_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramSchemeWeekBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_day;
      AttributeTextView tvCircleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; rootView must be a ConstraintLayout for the cast
      // to pass.
      return new ItemProgramSchemeWeekBinding((ConstraintLayout) rootView, ivCircle, tvCircleDay,
          tvWeek, viewBg);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_week if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
