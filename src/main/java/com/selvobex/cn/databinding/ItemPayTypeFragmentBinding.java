/*
 * Binds the item_pay_type_fragment layout: a ConstraintLayout root holding a type icon, a type
 * label and a selected-state image, kept as final fields. inflate builds the view without
 * attaching it, adds it to the parent only when asked, and passes it to bind. bind resolves the
 * three children in order and throws on the first one that is absent.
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

public final class ItemPayTypeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final ImageView ivSelected;

  public ItemPayTypeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPayType, @NonNull TextView tvPayType, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.tvPayType = tvPayType;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pay_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still names the child that was
    // missing.
    missingId: {
      id = R.id.iv_pay_type;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      return new ItemPayTypeFragmentBinding((ConstraintLayout) rootView, ivPayType, tvPayType, ivSelected);
    }
    // For example, a layout lacking iv_selected gets past the first two lookups and throws with a
    // message ending in id/iv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
