/*
 * Gives typed access to the views of the order-details layout, so callers work with named fields
 * instead of looking up ids themselves. The two inflate overloads inflate
 * R.layout.activity_order_details and pass its root to bind. bind looks up twenty child views by
 * id in a fixed order and hands them to the constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id. After construction every field is final, so a
 * binding stays tied to the one view tree it was built from.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AttributeTextView tvGoPractice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvOrderSumTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPayMoneySum;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTiltle;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  /**
   * Only stores the references it is given and checks nothing, so a caller that skips bind must
   * pass views that really belong to one inflated tree.
   */
  public ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView textView15, @NonNull Toolbar toolbar,
      @NonNull AttributeTextView tvGoPractice, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvOrderSum,
      @NonNull TextView tvOrderSumTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvPayMoneySum,
      @NonNull TextView tvPayMoneyTitle, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeTiltle, @NonNull TextView tvPayWay,
      @NonNull TextView tvPayWayTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNameTitle, @NonNull View viewBg, @NonNull View viewBg1) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.textView15 = textView15;
    this.toolbar = toolbar;
    this.tvGoPractice = tvGoPractice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderSum = tvOrderSum;
    this.tvOrderSumTitle = tvOrderSumTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPayMoneySum = tvPayMoneySum;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTiltle = tvPayTimeTiltle;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvProductName = tvProductName;
    this.tvProductNameTitle = tvProductNameTitle;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attaching is wanted. With
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // needs the root. Passing the parent still lets the inflater build fitting layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching happens by hand after inflation. A precondition follows: parent must be non-null
    // whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried.
    // Only the first missing view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // Example: if iv_copy is found but textView15 is not, the break leaves id equal to
      // R.id.textView15, and the message names that entry.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_go_practice;
      AttributeTextView tvGoPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPractice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_sum;
      TextView tvOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tv_order_sum_title;
      TextView tvOrderSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_sum;
      TextView tvPayMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_title;
      TextView tvPayMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_tiltle;
      TextView tvPayTimeTiltle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTiltle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_title;
      TextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_name_title;
      TextView tvProductNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every
      // constructor parameter carry @NonNull.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, ivCopy, textView15,
          toolbar, tvGoPractice, tvOrderNo, tvOrderNoTitle, tvOrderSum, tvOrderSumTitle, tvOrderTime,
          tvOrderTimeTitle, tvPayMoneySum, tvPayMoneyTitle, tvPayTime, tvPayTimeTiltle, tvPayWay,
          tvPayWayTitle, tvProductName, tvProductNameTitle, viewBg, viewBg1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // reads like "Missing required view with ID: " followed by that name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
