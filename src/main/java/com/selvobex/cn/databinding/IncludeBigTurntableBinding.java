/*
 * Binds a turntable offer layout whose root is a FrameLayout, exposing its agreement bar, main
 * ConstraintLayout, three ImageViews, PAGView and SKU RecyclerView as final fields. bind walks the
 * seven child ids in order, keeping the current id so a failure can be reported by name, then
 * casts the root and passes everything to the constructor. getRoot hands back that FrameLayout.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;

import org.libpag.PAGView;

public final class IncludeBigTurntableBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextStepTurnTable;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView rcySku;

  /**
   * Stores references only and makes no null checks, so the NonNull contract rests on bind or
   * whichever caller supplies the views.
   */
  public IncludeBigTurntableBinding(@NonNull FrameLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivClose, @NonNull ImageView ivNextStepTurnTable,
      @NonNull ImageView ivSale, @NonNull PAGView pagView, @NonNull RecyclerView rcySku) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.ivNextStepTurnTable = ivNextStepTurnTable;
    this.ivSale = ivSale;
    this.pagView = pagView;
    this.rcySku = rcySku;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBigTurntableBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share this labeled block; a null result breaks out with id set to the
    // failing id, and only a full pass reaches the return.
    missingId: {
      id = R.id.agreementBar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_next_step_turn_table;
      ImageView ivNextStepTurnTable = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStepTurnTable == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.rcy_sku;
      RecyclerView rcySku = ViewBindings.findChildViewById(rootView, id);
      if (rcySku == null) {
        break missingId;
      }

      // rootView is cast, not looked up: it must itself be a FrameLayout, or the cast throws a
      // ClassCastException after the lookups have succeeded.
      return new IncludeBigTurntableBinding((FrameLayout) rootView, agreementBar, clMain, ivClose,
          ivNextStepTurnTable, ivSale, pagView, rcySku);
    }
    // Say pagView is missing: the first five lookups succeed, id is R.id.pagView at the break, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
