/*
 * Holds typed references to the children of the view_ob2_select_emotion layout, two of which are
 * included sections wrapped as their own bindings. inflate creates the view tree detached, adds it
 * to the parent only on request, then delegates to bind. bind looks up each id in turn and stops
 * at the first absent one, so a returned instance has every field filled.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.BannerIndicator;

public final class ViewOb2SelectEmotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  /**
   * Same included binding type as the scheme-offer screen uses, so both screens expose the bottom
   * section through one class.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final TextView tvSelectEmotion;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final ViewPager2 viewPager2;

  public ViewOb2SelectEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicator bannerIndicator, @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull IncludeOb2TitleBinding inTitle, @NonNull TextView tvSelectEmotion,
      @NonNull ConstraintLayout viewContainer2, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.tvSelectEmotion = tvSelectEmotion;
    this.viewContainer2 = viewContainer2;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2SelectEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even when the view is not attached; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_ob2_select_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2SelectEmotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // Runs only after the included root was found; no exception from
      // IncludeOb2BottomBtnBinding.bind is caught here, so any it throws reaches the caller as is.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Built the same way as the bottom binding, from the view found under in_title.
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.tv_select_emotion;
      TextView tvSelectEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEmotion == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the two included bindings are
      // passed in place of the raw included views.
      return new ViewOb2SelectEmotionBinding((ConstraintLayout) rootView, bannerIndicator,
          binding_inBottom, binding_inTitle, tvSelectEmotion, viewContainer2, viewPager2);
    }
    // If everything up to view_container2 resolves but view_pager2 is absent, id still holds
    // R.id.view_pager2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
