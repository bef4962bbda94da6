/*
 * Gives direct, typed access to a badge section: an AttributeConstraintLayout root holding an
 * ImageView, a RecyclerView and a TextView. bind finds the three children under a given root in a
 * fixed order, casts the root and builds the binding; a missing child ends in a
 * NullPointerException naming it.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class IncludeBadgeBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadgeDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public IncludeBadgeBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivBadgeDown, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBadgeDown = ivBadgeDown;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, so the error names only that one; views after it in
    // this order are not checked.
    missingId: {
      id = R.id.iv_badge_down;
      ImageView ivBadgeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeDown == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not an
      // AttributeConstraintLayout, even when all three children were found.
      return new IncludeBadgeBinding((AttributeConstraintLayout) rootView, ivBadgeDown,
          recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
