/*
 * Binds the view_ob2_atmosphere_card layout, reached either through inflate or through bind on an
 * inflated view. bind turns two included sub-layouts into nested bindings: the bottom one through
 * the card bottom binding and the title through IncludeOb2TitleBinding. It also looks up an image
 * and a subtitle text, then builds the instance. The first absent id stops the process with a
 * NullPointerException that names it.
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
import com.selvobex.cn.R;

public final class ViewOb2AtmosphereCardBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Nested bindings: reach the views inside the includes through these fields rather than by
   * searching the root again.
   */
  @NonNull
  public final ViewOb2AtmosphereCardBottomBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvAtmosphereCardSubtitle;

  public ViewOb2AtmosphereCardBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ViewOb2AtmosphereCardBottomBinding inBottom, @NonNull IncludeOb2TitleBinding inTitle,
      @NonNull ImageView ivTop, @NonNull TextView tvAtmosphereCardSubtitle) {
    this.rootView = rootView;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.ivTop = ivTop;
    this.tvAtmosphereCardSubtitle = tvAtmosphereCardSubtitle;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, adds the root to parent only when asked, then binds the inflated root;
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ViewOb2AtmosphereCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_atmosphere_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2AtmosphereCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The nested bind checks tv_no and tv_yes inside the include, so a gap there throws before
      // in_title is looked up.
      ViewOb2AtmosphereCardBottomBinding binding_inBottom = ViewOb2AtmosphereCardBottomBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_atmosphere_card_subtitle;
      TextView tvAtmosphereCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphereCardSubtitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is an AttributeConstraintLayout.
      return new ViewOb2AtmosphereCardBinding((AttributeConstraintLayout) rootView, binding_inBottom,
          binding_inTitle, ivTop, tvAtmosphereCardSubtitle);
    }
    // id still names the lookup that broke out of the block, so the message reports the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
