/*
 * Wraps the views of the item_subscribe_manage_info layout in one object of final, typed fields,
 * so callers reach them without repeated lookups. inflate expands the layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks up thirty-three child views by id in a fixed
 * order and passes them, with the cast root, to the constructor. A binding is built only when
 * every lookup succeeds: the first id that finds nothing is turned into its resource name and
 * thrown as a NullPointerException, so no partial binding is returned. getRoot returns the same
 * ConstraintLayout that bind received.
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

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;
import com.selvobex.cn.widget.VipCardSubscribeView;

public final class ItemSubscribeManageInfoBinding implements ViewBinding {
  /**
   * Root of the layout and the view getRoot hands out. bind fills it by casting the view it was
   * given, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every child field below, it is set once by the constructor and never reassigned. Each
   * holds the view whose id bind looked up for it; for example, bannerIndicator comes from
   * R.id.bannerIndicator.
   */
  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final AttributeConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGiftCard;

  @NonNull
  public final ConstraintLayout clGiftCardContent;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivFist;

  @NonNull
  public final ImageView ivNextFree;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTagLeft;

  @NonNull
  public final ImageView ivTagRight;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAutoPayType;

  @NonNull
  public final TextView tvNextAutoPayTime;

  @NonNull
  public final TextView tvNextPayTimeTitle;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final AttributeTextView tvServer;

  @NonNull
  public final TextView tvSubscriptionState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBar;

  /**
   * Typed as ImageView, unlike viewBar, which is an AttributeView. The view under R.id.view_bar2
   * therefore has to be an ImageView, or bind fails when it stores the lookup result.
   */
  @NonNull
  public final ImageView viewBar2;

  @NonNull
  public final AttributeView viewBg;

  @NonNull
  public final AttributeView viewBottomBg;

  @NonNull
  public final AttributeView viewBottomBg2;

  /**
   * Held as a plain View, so any view class under R.id.view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final AttributeView viewTopBg;

  /**
   * Last field filled by bind and the last lookup there, so it is reported as missing only if
   * every earlier id was found.
   */
  @NonNull
  public final VipCardSubscribeView vipCardSubscribe;

  /**
   * Stores each reference exactly as passed. The NonNull annotations are not checked at run time,
   * so a caller building a binding by hand must supply every view, and the argument order must
   * match the order bind passes them in.
   */
  public ItemSubscribeManageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull AttributeConstraintLayout clContent,
      @NonNull ConstraintLayout clGiftCard, @NonNull ConstraintLayout clGiftCardContent,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivFist, @NonNull ImageView ivNextFree,
      @NonNull ImageView ivPay, @NonNull ImageView ivRefund, @NonNull ImageView ivService,
      @NonNull ImageView ivTagLeft, @NonNull ImageView ivTagRight, @NonNull ImageView ivVip,
      @NonNull TextView tvAutoPayType, @NonNull TextView tvNextAutoPayTime,
      @NonNull TextView tvNextPayTimeTitle, @NonNull TextView tvPayPriceTitle,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayTypeTitle,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRefund, @NonNull AttributeTextView tvServer,
      @NonNull TextView tvSubscriptionState, @NonNull TextView tvTitle,
      @NonNull AttributeView viewBar, @NonNull ImageView viewBar2, @NonNull AttributeView viewBg,
      @NonNull AttributeView viewBottomBg, @NonNull AttributeView viewBottomBg2,
      @NonNull View viewLine, @NonNull AttributeView viewTopBg,
      @NonNull VipCardSubscribeView vipCardSubscribe) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.clContent = clContent;
    this.clGiftCard = clGiftCard;
    this.clGiftCardContent = clGiftCardContent;
    this.clMain = clMain;
    this.ivFist = ivFist;
    this.ivNextFree = ivNextFree;
    this.ivPay = ivPay;
    this.ivRefund = ivRefund;
    this.ivService = ivService;
    this.ivTagLeft = ivTagLeft;
    this.ivTagRight = ivTagRight;
    this.ivVip = ivVip;
    this.tvAutoPayType = tvAutoPayType;
    this.tvNextAutoPayTime = tvNextAutoPayTime;
    this.tvNextPayTimeTitle = tvNextPayTimeTitle;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPayTitle = tvPayTitle;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRefund = tvRefund;
    this.tvServer = tvServer;
    this.tvSubscriptionState = tvSubscriptionState;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewBar2 = viewBar2;
    this.viewBg = viewBg;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomBg2 = viewBottomBg2;
    this.viewLine = viewLine;
    this.viewTopBg = viewTopBg;
    this.vipCardSubscribe = vipCardSubscribe;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expands item_subscribe_manage_info and binds it in one step. When attachToParent is true, the
   * parent must be non-null, because the view is added to it directly.
   */
  @NonNull
  public static ItemSubscribeManageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters that fit that parent
    // without attaching the view. With a null parent, the root's layout_ attributes get no
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_subscribe_manage_info, parent, false);
    // Attaching is done by hand before bind runs, so the view is already in the parent during
    // every lookup, and a bind that throws leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. It returns a binding with every field set or throws; it never
   * returns a partial one.
   */
  @NonNull
  public static ItemSubscribeManageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call below and lands on the error code after
    // the block, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.bannerIndicator;
      // The search covers the root's descendants but not the root itself, and a root that is not a
      // ViewGroup yields null here, so bannerIndicator would be reported as missing. The result is
      // cast to the local's type on assignment, so a view of the wrong class throws
      // ClassCastException instead of the missing-view error.
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cl_content;
      AttributeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_gift_card;
      ConstraintLayout clGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCard == null) {
        break missingId;
      }

      id = R.id.cl_gift_card_content;
      ConstraintLayout clGiftCardContent = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCardContent == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_fist;
      ImageView ivFist = ViewBindings.findChildViewById(rootView, id);
      if (ivFist == null) {
        break missingId;
      }

      id = R.id.iv_next_free;
      ImageView ivNextFree = ViewBindings.findChildViewById(rootView, id);
      if (ivNextFree == null) {
        break missingId;
      }

      // Order matters only for the message. If both iv_pay and tv_refund were absent, iv_pay would
      // be named, since it is looked up first and the break ends the search.
      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_tag_left;
      ImageView ivTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeft == null) {
        break missingId;
      }

      id = R.id.iv_tag_right;
      ImageView ivTagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRight == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_auto_pay_type;
      TextView tvAutoPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayType == null) {
        break missingId;
      }

      id = R.id.tv_next_auto_pay_time;
      TextView tvNextAutoPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAutoPayTime == null) {
        break missingId;
      }

      id = R.id.tv_next_pay_time_title;
      TextView tvNextPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_server;
      AttributeTextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_subscription_state;
      TextView tvSubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      AttributeView viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_bar2;
      ImageView viewBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBar2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      AttributeView viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg2;
      AttributeView viewBottomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      AttributeView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vip_card_subscribe;
      VipCardSubscribeView vipCardSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (vipCardSubscribe == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups found a view. The root is cast last, so a root
      // that is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // message.
      return new ItemSubscribeManageInfoBinding((ConstraintLayout) rootView, bannerIndicator,
          clContent, clGiftCard, clGiftCardContent, clMain, ivFist, ivNextFree, ivPay, ivRefund,
          ivService, ivTagLeft, ivTagRight, ivVip, tvAutoPayType, tvNextAutoPayTime,
          tvNextPayTimeTitle, tvPayPriceTitle, tvPayTitle, tvPayTypeTitle, tvProductName,
          tvProductPrice, tvRefund, tvServer, tvSubscriptionState, tvTitle, viewBar, viewBar2,
          viewBg, viewBottomBg, viewBottomBg2, viewLine, viewTopBg, vipCardSubscribe);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is absent, for example a name ending in id/iv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which lets the method promise a non-null result; nothing
    // from the unfinished lookup sequence escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
