/*
 * Holds typed references to the children of the view_ob2_turn_page3 layout, whose root is a
 * FrameLayout. inflate builds the tree detached, optionally attaches it to parent, and calls bind.
 * bind finds the children in a fixed order, then casts the root to FrameLayout and builds the
 * binding. When a child is missing, it throws with that child's resource name instead.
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

public final class ViewOb2TurnPage3Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type once every lookup has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOb2Content;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvFireworksSubtitle;

  @NonNull
  public final TextView tvFireworksTitle;

  public ViewOb2TurnPage3Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOb2Content, @NonNull ImageView ivPraise, @NonNull ImageView ivTop,
      @NonNull TextView tvFireworksSubtitle, @NonNull TextView tvFireworksTitle) {
    this.rootView = rootView;
    this.clOb2Content = clOb2Content;
    this.ivPraise = ivPraise;
    this.ivTop = ivTop;
    this.tvFireworksSubtitle = tvFireworksSubtitle;
    this.tvFireworksTitle = tvFireworksTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2TurnPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated view rather than
    // parent. parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.view_ob2_turn_page3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2TurnPage3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written. When several ids are absent, only the first is reported,
    // starting from cl_ob2_content.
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

      id = R.id.tv_fireworks_subtitle;
      TextView tvFireworksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFireworksSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_fireworks_title;
      TextView tvFireworksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFireworksTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups. A root of another type whose children are
      // all present fails here with ClassCastException.
      return new ViewOb2TurnPage3Binding((FrameLayout) rootView, clOb2Content, ivPraise, ivTop,
          tvFireworksSubtitle, tvFireworksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends the call, so no binding with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
