/*
 * Wraps the item_ob2_end2_pag layout, whose only required child is a PAGView with id pagView.
 * inflate builds the tree and hands it to bind. bind finds that view, casts the root to
 * AttributeConstraintLayout, and stores both through the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ItemOb2End2PagBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final PAGView pagView;

  public ItemOb2End2PagBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2End2PagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_end2_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2PagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only missing-view message bind can produce names pagView. The
      // same id name is used in the lucky-draw and payment layouts, so R.id.pagView is one shared
      // value across all three.
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      return new ItemOb2End2PagBinding((AttributeConstraintLayout) rootView, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
