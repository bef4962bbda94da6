/*
 * Holds typed references to a ConstraintLayout root and twelve child views: two
 * AttributeConstraintLayout containers, six ImageViews and four TextViews. The only way in from a
 * view is bind, which looks each child up by resource ID in a fixed order and passes the results
 * to the constructor. The first ID that cannot be found stops the lookups and raises a
 * NullPointerException naming that resource. There is no inflate method, so callers must inflate
 * the layout themselves and pass its root to bind.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ViewVipCardSubscribeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clMore;

  @NonNull
  public final AttributeConstraintLayout clOne;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivVipCard1;

  @NonNull
  public final ImageView ivVipCard2;

  @NonNull
  public final ImageView ivVipCard3;

  @NonNull
  public final ImageView ivVipCardAlone;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  @NonNull
  public final TextView tvVip3;

  @NonNull
  public final TextView tvVipAlone;

  /**
   * Stores each reference as given and does no checks of its own, so only instances built through
   * bind are known to hold real child views.
   */
  public ViewVipCardSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clMore, @NonNull AttributeConstraintLayout clOne,
      @NonNull ImageView ivAdd1, @NonNull ImageView ivAdd2, @NonNull ImageView ivVipCard1,
      @NonNull ImageView ivVipCard2, @NonNull ImageView ivVipCard3,
      @NonNull ImageView ivVipCardAlone, @NonNull TextView tvVip1, @NonNull TextView tvVip2,
      @NonNull TextView tvVip3, @NonNull TextView tvVipAlone) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.clOne = clOne;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivVipCard1 = ivVipCard1;
    this.ivVipCard2 = ivVipCard2;
    this.ivVipCard3 = ivVipCard3;
    this.ivVipCardAlone = ivVipCardAlone;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
    this.tvVipAlone = tvVipAlone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the descendants of rootView for each ID in turn. It returns a binding only when all
   * twelve are found. A missing view is reported by its resource name rather than by its numeric
   * ID.
   */
  @NonNull
  public static ViewVipCardSubscribeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.cl_more;
      AttributeConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.cl_one;
      AttributeConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.iv_add1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_add2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_card1;
      ImageView ivVipCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_card2;
      ImageView ivVipCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_card3;
      ImageView ivVipCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCard3 == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_alone;
      ImageView ivVipCardAlone = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCardAlone == null) {
        break missingId;
      }

      id = R.id.tv_vip1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip2;
      TextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip3;
      TextView tvVip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_alone;
      TextView tvVipAlone = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlone == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout. A different root type fails here with a
      // ClassCastException, even though every child was found.
      return new ViewVipCardSubscribeBinding((ConstraintLayout) rootView, clMore, clOne, ivAdd1,
          ivAdd2, ivVipCard1, ivVipCard2, ivVipCard3, ivVipCardAlone, tvVip1, tvVip2, tvVip3,
          tvVipAlone);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tv_vip3 gives a
    // message ending in id/tv_vip3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
