/*
 * Holds typed references to the views of the view_pay_banner_item layout: the root
 * ConstraintLayout, an ImageView and a TextView. inflate builds the layout and passes its root to
 * bind. bind takes the container from the root itself and looks up the other two children by id.
 * getRoot returns the root.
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

public final class ViewPayBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final TextView tvContent;

  /**
   * rootView and container are both accepted here, and bind passes the same object for each.
   */
  public ViewPayBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivHeadPhoto,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using the parent for layout
    // params; addView attaches it only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_pay_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, not a looked-up child, so it needs no null check; a
      // root that is not a ConstraintLayout throws a ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // iv_head_photo is tried before tv_content, and id always names the lookup in progress.
      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewPayBannerItemBinding((ConstraintLayout) rootView, container, ivHeadPhoto,
          tvContent);
    }
    // For example, a missing tv_content gives a message ending with a name of the form
    // package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
