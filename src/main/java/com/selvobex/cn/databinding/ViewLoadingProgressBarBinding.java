/*
 * Pulls a CardView, an inner ConstraintLayout, an ImageView, three TextViews and two
 * AttributeViews out of a ConstraintLayout root into final fields. bind looks up the eight ids in
 * a fixed order and passes the results to the constructor only when every lookup returned a view,
 * so a binding returned by bind never holds a null field. Otherwise, the first absent id is named
 * in a NullPointerException. getRoot returns the root passed to bind.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A second ConstraintLayout inside the layout, distinct from rootView; both fields share a type,
   * so the two must not be mixed up when editing the constructor call.
   */
  @NonNull
  public final ConstraintLayout clObRoot;

  @NonNull
  public final ImageView ivProgressCircle;

  @NonNull
  public final TextView tvProgressContent;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final AttributeView viewProgressBar;

  @NonNull
  public final AttributeView viewTag;

  /**
   * Several parameters share types (two ConstraintLayouts, three TextViews, two AttributeViews). A
   * reordering here must be mirrored in bind, or views land in the wrong fields without a compile
   * error.
   */
  public ViewLoadingProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clObRoot,
      @NonNull ImageView ivProgressCircle, @NonNull TextView tvProgressContent,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvProgressTitle,
      @NonNull AttributeView viewProgressBar, @NonNull AttributeView viewTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clObRoot = clObRoot;
    this.ivProgressCircle = ivProgressCircle;
    this.tvProgressContent = tvProgressContent;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressTitle = tvProgressTitle;
    this.viewProgressBar = viewProgressBar;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order runs cardView, cl_ob_root, iv_progress_circle, the three tv_progress ids,
   * view_progress_bar, then view_tag. If only view_tag is missing, seven lookups succeed before
   * the break.
   */
  @NonNull
  public static ViewLoadingProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_ob_root;
      ConstraintLayout clObRoot = ViewBindings.findChildViewById(rootView, id);
      if (clObRoot == null) {
        break missingId;
      }

      id = R.id.iv_progress_circle;
      ImageView ivProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressCircle == null) {
        break missingId;
      }

      id = R.id.tv_progress_content;
      TextView tvProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      AttributeView viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      id = R.id.view_tag;
      AttributeView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      return new ViewLoadingProgressBarBinding((ConstraintLayout) rootView, cardView, clObRoot,
          ivProgressCircle, tvProgressContent, tvProgressPercent, tvProgressTitle, viewProgressBar,
          viewTag);
    }
    // The message carries the resource name, not the numeric id, of the view that ended the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
