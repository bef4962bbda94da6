/*
 * Collects the views of a camera preview layout: a card, a preview view, an overlay view, several
 * images, and text views for countdown and tips. bind looks up the eleven children one by one in a
 * fixed order. The first absent id breaks out of the labeled block so its resource name can go
 * into the exception. Only after all eleven are found is the root cast to ConstraintLayout, so a
 * layout with the wrong root type fails with ClassCastException rather than a missing-view
 * message.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.pose.landmarker.OverlayView;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class IncludeSensoryMaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView score;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final OverlayView overlay;

  /**
   * This is a CameraX PreviewView. This binding only finds it and does not attach any camera use
   * case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final AttributeTextView tipsTopText;

  /**
   * Typed only as View, so the lookup accepts any view class carrying view_holder.
   */
  @NonNull
  public final View holder;

  public IncludeSensoryMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView previewCard, @NonNull ImageView back, @NonNull ImageView score,
      @NonNull ImageView guide, @NonNull ImageView mask, @NonNull OverlayView overlay,
      @NonNull PreviewView previewView, @NonNull TextView countdownText,
      @NonNull TextView tipsText, @NonNull AttributeTextView tipsTopText,
      @NonNull View holder) {
    this.rootView = rootView;
    this.previewCard = previewCard;
    this.back = back;
    this.score = score;
    this.guide = guide;
    this.mask = mask;
    this.overlay = overlay;
    this.previewView = previewView;
    this.countdownText = countdownText;
    this.tipsText = tipsText;
    this.tipsTopText = tipsTopText;
    this.holder = holder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSensoryMaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The order of these eleven checks decides which id is reported when several are missing,
      // not whether binding succeeds.
      id = R.id.card_preview;
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.iv_sensory_guide;
      ImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // Guide and mask use separate ids, so a layout missing only the mask image still fails here
      // after the first four checks succeeded.
      id = R.id.iv_sensory_mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.overlay;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_tips_top;
      AttributeTextView tipsTopText = ViewBindings.findChildViewById(rootView, id);
      if (tipsTopText == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      return new IncludeSensoryMaskBinding((ConstraintLayout) rootView, previewCard, back, score,
          guide, mask, overlay, previewView, countdownText, tipsText, tipsTopText, holder);
    }
    // This line is reached only through a break, so id is always the id of the lookup that just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
