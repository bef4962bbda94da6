/*
 * Binds view_ob2_lose_weight2 to a PAGView and two text views under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind looks up the three children in order and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ViewOb2LoseWeight2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the libpag PAGView class and is read from the id pagView, which keeps the same
   * camelCase spelling.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvLoseWeight;

  @NonNull
  public final TextView tvPeopleTitle;

  public ViewOb2LoseWeight2Binding(@NonNull ConstraintLayout rootView, @NonNull PAGView pagView,
      @NonNull TextView tvLoseWeight, @NonNull TextView tvPeopleTitle) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.tvLoseWeight = tvLoseWeight;
    this.tvPeopleTitle = tvPeopleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2LoseWeight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_lose_weight2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2LoseWeight2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out with id set to the missing view; the return runs only when all
    // three were found.
    missingId: {
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_lose_weight;
      TextView tvLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseWeight == null) {
        break missingId;
      }

      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewOb2LoseWeight2Binding((ConstraintLayout) rootView, pagView, tvLoseWeight,
          tvPeopleTitle);
    }
    // The message carries the resource name, such as package:id/tv_lose_weight, of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
