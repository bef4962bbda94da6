/*
 * Holds typed references to the views of the view_placeholder layout: a Toolbar, loading views
 * (ProgressBar and TextView), empty and error views (ImageView and TextView each), an error
 * button, and three Group views. inflate builds the layout and hands its root to bind. bind looks
 * up all eleven children and throws naming the first one it cannot find. getRoot returns the root
 * ConstraintLayout, and the fields give callers direct access to each of these views.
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

public final class ViewPlaceholderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView btnError;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupError;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar phBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  /**
   * Takes the twelve references in the same order bind supplies them and stores them without
   * checks; code calling it directly must pass matching views, since the parameters are typed but
   * otherwise unchecked.
   */
  public ViewPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView btnError, @NonNull Group groupEmpty, @NonNull Group groupError,
      @NonNull Group groupLoading, @NonNull ImageView ivEmpty, @NonNull ImageView ivError,
      @NonNull ProgressBar pbLoading, @NonNull Toolbar phBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvError, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.groupEmpty = groupEmpty;
    this.groupError = groupError;
    this.groupLoading = groupLoading;
    this.ivEmpty = ivEmpty;
    this.ivError = ivError;
    this.pbLoading = pbLoading;
    this.phBar = phBar;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root even though the parent is passed for layout
    // params; the addView below attaches it only on request, and it throws a NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups follow this pattern: set id, find the child, break on null. The order is
    // btn_error, group_empty, group_error, group_loading, iv_empty, iv_error, pb_loading, ph_bar,
    // tv_empty, tv_error, tv_loading, so when several are absent, the earliest in that order is
    // the one reported.
    missingId: {
      id = R.id.btn_error;
      AttributeTextView btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      // The Group views are resolved with the same child lookup as the other views, so each must
      // also appear under the root with its id.
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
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

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      // The Toolbar is resolved through the same generic lookup, so the view found at ph_bar must
      // have the Toolbar type declared here.
      id = R.id.ph_bar;
      Toolbar phBar = ViewBindings.findChildViewById(rootView, id);
      if (phBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // Reached only when every lookup succeeded; the root cast happens last, so a missing child
      // is reported before a wrong root type would throw a ClassCastException.
      return new ViewPlaceholderBinding((ConstraintLayout) rootView, btnError, groupEmpty,
          groupError, groupLoading, ivEmpty, ivError, pbLoading, phBar, tvEmpty, tvError, tvLoading);
    }
    // getResourceName turns the int id back into a readable name; for example, if group_error is
    // absent the message ends with a name of the form package:id/group_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
