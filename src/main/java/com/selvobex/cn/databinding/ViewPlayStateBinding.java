/*
 * Gives typed access to the eight children of the view_play_state layout, including two
 * ConstraintLayout Group helpers and a Toolbar, under a ConstraintLayout root. inflate creates the
 * layout and passes its root to bind. bind finds each child by id in a fixed order and builds the
 * binding only if every search succeeds; otherwise it throws with the name of the first missing
 * id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ViewPlayStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView btnError;

  /**
   * A Group is looked up and checked like any other child, so bind requires it to be present in
   * the layout.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Filled from the view with id R.id.ph_bar, not from an id named after the field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  public ViewPlayStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView btnError, @NonNull Group groupError,
      @NonNull Group groupLoading, @NonNull ImageView ivError,
      @NonNull ProgressBar pbLoading, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.groupError = groupError;
    this.groupLoading = groupLoading;
    this.ivError = ivError;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_play_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // The order of searches decides which id is reported when several are missing. Example: if
    // both group_loading and tv_error are absent, the search for group_loading fails first, and
    // that name appears in the exception.
    missingId: {
      id = R.id.btn_error;
      AttributeTextView btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ph_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after all eight searches return views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewPlayStateBinding((ConstraintLayout) rootView, btnError, groupError,
          groupLoading, ivError, pbLoading, toolbar, tvError, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
