/*
 * Binds a ConstraintLayout root holding an image and a text view, exposed as emptyImage and
 * emptyText. bind finds them under iv_search_empty and tv_empty, in that order, and throws naming
 * the first id missing.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class IncludeOrderEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  public IncludeOrderEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.iv_search_empty;
      // Field name and id differ here: emptyImage comes from iv_search_empty.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new IncludeOrderEmptyBinding((ConstraintLayout) rootView, emptyImage, emptyText);
    }
    // The message carries the full resource name of whichever id was being searched when the block
    // broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
