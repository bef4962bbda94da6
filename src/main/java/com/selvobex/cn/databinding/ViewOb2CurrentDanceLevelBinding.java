/*
 * Binds the view_ob_2_current_dance_level layout, exposing its top area, bottom container,
 * recycler list, text views and divider as typed fields. inflate inflates the layout, using parent
 * only for layout params, attaches it when asked, and passes the root to bind. bind checks nine
 * child ids one after another and returns a binding only when all are found; otherwise it throws
 * with the name of the first missing id. The resulting object does not change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ViewOb2CurrentDanceLevelBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCurrentDanceLevel;

  /**
   * Typed as plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Declared as ImageView, so the view found under view_top must be an ImageView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewTop;

  public ViewOb2CurrentDanceLevelBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout bottomContainer, @NonNull ConstraintLayout topLayout,
      @NonNull ImageView ivTop, @NonNull RecyclerView recyclerView, @NonNull TextView tvHi,
      @NonNull TextView tvTitle, @NonNull TextView tvCurrentDanceLevel, @NonNull View viewLine,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.topLayout = topLayout;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvHi = tvHi;
    this.tvTitle = tvTitle;
    this.tvCurrentDanceLevel = tvCurrentDanceLevel;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2CurrentDanceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This reference must match the layout resource name; renaming the layout breaks it at compile
    // time.
    View root = inflater.inflate(R.layout.view_ob_2_current_dance_level, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2CurrentDanceLevelBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    // Under the order below, a layout lacking both cl_top and tv_hi is reported as missing cl_top,
    // since that check comes first.
    missingId: {
      id = R.id.cl_bottom_container;
      AttributeConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_current_dance_level;
      TextView tvCurrentDanceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDanceLevel == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The variable is a plain View, so this lookup accepts the found view whatever its subclass.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All nine children are non-null here; the root must also be an AttributeConstraintLayout
      // for the cast to succeed.
      return new ViewOb2CurrentDanceLevelBinding((AttributeConstraintLayout) rootView,
          bottomContainer, topLayout, ivTop, recyclerView, tvHi, tvTitle, tvCurrentDanceLevel,
          viewLine, viewTop);
    }
    // id names the lookup that broke out of the block, and its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
