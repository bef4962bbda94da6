/*
 * Wraps an inflated SKU view tree in typed references to two images, a TextView, an
 * AttributeTextView and its AttributeConstraintLayout root, which is kept in both rootView and
 * layout. bind checks the four children by ID in turn. If one is absent, it throws, naming the
 * first absent one, before any binding is built.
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
import com.selvobex.cn.R;

public final class IncludeSubscribeManageSkuBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout layout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final AttributeTextView attributeText;

  public IncludeSubscribeManageSkuBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout layout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView text,
      @NonNull AttributeTextView attributeText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.text = text;
    this.attributeText = attributeText;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every ID searched here except text carries a sku_ prefix, so this binding does not match the
   * first_image or attribute_text IDs that IncludeRecommendPlanBinding looks for.
   */
  @NonNull
  public static IncludeSubscribeManageSkuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrongly typed root fails with ClassCastException
      // before any ID is checked.
      AttributeConstraintLayout layout = (AttributeConstraintLayout) rootView;

      id = R.id.sku_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.sku_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.sku_attribute_text;
      AttributeTextView attributeText = ViewBindings.findChildViewById(rootView, id);
      if (attributeText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so no field of the returned binding
      // is null.
      return new IncludeSubscribeManageSkuBinding((AttributeConstraintLayout) rootView, layout,
          firstImage, secondImage, text, attributeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
