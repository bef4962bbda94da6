/*
 * Binds the item_category layout, giving typed fields for its image, four text views and a
 * VipTagView under a ConstraintLayout root. inflate creates the tree from item_category and
 * delegates to bind, which resolves six ids in order and either constructs the binding or throws
 * for the first missing one. Field names are shortened from the ids; for example, img comes from
 * iv_img and vipTag from vipTagView.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.VipTagView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView minute;

  /**
   * Typed as AttributeTextView, so the view under tv_sect must be that class or a subclass; the
   * lookup's generic result is cast on assignment, and a plain TextView there would fail with
   * ClassCastException.
   */
  @NonNull
  public final AttributeTextView sect;

  @NonNull
  public final TextView title;

  @NonNull
  public final VipTagView vipTag;

  public ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView calories, @NonNull TextView minute, @NonNull AttributeTextView sect,
      @NonNull TextView title, @NonNull VipTagView vipTag) {
    this.rootView = rootView;
    this.img = img;
    this.calories = calories;
    this.minute = minute;
    this.sect = sect;
    this.title = title;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Checks run in the order iv_img, tv_calories, tv_minute, tv_sect, tv_title, vipTagView; if
      // both tv_minute and tv_title are missing, the exception names tv_minute because the checks
      // stop at the first miss.
      id = R.id.iv_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tv_sect;
      AttributeTextView sect = ViewBindings.findChildViewById(rootView, id);
      if (sect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      VipTagView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, img, calories, minute, sect,
          title, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
