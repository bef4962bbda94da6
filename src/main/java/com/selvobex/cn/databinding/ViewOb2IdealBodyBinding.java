/*
 * Binds the view_ob2_ideal_body layout to typed, final fields. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id in a fixed order and hands them
 * to the constructor. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that id. The included title block is wrapped in its own
 * IncludeOb2TitleBinding instead of being kept as a raw view, so its children are reached through
 * that object.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewOb2IdealBodyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the inflated root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the view found under id in_title; the included layout's children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final IncludeOb2TitleBinding title;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivShadow0;

  @NonNull
  public final ImageView ivShadow1;

  @NonNull
  public final ImageView ivShadow2;

  @NonNull
  public final ImageView ivShadow3;

  @NonNull
  public final AttributeTextView tvAYearAgo;

  @NonNull
  public final AttributeTextView tvNeverReached;

  @NonNull
  public final AttributeTextView tvOneOrTwoYearAgo;

  @NonNull
  public final AttributeTextView tvThreeYearAgo;

  @NonNull
  public final ConstraintLayout viewContainer2;

  /**
   * Only stores references and does no lookups, so code that calls it directly must pass views
   * taken from one tree.
   */
  public ViewOb2IdealBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOb2TitleBinding title, @NonNull ImageView ivBody,
      @NonNull ImageView ivShadow0, @NonNull ImageView ivShadow1, @NonNull ImageView ivShadow2,
      @NonNull ImageView ivShadow3, @NonNull AttributeTextView tvAYearAgo,
      @NonNull AttributeTextView tvNeverReached, @NonNull AttributeTextView tvOneOrTwoYearAgo,
      @NonNull AttributeTextView tvThreeYearAgo, @NonNull ConstraintLayout viewContainer2) {
    this.rootView = rootView;
    this.title = title;
    this.ivBody = ivBody;
    this.ivShadow0 = ivShadow0;
    this.ivShadow1 = ivShadow1;
    this.ivShadow2 = ivShadow2;
    this.ivShadow3 = ivShadow3;
    this.tvAYearAgo = tvAYearAgo;
    this.tvNeverReached = tvNeverReached;
    this.tvOneOrTwoYearAgo = tvOneOrTwoYearAgo;
    this.tvThreeYearAgo = tvThreeYearAgo;
    this.viewContainer2 = viewContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2IdealBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens explicitly below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_ob2_ideal_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2IdealBodyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view; the return inside the block is reached only when every view was found.
    missingId: {
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class before the remaining lookups
      // continue.
      IncludeOb2TitleBinding title = IncludeOb2TitleBinding.bind(inTitle);

      // Order matters only for reporting: if several views are missing, the first in this sequence
      // is the one named.
      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_shadow0;
      ImageView ivShadow0 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow0 == null) {
        break missingId;
      }

      id = R.id.iv_shadow1;
      ImageView ivShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow1 == null) {
        break missingId;
      }

      id = R.id.iv_shadow2;
      ImageView ivShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow2 == null) {
        break missingId;
      }

      id = R.id.iv_shadow3;
      ImageView ivShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow3 == null) {
        break missingId;
      }

      id = R.id.tv_a_year_ago;
      AttributeTextView tvAYearAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvAYearAgo == null) {
        break missingId;
      }

      id = R.id.tv_never_reached;
      AttributeTextView tvNeverReached = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverReached == null) {
        break missingId;
      }

      id = R.id.tv_one_or_tow_year_ago;
      AttributeTextView tvOneOrTwoYearAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvOneOrTwoYearAgo == null) {
        break missingId;
      }

      id = R.id.tv_three_year_ago;
      AttributeTextView tvThreeYearAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeYearAgo == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      // If every child is present but the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ViewOb2IdealBodyBinding((ConstraintLayout) rootView, title, ivBody, ivShadow0,
          ivShadow1, ivShadow2, ivShadow3, tvAYearAgo, tvNeverReached, tvOneOrTwoYearAgo,
          tvThreeYearAgo, viewContainer2);
    }
    // Reached only through break. getResourceName turns the numeric id into a name of the form
    // package:id/iv_shadow2, so a missing iv_shadow2 gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
