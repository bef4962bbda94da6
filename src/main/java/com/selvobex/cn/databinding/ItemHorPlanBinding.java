/*
 * Binds item_hor_plan. bind looks up six required children in a fixed order, coverImage, planTag,
 * vipTagView, titleText, durationText and infoText, and stores them with the ConstraintLayout
 * root. Each lookup's result is checked before the next, so the NullPointerException always names
 * the earliest missing id. The view found for vipTagView must be a VipTagView, and a view of
 * another class with that id would fail at that assignment.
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

import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipTagView;

public final class ItemHorPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView planTag;

  @NonNull
  public final VipTagView vipTagView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView infoText;

  /**
   * Stores all seven references without checks; instances from bind have every field present.
   */
  public ItemHorPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull ImageView planTag, @NonNull VipTagView vipTagView, @NonNull TextView titleText, @NonNull TextView durationText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.planTag = planTag;
    this.vipTagView = vipTagView;
    this.titleText = titleText;
    this.durationText = durationText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only if attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hor_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorPlanBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup; with cover_image and plan_tag present but vipTagView
    // absent, the message names vipTagView and the last three ids are never searched.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.plan_tag;
      ImageView planTag = ViewBindings.findChildViewById(rootView, id);
      if (planTag == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      // findChildViewById returns the found view as the declared type, so the VipTagView
      // requirement is enforced by this assignment.
      VipTagView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type.
      return new ItemHorPlanBinding((ConstraintLayout) rootView, coverImage, planTag, vipTagView, titleText, durationText, infoText);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
