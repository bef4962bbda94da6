/*
 * Holds typed references to the views of the onboarding body-type layout: three choices (thin,
 * normal and fat), each with a LinearLayout, an ImageView and a TextView, plus a title and a tips
 * text. inflate builds R.layout.fragment_onboarding_step_body_type and passes its root to bind.
 * bind looks up each child by id and passes them to the constructor, which only stores them.
 * getRoot gives back that same root.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class FragmentOnboardingStepBodyTypeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout for this field, so a layout whose root is another
   * view type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFat;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivThin;

  /**
   * The LinearLayout fields pair with the ImageView and TextView of the same suffix. bind looks up
   * images first, then layouts, then texts, and that order decides which missing id is reported
   * when several are absent.
   */
  @NonNull
  public final LinearLayout llFat;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llThin;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvThin;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given without null checks; bind supplies only references it has
   * already found.
   */
  public FragmentOnboardingStepBodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFat, @NonNull ImageView ivNormal, @NonNull ImageView ivThin,
      @NonNull LinearLayout llFat, @NonNull LinearLayout llNormal, @NonNull LinearLayout llThin,
      @NonNull TextView tvFat, @NonNull TextView tvNormal, @NonNull TextView tvThin,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFat = ivFat;
    this.ivNormal = ivNormal;
    this.ivThin = ivThin;
    this.llFat = llFat;
    this.llNormal = llNormal;
    this.llThin = llThin;
    this.tvFat = tvFat;
    this.tvNormal = tvNormal;
    this.tvThin = tvThin;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the parent only supplies LayoutParams. addView below
    // attaches the root only on request, so it is added at most once.
    View root = inflater.inflate(R.layout.fragment_onboarding_step_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepBodyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The block ends early at the first lookup that returns null; falling through to the return
    // means all eleven children exist under the root.
    missingId: {
      id = R.id.iv_fat;
      ImageView ivFat = ViewBindings.findChildViewById(rootView, id);
      if (ivFat == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_thin;
      ImageView ivThin = ViewBindings.findChildViewById(rootView, id);
      if (ivThin == null) {
        break missingId;
      }

      id = R.id.ll_fat;
      LinearLayout llFat = ViewBindings.findChildViewById(rootView, id);
      if (llFat == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_thin;
      LinearLayout llThin = ViewBindings.findChildViewById(rootView, id);
      if (llThin == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_thin;
      TextView tvThin = ViewBindings.findChildViewById(rootView, id);
      if (tvThin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout.
      return new FragmentOnboardingStepBodyTypeBinding((ConstraintLayout) rootView, ivFat,
          ivNormal, ivThin, llFat, llNormal, llThin, tvFat, tvNormal, tvThin, tvTips, tvTitle);
    }
    // id holds the first id that was not found. For example, if only tv_tips is absent, the ten
    // earlier lookups succeed and the message names tv_tips by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
