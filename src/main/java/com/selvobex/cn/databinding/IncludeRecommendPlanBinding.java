/*
 * Wraps an already inflated recommend-plan view tree, whose root must be an
 * AttributeConstraintLayout. It gives typed references to the tree's two images, two plain texts,
 * an AttributeTextView and an AttributeView. bind searches the root for each child by ID in a
 * fixed order. It then either returns a filled binding or throws, naming the first missing ID. The
 * class offers only bind, so callers inflate the layout themselves and pass in its root.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeRecommendPlanBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AttributeTextView attributeText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final AttributeView attributeView;

  public IncludeRecommendPlanBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull AttributeTextView attributeText, @NonNull TextView secondText,
      @NonNull AttributeView attributeView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.attributeText = attributeText;
    this.secondText = secondText;
    this.attributeView = attributeView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in field order, from first_image through attribute_view, so when several views are
   * absent the exception names the earliest one. A view found under the right ID but of the wrong
   * type fails at its assignment with a ClassCastException, not with the missing-ID message.
   */
  @NonNull
  public static IncludeRecommendPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.attribute_text;
      AttributeTextView attributeText = ViewBindings.findChildViewById(rootView, id);
      if (attributeText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.attribute_view;
      AttributeView attributeView = ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      // The root is not cast until this point, so a root of another type throws ClassCastException
      // only after all six children were found.
      return new IncludeRecommendPlanBinding((AttributeConstraintLayout) rootView, firstImage,
          secondImage, firstText, attributeText, secondText, attributeView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
