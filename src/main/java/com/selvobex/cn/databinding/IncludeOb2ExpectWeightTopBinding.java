/*
 * Binds a layout whose root is an AttributeConstraintLayout to an ImageView and three TextViews,
 * and exposes the root twice, as rootView and as layout. bind casts the root first, then looks up
 * each child by ID, and throws naming the first one absent.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class IncludeOb2ExpectWeightTopBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the one root view and passes it for both parameters,
   * so changes made through either field affect the same layout.
   */
  @NonNull
  public final AttributeConstraintLayout layout;

  @NonNull
  public final ImageView ivYoga;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  public IncludeOb2ExpectWeightTopBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout layout, @NonNull ImageView ivYoga,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivYoga = ivYoga;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOb2ExpectWeightTopBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when children are also missing.
      AttributeConstraintLayout layout = (AttributeConstraintLayout) rootView;

      id = R.id.iv_yoga;
      ImageView ivYoga = ViewBindings.findChildViewById(rootView, id);
      if (ivYoga == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new IncludeOb2ExpectWeightTopBinding((AttributeConstraintLayout) rootView, layout,
          ivYoga, tvTitle1, tvTitle2, tvTitle3);
    }
    // Reached only through a break. If tv_title2 and tv_title3 are both absent, the message names
    // tv_title2, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
