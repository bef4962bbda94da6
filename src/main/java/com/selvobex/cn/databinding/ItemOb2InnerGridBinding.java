/*
 * Binds the item_ob2_inner_grid layout, whose root doubles as the content container, together with
 * an icon, a selection image and a title. inflate builds the tree detached, attaches it when
 * asked, and calls bind. bind takes the content layout from the root itself and then looks up the
 * three children by id. It throws naming the first one absent.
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
import com.selvobex.cn.R;

public final class ItemOb2InnerGridBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Not a separate child. bind assigns the root view itself here, so contentLayout and rootView
   * always refer to the same object.
   */
  @NonNull
  public final AttributeConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  public ItemOb2InnerGridBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout contentLayout, @NonNull ImageView icon,
      @NonNull ImageView select, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2InnerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though attaching is deferred. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ob2_inner_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2InnerGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check. This step has no id and can never cause
      // the break.
      AttributeConstraintLayout contentLayout = (AttributeConstraintLayout) rootView;

      // Checked first, so iv_icon is the id reported when several children are missing.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOb2InnerGridBinding((AttributeConstraintLayout) rootView, contentLayout, icon,
          select, title);
    }
    // id holds the last id tried, which is the missing one, and is expanded to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
