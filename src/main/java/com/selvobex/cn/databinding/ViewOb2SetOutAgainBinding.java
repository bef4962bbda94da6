/*
 * Wraps the view_ob2_set_out_again layout, a screen of three images, six text views and one
 * AttributeView, in typed final fields. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind fetches the ten children in a fixed order and builds the holder
 * only if all of them are found; otherwise it throws an exception naming the first missing id.
 * getRoot hands back the same root that bind received, cast to the layout's root type.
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
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewOb2SetOutAgainBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot returns it without a further cast.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSetOutAgain;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvSetOutAgain;

  @NonNull
  public final TextView tvSport;

  /**
   * Typed as AttributeView, so bind fails at the cast if the view_2 element is of an unrelated
   * class.
   */
  @NonNull
  public final AttributeView view2;

  public ViewOb2SetOutAgainBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivMap, @NonNull ImageView ivSetOutAgain,
      @NonNull TextView tvLight, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvSetOutAgain, @NonNull TextView tvSport,
      @NonNull AttributeView view2) {
    // The constructor does no lookups or checks; bind is what ensures each reference was found
    // under the same root.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMap = ivMap;
    this.ivSetOutAgain = ivSetOutAgain;
    this.tvLight = tvLight;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvSetOutAgain = tvSetOutAgain;
    this.tvSport = tvSport;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2SetOutAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The view is
    // added afterwards only when asked, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ob2_set_out_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2SetOutAgainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom, and each one reassigns id before searching so the exception
      // path below reports the correct resource.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_set_out_again;
      ImageView ivSetOutAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivSetOutAgain == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_set_out_again;
      TextView tvSetOutAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOutAgain == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.view_2;
      AttributeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null; the root cast can still throw if the
      // layout's top element is not that class.
      return new ViewOb2SetOutAgainBinding((AttributeConstraintLayout) rootView, ivBg, ivMap,
          ivSetOutAgain, tvLight, tvLine1, tvLine2, tvLine3, tvSetOutAgain, tvSport, view2);
    }
    // Example: if iv_bg and iv_map resolve but iv_set_out_again does not, the loop breaks on the
    // third lookup and the message names iv_set_out_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
