/*
 * Wraps a search card layout so callers reach its icon and flipper through typed fields instead of
 * repeated id lookups. The static bind method finds each child by id under the given root and
 * builds the binding once all are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewFlipper searchFlipper;

  public IncludeSearchBinding(@NonNull CardView rootView, @NonNull CardView searchCard,
      @NonNull ImageView searchIcon, @NonNull ViewFlipper searchFlipper) {
    this.rootView = rootView;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.searchFlipper = searchFlipper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The root itself serves as the search card, so rootView and searchCard end up holding the
      // same object. A root that is not a CardView fails this cast before any lookup runs.
      CardView searchCard = (CardView) rootView;
      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.vf_search;
      ViewFlipper searchFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchFlipper == null) {
        break missingId;
      }

      return new IncludeSearchBinding((CardView) rootView, searchCard, searchIcon, searchFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
