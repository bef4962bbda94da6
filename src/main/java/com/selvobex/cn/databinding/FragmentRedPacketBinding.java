/*
 * Binds the fragment_red_packet layout, a FrameLayout root with twenty-two required children. They
 * are two AttributeConstraintLayout containers, eight ImageViews for close buttons, cover, money
 * and title decorations, an AttributeLinearLayout, an AttributeTextView and ten TextViews for
 * titles, content, hints and reminders. Many views come in pairs, one plain and one whose id ends
 * in red_packet, each held in its own field. inflate builds the tree and calls bind. bind resolves
 * every child by id and returns a fully populated instance, or throws for the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentRedPacketBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The constraint-layout fields and getRedPacketLayout are found by id like any other child; bind
   * does not check that other views sit inside them.
   */
  @NonNull
  public final AttributeConstraintLayout awardVipLayout;

  @NonNull
  public final AttributeConstraintLayout redPacketLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView closeRedPacketView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView moneyView;

  @NonNull
  public final ImageView titleLeftView;

  @NonNull
  public final ImageView titleLeftRedPacketView;

  @NonNull
  public final ImageView titleRightView;

  @NonNull
  public final ImageView titleRightRedPacketView;

  /**
   * getRedPacketLayout and getView are public final fields, not accessor methods, and are read
   * directly like the others.
   */
  @NonNull
  public final AttributeLinearLayout getRedPacketLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView contentRedPacketView;

  @NonNull
  public final TextView contentRedPacketUnitView;

  @NonNull
  public final AttributeTextView getView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView hintRedPacketView;

  @NonNull
  public final TextView remindView;

  @NonNull
  public final TextView remindRedPacketView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleRedPacketView;

  /**
   * Takes the root plus twenty-two views in exactly the order bind supplies them; with ten
   * TextView parameters, arguments in the wrong order still compile, so direct callers must match
   * the field order.
   */
  public FragmentRedPacketBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeConstraintLayout awardVipLayout,
      @NonNull AttributeConstraintLayout redPacketLayout, @NonNull ImageView closeView,
      @NonNull ImageView closeRedPacketView, @NonNull ImageView coverView,
      @NonNull ImageView moneyView, @NonNull ImageView titleLeftView,
      @NonNull ImageView titleLeftRedPacketView, @NonNull ImageView titleRightView,
      @NonNull ImageView titleRightRedPacketView,
      @NonNull AttributeLinearLayout getRedPacketLayout, @NonNull TextView contentView,
      @NonNull TextView contentRedPacketView, @NonNull TextView contentRedPacketUnitView,
      @NonNull AttributeTextView getView, @NonNull TextView hintView,
      @NonNull TextView hintRedPacketView, @NonNull TextView remindView,
      @NonNull TextView remindRedPacketView, @NonNull TextView subtitleView,
      @NonNull TextView titleView, @NonNull TextView titleRedPacketView) {
    this.rootView = rootView;
    this.awardVipLayout = awardVipLayout;
    this.redPacketLayout = redPacketLayout;
    this.closeView = closeView;
    this.closeRedPacketView = closeRedPacketView;
    this.coverView = coverView;
    this.moneyView = moneyView;
    this.titleLeftView = titleLeftView;
    this.titleLeftRedPacketView = titleLeftRedPacketView;
    this.titleRightView = titleRightView;
    this.titleRightRedPacketView = titleRightRedPacketView;
    this.getRedPacketLayout = getRedPacketLayout;
    this.contentView = contentView;
    this.contentRedPacketView = contentRedPacketView;
    this.contentRedPacketUnitView = contentRedPacketUnitView;
    this.getView = getView;
    this.hintView = hintView;
    this.hintRedPacketView = hintRedPacketView;
    this.remindView = remindView;
    this.remindRedPacketView = remindRedPacketView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.titleRedPacketView = titleRedPacketView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so addView is the only attach; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets every failed lookup leave through one break to the shared error
    // path, with id left at the id just tried; lookups follow field order, from cl_award_vip to
    // tv_title_red_packet.
    missingId: {
      id = R.id.cl_award_vip;
      // The declared type drives the cast inside findChildViewById, so if cl_award_vip is some
      // other class the assignment throws ClassCastException instead of the missing-view message.
      AttributeConstraintLayout awardVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardVipLayout == null) {
        break missingId;
      }

      id = R.id.cl_red_packet;
      AttributeConstraintLayout redPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Plain and red-packet variants use separate ids, so iv_close and iv_close_red_packet must
      // both be present; having one does not satisfy the other.
      id = R.id.iv_close_red_packet;
      ImageView closeRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (closeRedPacketView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView titleLeftView = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftView == null) {
        break missingId;
      }

      id = R.id.iv_title_left_red_packet;
      ImageView titleLeftRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftRedPacketView == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView titleRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightView == null) {
        break missingId;
      }

      id = R.id.iv_title_right_red_packet;
      ImageView titleRightRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (titleRightRedPacketView == null) {
        break missingId;
      }

      // The search runs under rootView, so ll_get_red_packet is found wherever it is nested within
      // this layout's tree.
      id = R.id.ll_get_red_packet;
      AttributeLinearLayout getRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (getRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_content_red_packet;
      TextView contentRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (contentRedPacketView == null) {
        break missingId;
      }

      id = R.id.tv_content_red_packet_unit;
      TextView contentRedPacketUnitView = ViewBindings.findChildViewById(rootView, id);
      if (contentRedPacketUnitView == null) {
        break missingId;
      }

      // tv_get must be an AttributeTextView; it is the only child of that type in this binding.
      id = R.id.tv_get;
      AttributeTextView getView = ViewBindings.findChildViewById(rootView, id);
      if (getView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.tv_hint_red_packet;
      TextView hintRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (hintRedPacketView == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = R.id.tv_remind_red_packet;
      TextView remindRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (remindRedPacketView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // tv_title is also looked up by the privacy bindings; the int is shared through R.id, but
      // this search is confined to this root, so another layout's view with the same id is never
      // returned.
      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title_red_packet;
      TextView titleRedPacketView = ViewBindings.findChildViewById(rootView, id);
      if (titleRedPacketView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast requires the layout's
      // root to be a FrameLayout, otherwise ClassCastException is thrown here.
      return new FragmentRedPacketBinding((FrameLayout) rootView, awardVipLayout, redPacketLayout,
          closeView, closeRedPacketView, coverView, moneyView, titleLeftView, titleLeftRedPacketView,
          titleRightView, titleRightRedPacketView, getRedPacketLayout, contentView,
          contentRedPacketView, contentRedPacketUnitView, getView, hintView, hintRedPacketView,
          remindView, remindRedPacketView, subtitleView, titleView, titleRedPacketView);
    }
    // Example: with cl_red_packet missing, the block exits after the second lookup with id equal
    // to R.id.cl_red_packet, so the message ends in id/cl_red_packet even if later children are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
