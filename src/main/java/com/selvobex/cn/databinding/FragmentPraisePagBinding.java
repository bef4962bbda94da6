/*
 * Binds the praise PAG layout, whose root is a ConstraintLayout, to an ImageView and a PAGView
 * from the libpag library. inflate builds the tree and passes its root to bind. bind checks
 * iv_guide and then pag_top, and throws for the first one missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class FragmentPraisePagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final PAGView pagTop;

  public FragmentPraisePagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull PAGView pagTop) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.pagTop = pagTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraisePagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout root. Adding it to the parent
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_praise_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPraisePagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.pag_top;
      PAGView pagTop = ViewBindings.findChildViewById(rootView, id);
      if (pagTop == null) {
        break missingId;
      }

      return new FragmentPraisePagBinding((ConstraintLayout) rootView, ivGuide, pagTop);
    }
    // If both views are missing, only iv_guide is reported, because its lookup runs first and the
    // block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
