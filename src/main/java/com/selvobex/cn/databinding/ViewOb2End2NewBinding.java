/*
 * Maps view_ob2_end2_new, a layout rooted at a FrameLayout, onto fields for its title bar, scroll
 * container, list, payment widgets and overlay widgets. Both inflate overloads lead into bind,
 * which resolves each required id in sequence. bind builds the instance only if every id is
 * present; a missing id ends in an exception that names it. The root appears twice, as rootView
 * and as root, and both refer to the same FrameLayout.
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
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.CustomNestedScrollView;
import com.selvobex.cn.ui.onboarding.ob2.widget.HeadModuleView;
import com.selvobex.cn.ui.onboarding.ob2.widget.SkuReplaceView;
import com.selvobex.cn.ui.pay.widget.FullScreenView;
import com.selvobex.cn.ui.pay.widget.PaymentBottomButtonView;
import com.selvobex.cn.ui.pay.widget.RedPacketFlyInView;
import com.selvobex.cn.widget.PlaceholderView;

public final class ViewOb2End2NewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under id cl_title, not under a name matching the field.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FullScreenView fullScreenView;

  @NonNull
  public final HeadModuleView headModuleView;

  /**
   * Found under id iv_bottom_btn.
   */
  @NonNull
  public final ImageView bottomBtnIcon;

  /**
   * Found under id iv_cancel.
   */
  @NonNull
  public final ImageView cancelIcon;

  /**
   * Found under id iv_head.
   */
  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final PaymentBottomButtonView paymentBottomView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RedPacketFlyInView redPacketFlyInView;

  /**
   * This is not a child lookup. bind sets it to the root itself, so root and rootView are always
   * the same object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final SkuReplaceView skuReplaceView;

  @NonNull
  public final AttributeTextView tvBottomBtn;

  @NonNull
  public final AttributeView viewBottom;

  public ViewOb2End2NewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout titleLayout, @NonNull FullScreenView fullScreenView,
      @NonNull HeadModuleView headModuleView, @NonNull ImageView bottomBtnIcon,
      @NonNull ImageView cancelIcon, @NonNull ImageView headIcon,
      @NonNull PaymentBottomButtonView paymentBottomView, @NonNull PlaceholderView placeholderView,
      @NonNull RecyclerView recyclerView, @NonNull RedPacketFlyInView redPacketFlyInView,
      @NonNull FrameLayout root, @NonNull CustomNestedScrollView scrollView,
      @NonNull SkuReplaceView skuReplaceView, @NonNull AttributeTextView tvBottomBtn, @NonNull AttributeView viewBottom) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.fullScreenView = fullScreenView;
    this.headModuleView = headModuleView;
    this.bottomBtnIcon = bottomBtnIcon;
    this.cancelIcon = cancelIcon;
    this.headIcon = headIcon;
    this.paymentBottomView = paymentBottomView;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.redPacketFlyInView = redPacketFlyInView;
    this.root = root;
    this.scrollView = scrollView;
    this.skuReplaceView = skuReplaceView;
    this.tvBottomBtn = tvBottomBtn;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2End2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached. The caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOb2End2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_end2_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2End2NewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenView;
      FullScreenView fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      id = R.id.head_module_view;
      HeadModuleView headModuleView = ViewBindings.findChildViewById(rootView, id);
      if (headModuleView == null) {
        break missingId;
      }

      id = R.id.iv_bottom_btn;
      ImageView bottomBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.paymentBottomView;
      PaymentBottomButtonView paymentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBottomView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redPacketFlyInView;
      RedPacketFlyInView redPacketFlyInView = ViewBindings.findChildViewById(rootView, id);
      if (redPacketFlyInView == null) {
        break missingId;
      }

      // This cast happens mid-sequence. A root that is not a FrameLayout fails with
      // ClassCastException here, before scroll_view and the later ids are checked, even if some of
      // those are also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scroll_view;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sku_replace_view;
      SkuReplaceView skuReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (skuReplaceView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn;
      AttributeTextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      AttributeView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The first argument casts rootView again, which yields the same object already held in
      // root.
      return new ViewOb2End2NewBinding((FrameLayout) rootView, titleLayout, fullScreenView,
          headModuleView, bottomBtnIcon, cancelIcon, headIcon, paymentBottomView, placeholderView,
          recyclerView, redPacketFlyInView, root, scrollView, skuReplaceView, tvBottomBtn, viewBottom);
    }
    // For example, if every id through redPacketFlyInView resolves but scroll_view does not, id
    // still holds R.id.scroll_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
