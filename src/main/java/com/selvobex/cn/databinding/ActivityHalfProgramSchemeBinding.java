/*
 * Binds the activity_half_program_scheme layout: a FrameLayout root holding two
 * AttributeConstraintLayouts, an AttributeView, a title bar, close and top images, a RecyclerView,
 * and title and subtitle text. inflate builds the view tree and passes it to bind, which resolves
 * the nine children in a fixed order and constructs the binding only when all are found. The
 * RecyclerView is exposed as it is; this class sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ActivityHalfProgramSchemeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind requires the view with id card_view to be an AttributeView, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final AttributeView cardView;

  @NonNull
  public final AttributeConstraintLayout clDialog;

  @NonNull
  public final AttributeConstraintLayout clHalf;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the ten references in order; bind passes them positionally, so any reordering of
   * parameters here must be mirrored there.
   */
  public ActivityHalfProgramSchemeBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeView cardView, @NonNull AttributeConstraintLayout clDialog,
      @NonNull AttributeConstraintLayout clHalf, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clDialog = clDialog;
    this.clHalf = clHalf;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHalfProgramSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfProgramSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while the false flag keeps the
    // inflater from attaching; attaching then happens through addView, which throws if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_half_program_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfProgramSchemeBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id set to that view's id; for example, if recycler_view
    // is absent, six views are found first and the error names recycler_view.
    missingId: {
      id = R.id.card_view;
      AttributeView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_dialog;
      AttributeConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.cl_half;
      AttributeConstraintLayout clHalf = ViewBindings.findChildViewById(rootView, id);
      if (clHalf == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityHalfProgramSchemeBinding((FrameLayout) rootView, cardView, clDialog,
          clHalf, clTitle, ivClose, ivTop, recyclerView, tvSubtitle, tvTitle);
    }
    // Lookup failures surface as a NullPointerException carrying the resource name rather than as
    // a null return, so callers get either a complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
