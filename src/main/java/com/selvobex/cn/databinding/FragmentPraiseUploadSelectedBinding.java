/*
 * Binds the fragment_praise_upload_selected layout: a FrameLayout root with a close ImageView, an
 * AttributeImageView for the picture and an AttributeTextView for uploading. Callers reach the
 * views only through the public final fields, which bind fills from the tree that inflate or the
 * caller supplies; getRoot returns that same FrameLayout.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeImageView;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentPraiseUploadSelectedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final AttributeImageView imageView;

  @NonNull
  public final AttributeTextView uploadView;

  public FragmentPraiseUploadSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeView, @NonNull AttributeImageView imageView,
      @NonNull AttributeTextView uploadView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.imageView = imageView;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraiseUploadSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView, so the root is added at most once;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_praise_upload_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPraiseUploadSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // iv_image must be an AttributeImageView here; the lookup's result type is inferred from
      // this declaration, so a plain ImageView under that id throws ClassCastException instead of
      // reaching the missing-view error.
      AttributeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AttributeTextView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      return new FragmentPraiseUploadSelectedBinding((FrameLayout) rootView, closeView, imageView,
          uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
