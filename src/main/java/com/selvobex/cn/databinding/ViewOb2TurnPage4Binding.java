/*
 * Holds typed references to the children of the view_ob2_turn_page4 layout, whose root is a
 * FrameLayout. inflate creates the tree detached, adds it to parent only on request, and then
 * calls bind. bind checks each required id in a fixed order and constructs the binding only when
 * all are present. Otherwise it throws, naming the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewOb2TurnPage4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOb2Content;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAwardTitle;

  public ViewOb2TurnPage4Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOb2Content, @NonNull ImageView ivPraise, @NonNull ImageView ivTop,
      @NonNull TextView tvAwardTitle) {
    this.rootView = rootView;
    this.clOb2Content = clOb2Content;
    this.ivPraise = ivPraise;
    this.ivTop = ivTop;
    this.tvAwardTitle = tvAwardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2TurnPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; the inflated view, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_ob2_turn_page4, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2TurnPage4Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // For example, if cl_ob2_content and iv_praise are found but iv_top is absent, the block is
    // left with id set to R.id.iv_top, and the exception names that id.
    missingId: {
      id = R.id.cl_ob2_content;
      ConstraintLayout clOb2Content = ViewBindings.findChildViewById(rootView, id);
      if (clOb2Content == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups. A root of another type fails
      // with ClassCastException instead of the missing-view exception.
      return new ViewOb2TurnPage4Binding((FrameLayout) rootView, clOb2Content, ivPraise, ivTop,
          tvAwardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends the call, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
