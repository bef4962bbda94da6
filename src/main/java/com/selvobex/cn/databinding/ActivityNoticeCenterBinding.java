/*
 * Inflates or wraps the activity_notice_center layout and exposes its root ConstraintLayout plus
 * eleven child views as final typed fields. Both inflate overloads end in bind, which looks up
 * each view id in a fixed order and passes all of them to the constructor. If any id is absent
 * below the root, no binding is built and bind throws instead, so an instance returned by bind has
 * every field set. getRoot returns the same root view the fields were found under.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeCenterBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts the view it receives to ConstraintLayout, so this is that
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final AttributeConstraintLayout clBottomBar;

  @NonNull
  public final ImageView ivBottomClose;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvBottomOpen;

  @NonNull
  public final AttributeTextView tvReadAll;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees none is
   * null.
   */
  public ActivityNoticeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBottom, @NonNull AttributeConstraintLayout clBottomBar,
      @NonNull ImageView ivBottomClose, @NonNull ImageView ivNotice,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBottomContent, @NonNull TextView tvBottomOpen,
      @NonNull AttributeTextView tvReadAll) {
    this.rootView = rootView;
    this.cardViewBottom = cardViewBottom;
    this.clBottomBar = clBottomBar;
    this.ivBottomClose = ivBottomClose;
    this.ivNotice = ivNotice;
    this.placeholderView = placeholderView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBottomContent = tvBottomContent;
    this.tvBottomOpen = tvBottomOpen;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes have no container to produce LayoutParams
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root, which bind needs; parent is still passed so
    // the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_notice_center, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeCenterBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported below.
    int id;
    // Each lookup sets id before searching and breaks out of this block on the first null; the
    // break skips the return and lands on the throw, so only the first missing view in this order
    // is reported. Example: if iv_notice were absent, cardView_bottom through iv_bottom_close
    // succeed and the message names iv_notice.
    missingId: {
      id = R.id.cardView_bottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_bar;
      AttributeConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_close;
      ImageView ivBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_open;
      TextView tvBottomOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOpen == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      AttributeTextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityNoticeCenterBinding((ConstraintLayout) rootView, cardViewBottom, clBottomBar,
          ivBottomClose, ivNotice, placeholderView, recyclerview, refreshLayout, toolbar,
          tvBottomContent, tvBottomOpen, tvReadAll);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
