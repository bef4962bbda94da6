/*
 * Wraps an inflated view_ob2_transition layout in an object that holds its image view and three
 * text views. inflate builds the tree detached, optionally adds it to parent, and passes it to
 * bind. bind casts the root, looks up each child in turn, and throws with the first missing id's
 * resource name.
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

import com.selvobex.cn.R;

public final class ViewOb2TransitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the incoming view once and passes it
   * for both fields. The layout's root is therefore reachable under two names.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final TextView tvPartContent;

  @NonNull
  public final TextView tvPartHint;

  @NonNull
  public final TextView tvPartTitle;

  public ViewOb2TransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivPart, @NonNull TextView tvPartContent,
      @NonNull TextView tvPartHint, @NonNull TextView tvPartTitle) {
    this.rootView = rootView;
    this.root = root;
    this.ivPart = ivPart;
    this.tvPartContent = tvPartContent;
    this.tvPartHint = tvPartHint;
    this.tvPartTitle = tvPartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2TransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.view_ob2_transition, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2TransitionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when all its children are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_part;
      ImageView ivPart = ViewBindings.findChildViewById(rootView, id);
      if (ivPart == null) {
        break missingId;
      }

      id = R.id.tv_part_content;
      TextView tvPartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPartContent == null) {
        break missingId;
      }

      id = R.id.tv_part_hint;
      TextView tvPartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPartHint == null) {
        break missingId;
      }

      id = R.id.tv_part_title;
      TextView tvPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTitle == null) {
        break missingId;
      }

      return new ViewOb2TransitionBinding((ConstraintLayout) rootView, root, ivPart, tvPartContent,
          tvPartHint, tvPartTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed. For example, a missing
    // tv_part_hint gives a message ending in id/tv_part_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
