/*
 * Binds view_ob2_loading_payment4 to typed fields: a background image, three LoadingProgressBar
 * instances, a NestedScrollView, a title text view and an MVPager2. inflate creates the tree and
 * passes it to bind, which looks up each child by id in a fixed order. A complete set goes to the
 * constructor; the first missing id ends the lookups with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.ob2.widget.LoadingProgressBar;

import component.dancefitme.banner.lib_viewpager2.MVPager2;

public final class ViewOb2LoadingPayment4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * One of three views of the same LoadingProgressBar type; they are told apart only by their ids,
   * progress_bar_body, progress_bar_dance and progress_bar_sport.
   */
  @NonNull
  public final LoadingProgressBar progressBarBody;

  @NonNull
  public final LoadingProgressBar progressBarDance;

  @NonNull
  public final LoadingProgressBar progressBarSport;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPeopleTitle;

  /**
   * Read from id viewPager2, not from an id matching the field name.
   */
  @NonNull
  public final MVPager2 viewPager;

  public ViewOb2LoadingPayment4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull LoadingProgressBar progressBarBody,
      @NonNull LoadingProgressBar progressBarDance, @NonNull LoadingProgressBar progressBarSport,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvPeopleTitle,
      @NonNull MVPager2 viewPager) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.progressBarBody = progressBarBody;
    this.progressBarDance = progressBarDance;
    this.progressBarSport = progressBarSport;
    this.scrollView = scrollView;
    this.tvPeopleTitle = tvPeopleTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2LoadingPayment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_loading_payment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2LoadingPayment4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out with id still on the missing view; the return is reached only
    // when all seven children exist.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progress_bar_body;
      LoadingProgressBar progressBarBody = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBody == null) {
        break missingId;
      }

      id = R.id.progress_bar_dance;
      LoadingProgressBar progressBarDance = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDance == null) {
        break missingId;
      }

      id = R.id.progress_bar_sport;
      LoadingProgressBar progressBarSport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSport == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      // The declared type is MVPager2, so the view found under this id must be that class or a
      // subclass of it.
      id = R.id.viewPager2;
      MVPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewOb2LoadingPayment4Binding((ConstraintLayout) rootView, ivBg, progressBarBody,
          progressBarDance, progressBarSport, scrollView, tvPeopleTitle, viewPager);
    }
    // Turns the id into a name like package:id/scroll_view so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
