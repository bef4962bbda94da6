/*
 * Binds the item_ob2_inner_grid_gain layout, whose root also serves as the content container, plus
 * two images, a text view and an AttributeView background. inflate inflates the layout detached,
 * attaches it when asked, and calls bind. bind takes the content layout from the root, then
 * resolves four children in a fixed order. It throws naming the first one absent. The iv_body_type
 * and tv_body_type ids also appear in the body type layout, but each binding looks them up only
 * within its own view tree.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemOb2InnerGridGainBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Assigned from the root in bind, so it is the same view as rootView.
   */
  @NonNull
  public final AttributeConstraintLayout contentLayout;

  @NonNull
  public final ImageView bodyTypeIcon;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView bodyType;

  @NonNull
  public final AttributeView viewBg;

  public ItemOb2InnerGridGainBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout contentLayout, @NonNull ImageView bodyTypeIcon,
      @NonNull ImageView shadow, @NonNull TextView bodyType, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bodyTypeIcon = bodyTypeIcon;
    this.shadow = shadow;
    this.bodyType = bodyType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2InnerGridGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching. A true attachToParent requires a
    // non-null parent, since it is dereferenced below.
    View root = inflater.inflate(R.layout.item_ob2_inner_grid_gain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2InnerGridGainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // This step needs no lookup, so it cannot trigger the break. A root of the wrong type throws
      // ClassCastException before any child is searched.
      AttributeConstraintLayout contentLayout = (AttributeConstraintLayout) rootView;

      id = R.id.iv_body_type;
      ImageView bodyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeIcon == null) {
        break missingId;
      }

      // The shadow image is checked second. With both images missing, only iv_body_type is named.
      id = R.id.iv_shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView bodyType = ViewBindings.findChildViewById(rootView, id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every lookup passed, so all six references are non-null when the binding is built.
      return new ItemOb2InnerGridGainBinding((AttributeConstraintLayout) rootView, contentLayout,
          bodyTypeIcon, shadow, bodyType, viewBg);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the full name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
