/*
 * Holds typed references to the views of the fragment_praise_upload layout: a FrameLayout root
 * with an image, a tip text and an upload AttributeTextView. inflate builds the view tree and
 * hands it to bind. bind resolves each child by id, then either returns an instance with every
 * field set or throws.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentPraiseUploadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final AttributeTextView uploadView;

  public FragmentPraiseUploadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tipView,
      @NonNull AttributeTextView uploadView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tipView = tipView;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraiseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the root, so the addView below is the
    // only attach; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_praise_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPraiseUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AttributeTextView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      return new FragmentPraiseUploadBinding((FrameLayout) rootView, imageView, tipView,
          uploadView);
    }
    // id still holds the lookup that failed, so a missing tv_tip yields a message ending in
    // id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
