/*
 * Holds typed references to the identified views of the fragment_payment_scheme layout, so callers
 * can reach them without repeated lookups. inflate builds the view tree from the layout resource
 * and passes it to bind. bind finds each required child by id, wraps the four included sub-layouts
 * in their own binding objects, and hands everything to the constructor. A binding is produced
 * only when all twenty-five lookups succeed; the first missing id ends bind with a
 * NullPointerException naming that id. All fields are final and set once, so the object holds the
 * views found at bind time.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.ErrorMonitorView;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;
import com.selvobex.cn.ui.pay.widget.PayTypeView;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.libpag.PAGView;

public final class FragmentPaymentSchemeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it was given to ConstraintLayout, so this is
   * that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  /**
   * A ConstraintLayout helper that positions against a group of referenced views; it is part of
   * the layout's constraints rather than visible content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flFullScreen;

  /**
   * Nested binding built from the include's root view rather than a view itself; the included
   * layout's children are reached through this object, not through fields here.
   */
  @NonNull
  public final IncludeBigTurntableBinding inBigTurntable;

  @NonNull
  public final IncludeEventBarBinding inEventBar;

  @NonNull
  public final InRedPacketBinding inRedPacket;

  @NonNull
  public final IncludeBottomNextBinding includeBottomBtn;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloseFullScreen;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final PAGView pagViewFullScreen;

  @NonNull
  public final RecyclerView rcyBottomImg;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final DanmakuView svDanmaku;

  /**
   * Placeholder that inflates its target layout on demand. Once inflated, a ViewStub removes
   * itself from its parent, so this reference stops pointing at a live child after that.
   */
  @NonNull
  public final ViewStub tencentPlayerStub;

  @NonNull
  public final ViewStub tencentPlayerTopStub;

  @NonNull
  public final TextView tvSubscribeDesc;

  @NonNull
  public final ErrorMonitorView viewError;

  @NonNull
  public final PayTypeView viewPayType;

  /**
   * Stores each reference as given and does no lookup or checking itself; bind is the path that
   * ensures every argument was actually found under rootView.
   */
  public FragmentPaymentSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flFullScreen,
      @NonNull IncludeBigTurntableBinding inBigTurntable,
      @NonNull IncludeEventBarBinding inEventBar, @NonNull InRedPacketBinding inRedPacket,
      @NonNull IncludeBottomNextBinding includeBottomBtn, @NonNull ImageView ivBg,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCloseFullScreen,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivTips,
      @NonNull ImageView ivTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull PAGView pagView, @NonNull PAGView pagViewFullScreen,
      @NonNull RecyclerView rcyBottomImg, @NonNull RecyclerView rvSku,
      @NonNull DanmakuView svDanmaku, @NonNull ViewStub tencentPlayerStub,
      @NonNull ViewStub tencentPlayerTopStub, @NonNull TextView tvSubscribeDesc,
      @NonNull ErrorMonitorView viewError, @NonNull PayTypeView viewPayType) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.barrier = barrier;
    this.clTitle = clTitle;
    this.flFullScreen = flFullScreen;
    this.inBigTurntable = inBigTurntable;
    this.inEventBar = inEventBar;
    this.inRedPacket = inRedPacket;
    this.includeBottomBtn = includeBottomBtn;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivFullScreen = ivFullScreen;
    this.ivTips = ivTips;
    this.ivTop = ivTop;
    this.nestedScrollView = nestedScrollView;
    this.pagView = pagView;
    this.pagViewFullScreen = pagViewFullScreen;
    this.rcyBottomImg = rcyBottomImg;
    this.rvSku = rvSku;
    this.svDanmaku = svDanmaku;
    this.tencentPlayerStub = tencentPlayerStub;
    this.tencentPlayerTopStub = tencentPlayerTopStub;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.viewError = viewError;
    this.viewPayType = viewPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, so generic code can get the top view without knowing this layout's
    // root type.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies matching layout parameters,
    // and attaching is done separately below. If attachToParent is true, parent must be non-null,
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same finished tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below, with id still set to the id that was being looked up.
    missingId: {
      // findChildViewById searches the children of rootView, so an id set on rootView itself would
      // not be matched here.
      id = R.id.agreement_bar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_full_screen;
      FrameLayout flFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreen == null) {
        break missingId;
      }

      id = R.id.in_big_turntable;
      View inBigTurntable = ViewBindings.findChildViewById(rootView, id);
      if (inBigTurntable == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and passed at once to their own binding's bind,
      // so any failure inside that include surfaces here, before any later id in this method is
      // checked.
      IncludeBigTurntableBinding binding_inBigTurntable = IncludeBigTurntableBinding.bind(inBigTurntable);

      id = R.id.in_event_bar;
      View inEventBar = ViewBindings.findChildViewById(rootView, id);
      if (inEventBar == null) {
        break missingId;
      }
      IncludeEventBarBinding binding_inEventBar = IncludeEventBarBinding.bind(inEventBar);

      id = R.id.in_red_packet;
      View inRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (inRedPacket == null) {
        break missingId;
      }
      InRedPacketBinding binding_inRedPacket = InRedPacketBinding.bind(inRedPacket);

      id = R.id.include_bottom_btn;
      View includeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomBtn == null) {
        break missingId;
      }
      IncludeBottomNextBinding binding_includeBottomBtn = IncludeBottomNextBinding.bind(includeBottomBtn);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_close_full_screen;
      ImageView ivCloseFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.pagView_full_screen;
      PAGView pagViewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pagViewFullScreen == null) {
        break missingId;
      }

      id = R.id.rcy_bottom_img;
      RecyclerView rcyBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (rcyBottomImg == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.sv_danmaku;
      DanmakuView svDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (svDanmaku == null) {
        break missingId;
      }

      id = R.id.tencent_player_stub;
      ViewStub tencentPlayerStub = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayerStub == null) {
        break missingId;
      }

      id = R.id.tencent_player_top_stub;
      ViewStub tencentPlayerTopStub = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayerTopStub == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorMonitorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_pay_type;
      PayTypeView viewPayType = ViewBindings.findChildViewById(rootView, id);
      if (viewPayType == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast assumes the layout's
      // root is a ConstraintLayout; a different root type would throw ClassCastException here.
      return new FragmentPaymentSchemeBinding((ConstraintLayout) rootView, agreementBar, barrier,
          clTitle, flFullScreen, binding_inBigTurntable, binding_inEventBar, binding_inRedPacket,
          binding_includeBottomBtn, ivBg, ivCancel, ivCloseFullScreen, ivFullScreen, ivTips, ivTop,
          nestedScrollView, pagView, pagViewFullScreen, rcyBottomImg, rvSku, svDanmaku,
          tencentPlayerStub, tencentPlayerTopStub, tvSubscribeDesc, viewError, viewPayType);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/entry. For example, if only rv_sku were absent, id would be R.id.rv_sku and the
    // message would end with id/rv_sku. Only the first missing view is reported even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
