/*
 * Binds the item_container_three_top_button layout into typed fields. It has an
 * AttributeConstraintLayout root, two Guidelines, an ImageView, three TextViews, two
 * AttributeViews and a ViewPager2. inflate creates the tree and delegates to bind, which searches
 * for the nine children by id in a fixed order. The first absent id ends the search with a
 * NullPointerException naming it; otherwise all nine go to the constructor with the root.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemContainerThreeTopButtonBinding implements ViewBinding {
  /**
   * Both getRoot and bind's cast treat the root as an AttributeConstraintLayout.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ImageView titleBarImage;

  @NonNull
  public final TextView titleBar1;

  @NonNull
  public final TextView titleBar2;

  @NonNull
  public final TextView titleBar3;

  @NonNull
  public final AttributeView background;

  @NonNull
  public final AttributeView transparentBackground;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views without checking them; three TextView parameters sit side by side, so passing
   * titleBar1 and titleBar2 in swapped order still compiles.
   */
  public ItemContainerThreeTopButtonBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull ImageView titleBarImage, @NonNull TextView titleBar1, @NonNull TextView titleBar2,
      @NonNull TextView titleBar3, @NonNull AttributeView background,
      @NonNull AttributeView transparentBackground, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.titleBarImage = titleBarImage;
    this.titleBar1 = titleBar1;
    this.titleBar2 = titleBar2;
    this.titleBar3 = titleBar3;
    this.background = background;
    this.transparentBackground = transparentBackground;
    this.pager = pager;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerThreeTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than parent, which
    // bind needs; the manual addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_three_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerThreeTopButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw with id still set to the lookup that
    // failed. For example, if guideline2 is missing, guideline1 has already been found and the
    // message names guideline2.
    missingId: {
      // Guidelines are children of the ConstraintLayout like any other view, so the same id search
      // finds them.
      id = R.id.guideline1;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.iv_title_bar;
      ImageView titleBarImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarImage == null) {
        break missingId;
      }

      id = R.id.tv_title_bar1;
      TextView titleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar1 == null) {
        break missingId;
      }

      id = R.id.tv_title_bar2;
      TextView titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.tv_title_bar3;
      TextView titleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar3 == null) {
        break missingId;
      }

      // The two AttributeView ids view_bg and view_bg_transparent are separate lookups, and each
      // must exist in the layout.
      id = R.id.view_bg;
      AttributeView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.view_bg_transparent;
      AttributeView transparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (transparentBackground == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // This is the final lookup, so a non-null pager means all nine children were found.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the root to be an AttributeConstraintLayout, and the argument order must
      // match the constructor's parameter order.
      return new ItemContainerThreeTopButtonBinding((AttributeConstraintLayout) rootView,
          firstGuideline, secondGuideline, titleBarImage, titleBar1, titleBar2, titleBar3,
          background, transparentBackground, pager);
    }
    // getResourceName converts the numeric id of the first missing view into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
