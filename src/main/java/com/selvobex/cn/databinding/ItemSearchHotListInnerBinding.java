/*
 * Holds references to the seven child views of the item_search_hot_list_inner layout under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * three images, three texts and one divider in a fixed order; it constructs the binding only when
 * every lookup succeeds and otherwise throws a NullPointerException carrying the resource name of
 * the first absent ID. All fields are final, so a binding always reflects the tree it was created
 * from.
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

public final class ItemSearchHotListInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the view_division ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivision;

  /**
   * Assigns the references without checking them; only bind guarantees they come from one tree
   * with the expected IDs.
   */
  public ItemSearchHotListInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivNumber, @NonNull ImageView ivTag,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvTitle,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNumber = ivNumber;
    this.ivTag = ivTag;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvTitle = tvTitle;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_search_hot_list_inner, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotListInnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single error path after it.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // tvDes1 and tvDes2 are two distinct IDs, so swapping them in the layout would swap the
      // fields without any error.
      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_division;
      // Unlike the other lookups, this one cannot fail on class, because every view is a View;
      // only a missing ID breaks out.
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSearchHotListInnerBinding((ConstraintLayout) rootView, ivCover, ivNumber, ivTag,
          tvDes1, tvDes2, tvTitle, viewDivision);
    }
    // Names only the first failed ID in lookup order, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
