/*
 * Binds the views of the fragment_payment_center_sub layout. Its ConstraintLayout root has as
 * descendants a nested scroll view, two RecyclerViews, two images, a description text, a
 * PayTypeView and an included event bar. inflate builds the layout and hands the root to bind,
 * which resolves the eight children by id in constructor order, wrapping the event bar include in
 * its own binding first. Any missing id ends the lookups and throws a NullPointerException naming
 * that id, so a returned binding has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PayTypeView;

public final class FragmentPaymentCenterSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * eventBar is the binding built from the included event bar view, not the view itself.
   */
  @NonNull
  public final IncludeEventBarBinding eventBar;

  @NonNull
  public final ImageView skuDes;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView bottomImageList;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final TextView subscribeDesc;

  @NonNull
  public final PayTypeView payTypeView;

  public FragmentPaymentCenterSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEventBarBinding eventBar, @NonNull ImageView skuDes, @NonNull ImageView tips,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView bottomImageList,
      @NonNull RecyclerView skuList, @NonNull TextView subscribeDesc,
      @NonNull PayTypeView payTypeView) {
    this.rootView = rootView;
    this.eventBar = eventBar;
    this.skuDes = skuDes;
    this.tips = tips;
    this.scrollView = scrollView;
    this.bottomImageList = bottomImageList;
    this.skuList = skuList;
    this.subscribeDesc = subscribeDesc;
    this.payTypeView = payTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCenterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the ConstraintLayout root that bind casts. When attaching is
    // requested, the addView below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_center_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCenterSubBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The include is checked first, so its nested IncludeEventBarBinding.bind runs before any
      // other child of this layout is looked up.
      id = R.id.in_event_bar;
      View eventBar = ViewBindings.findChildViewById(rootView, id);
      if (eventBar == null) {
        break missingId;
      }
      IncludeEventBarBinding binding_eventBar = IncludeEventBarBinding.bind(eventBar);

      id = R.id.iv_sku_des;
      ImageView skuDes = ViewBindings.findChildViewById(rootView, id);
      if (skuDes == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rcy_bottom_img;
      RecyclerView bottomImageList = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageList == null) {
        break missingId;
      }

      // skuList and bottomImageList are both RecyclerViews but come from different ids, rv_sku and
      // rcy_bottom_img. Swapping the two assignments would still compile but would bind the wrong
      // lists.
      id = R.id.rv_sku;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView subscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDesc == null) {
        break missingId;
      }

      id = R.id.view_pay_type;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      return new FragmentPaymentCenterSubBinding((ConstraintLayout) rootView, binding_eventBar,
          skuDes, tips, scrollView, bottomImageList, skuList, subscribeDesc, payTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
