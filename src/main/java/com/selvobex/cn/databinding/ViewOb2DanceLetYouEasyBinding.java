/*
 * Binds the view_ob2_dance_let_you_easy layout, a FrameLayout root with one image and two text
 * views, to final fields. inflate builds the tree and delegates to bind, which looks up the three
 * views and throws, naming the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewOb2DanceLetYouEasyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2DanceLetYouEasyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvContent1, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent1 = tvContent1;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is attached by an explicit
   * addView on it.
   */
  @NonNull
  public static ViewOb2DanceLetYouEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ob2_dance_let_you_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2DanceLetYouEasyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the missing view; for example,
    // a layout without tv_title_ob yields a message ending in id/tv_title_ob.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_ob;
      TextView tvTitleOb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOb == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type throws
      // ClassCastException here even when all three children exist.
      return new ViewOb2DanceLetYouEasyBinding((FrameLayout) rootView, imageView, tvContent1,
          tvTitleOb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
