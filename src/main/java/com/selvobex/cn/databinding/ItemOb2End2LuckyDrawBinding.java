/*
 * Holds typed references to the four child views of the item_ob2_end2_lucky_draw layout: a
 * CardView, two ImageViews, and a PAGView from libpag for PAG animations. inflate builds the tree
 * and passes it to bind, which looks up each child by id and hands them, with the root, to the
 * constructor. A missing child raises a NullPointerException naming its id, and a root that is not
 * an AttributeConstraintLayout fails the cast.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ItemOb2End2LuckyDrawBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImageNext;

  @NonNull
  public final ImageView ivImagePre;

  @NonNull
  public final PAGView pagView;

  public ItemOb2End2LuckyDrawBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivImageNext, @NonNull ImageView ivImagePre,
      @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImageNext = ivImageNext;
    this.ivImagePre = ivImagePre;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView after inflating with false.
   */
  @NonNull
  public static ItemOb2End2LuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_end2_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2LuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use camel-case names such as R.id.cardView, matching the field names. They must
      // match the layout's ids exactly. Checking order is cardView, ivImageNext, ivImagePre,
      // pagView, and the first missing one is the id reported.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImageNext;
      ImageView ivImageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivImageNext == null) {
        break missingId;
      }

      id = R.id.ivImagePre;
      ImageView ivImagePre = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePre == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The root must be an AttributeConstraintLayout, or this cast throws ClassCastException.
      return new ItemOb2End2LuckyDrawBinding((AttributeConstraintLayout) rootView, cardView,
          ivImageNext, ivImagePre, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
