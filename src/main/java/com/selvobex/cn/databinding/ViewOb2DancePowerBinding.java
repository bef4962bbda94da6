/*
 * Binds the view_ob2_dance_power layout, whose root is a ConstraintLayout, to typed fields for two
 * included sub-layouts, two images and a list. Callers either use inflate, which builds the view
 * tree and passes its root to bind, or call bind on a root they already have. bind resolves every
 * child before it constructs anything, so a binding it returns has no null fields.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewOb2DancePowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeOb2BottomBtnBinding bottomBtn;

  @NonNull
  public final IncludeOb2TitleBinding title;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewOb2DancePowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding bottomBtn, @NonNull IncludeOb2TitleBinding title,
      @NonNull ImageView ivTop, @NonNull ImageView ivTopBg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.title = title;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2DancePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout parameters while bind still gets the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.view_ob2_dance_power, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2DancePowerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The included view is bound through its own binding class. Any exception from that nested
      // bind propagates unchanged out of this method.
      IncludeOb2BottomBtnBinding bindingInBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding bindingInTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root type fails with
      // ClassCastException, not with the missing-view error.
      return new ViewOb2DancePowerBinding((ConstraintLayout) rootView, bindingInBottom,
          bindingInTitle, ivTop, ivTopBg, recyclerView);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, if in_bottom exists but in_title does not, the message names in_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
