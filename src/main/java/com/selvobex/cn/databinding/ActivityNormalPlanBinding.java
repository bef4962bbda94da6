/*
 * Binds the activity_normal_plan layout into typed final fields: a bottom area of frame, image,
 * text and view, plus a collect image, a play text, a placeholder, a list and a toolbar. inflate
 * inflates the layout, optionally attaches the root, then calls bind. bind looks up the nine
 * children in a fixed order and throws, naming the first one it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityNormalPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvBottom and tvPlay must be AttributeTextView and viewBottom an AttributeView in the layout. A
   * different class with the right ID makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AttributeTextView tvBottom;

  @NonNull
  public final AttributeTextView tvPlay;

  @NonNull
  public final AttributeView viewBottom;

  /**
   * Two AttributeTextView parameters sit side by side, so swapping tvBottom and tvPlay at a call
   * site would compile unnoticed.
   */
  public ActivityNormalPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivBottom, @NonNull ImageView ivCollect,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AttributeTextView tvBottom,
      @NonNull AttributeTextView tvPlay, @NonNull AttributeView viewBottom) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivBottom = ivBottom;
    this.ivCollect = ivCollect;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvPlay = tvPlay;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_normal_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalPlanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view's ID, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The layout ID is recyclerview in lower case while the field is recyclerView.
      // placeholder_view and toolbar use the same ID names as the selected-plan layout, which
      // cannot clash because each lookup searches only under this root.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AttributeTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AttributeTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      AttributeView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNormalPlanBinding((ConstraintLayout) rootView, flBottom, ivBottom,
          ivCollect, placeholderView, recyclerView, toolbar, tvBottom, tvPlay, viewBottom);
    }
    // Reached only when a lookup broke out. For example, a layout lacking tv_play but holding
    // every earlier view reports tv_play's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
