/*
 * Gives typed access to the root and eighteen child views of the item_share layout: two nested
 * containers, several images, plain and attribute-styled text views, and two AttributeView
 * backgrounds. inflate builds the tree and passes its root to bind. bind fetches each child by ID
 * in a fixed sequence and constructs the binding only when every lookup finds a view. The root
 * here is a FrameLayout, unlike the other item bindings whose roots are ConstraintLayouts. Two
 * field names do not match their IDs: layoutContent is found by cl_content and layoutShare by
 * cl_share.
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
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Looked up by R.id.cl_content, not by an ID matching the field name.
   */
  @NonNull
  public final AttributeConstraintLayout layoutContent;

  /**
   * Looked up by R.id.cl_share.
   */
  @NonNull
  public final AttributeConstraintLayout layoutShare;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivShareQrcode;

  /**
   * Despite the iv prefix this is an AttributeView, not an ImageView, so ImageView methods are not
   * available on it.
   */
  @NonNull
  public final AttributeView ivShareQrcodeBg;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final TextView tvBottomRight1;

  @NonNull
  public final TextView tvBottomRight2;

  /**
   * Each of the three encourage views is an AttributeTextView, while tvBottomRight1,
   * tvBottomRight2, tvShareDesc and tvTitle are plain TextViews.
   */
  @NonNull
  public final AttributeTextView tvEncourage;

  @NonNull
  public final AttributeTextView tvEncourage1;

  @NonNull
  public final AttributeTextView tvEncourage2;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Keeps all nineteen references as given with no null checks; bind is the route that proves each
   * one exists before calling this.
   */
  public ItemShareBinding(@NonNull FrameLayout root,
      @NonNull AttributeConstraintLayout layoutContent,
      @NonNull AttributeConstraintLayout layoutShare, @NonNull ImageView ivBottomLeft,
      @NonNull ImageView ivCover, @NonNull ImageView ivRedPacket, @NonNull ImageView ivSelected,
      @NonNull ImageView ivShareQrcode, @NonNull AttributeView ivShareQrcodeBg,
      @NonNull ImageView ivTopLeft, @NonNull ImageView ivTopRight,
      @NonNull TextView tvBottomRight1, @NonNull TextView tvBottomRight2,
      @NonNull AttributeTextView tvEncourage, @NonNull AttributeTextView tvEncourage1,
      @NonNull AttributeTextView tvEncourage2, @NonNull TextView tvShareDesc,
      @NonNull TextView tvTitle, @NonNull AttributeView viewBg) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.layoutShare = layoutShare;
    this.ivBottomLeft = ivBottomLeft;
    this.ivCover = ivCover;
    this.ivRedPacket = ivRedPacket;
    this.ivSelected = ivSelected;
    this.ivShareQrcode = ivShareQrcode;
    this.ivShareQrcodeBg = ivShareQrcodeBg;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.tvBottomRight1 = tvBottomRight1;
    this.tvBottomRight2 = tvBottomRight2;
    this.tvEncourage = tvEncourage;
    this.tvEncourage1 = tvEncourage1;
    this.tvEncourage2 = tvEncourage2;
    this.tvShareDesc = tvShareDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item_share root itself comes back, with layout params
    // built for parent when parent is not null.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    // A true flag adds the root to parent afterwards; parent must then be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Keeps the last ID attempted; with eighteen lookups this lets the error name the exact view
    // that failed, for example tv_encourage1 when every view checked before it was found.
    int id;
    // A null at any step breaks out of this block, skipping every later lookup and the
    // constructor, so only the first missing view in this order is ever reported.
    missingId: {
      // The container IDs use a cl prefix while the matching fields use layout, so a renamed ID
      // must be changed here and not in the field names.
      id = R.id.cl_content;
      AttributeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.cl_share;
      AttributeConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_share_qrcode;
      ImageView ivShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_qrcode_bg;
      AttributeView ivShareQrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQrcodeBg == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right1;
      TextView tvBottomRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right2;
      TextView tvBottomRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight2 == null) {
        break missingId;
      }

      id = R.id.tv_encourage;
      AttributeTextView tvEncourage = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage == null) {
        break missingId;
      }

      id = R.id.tv_encourage1;
      AttributeTextView tvEncourage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage1 == null) {
        break missingId;
      }

      id = R.id.tv_encourage2;
      AttributeTextView tvEncourage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEncourage2 == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found; the layout's root must be a FrameLayout,
      // or the cast throws ClassCastException.
      return new ItemShareBinding((FrameLayout) rootView, layoutContent, layoutShare, ivBottomLeft,
          ivCover, ivRedPacket, ivSelected, ivShareQrcode, ivShareQrcodeBg, ivTopLeft, ivTopRight,
          tvBottomRight1, tvBottomRight2, tvEncourage, tvEncourage1, tvEncourage2, tvShareDesc,
          tvTitle, viewBg);
    }
    // Converts the failing ID to its resource name, so the message reads as an entry name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
