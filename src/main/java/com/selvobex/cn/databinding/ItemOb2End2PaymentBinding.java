/*
 * Holds references to the item_ob2_end2_payment layout: a Barrier, a FragmentContainerView, an
 * ImageView and a PAGView. Unlike the other item bindings here, its root is a plain
 * ConstraintLayout, so getRoot and the cast in bind use that type. inflate builds the tree and
 * forwards it to bind. bind finds the four children in order and throws a NullPointerException
 * naming the first one missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ItemOb2End2PaymentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, and getRoot exposes the same type, so callers cannot rely on it
   * being an AttributeConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final PAGView pagView;

  public ItemOb2End2PaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivImage,
      @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.fragmentContainer = fragmentContainer;
    this.ivImage = ivImage;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2End2PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ob2_end2_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2PaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper positioned against other views. It must still exist
      // under this id, or binding fails before the remaining views are checked.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Held only as a view reference; this class places no fragment in it.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The cast accepts a ConstraintLayout or any subclass. Any other root type throws
      // ClassCastException.
      return new ItemOb2End2PaymentBinding((ConstraintLayout) rootView, barrier, fragmentContainer,
          ivImage, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
