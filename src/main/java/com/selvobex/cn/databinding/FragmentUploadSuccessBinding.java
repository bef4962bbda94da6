/*
 * Binds the fragment_upload_success layout: a FrameLayout root with two plain text views and one
 * attribute text view used as a submit control. inflate creates the tree and delegates to bind,
 * which finds tv_content, tv_submit and tv_text in that order and either builds the binding or
 * throws naming the first one absent.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentUploadSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AttributeTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  public FragmentUploadSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull AttributeTextView tvSubmit, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving the block early keeps the id of the missing
    // view for the message below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentUploadSuccessBinding((FrameLayout) rootView, tvContent, tvSubmit, tvText);
    }
    // For example, if tv_submit is absent the exception text ends in the name of that id, giving
    // the maintainer the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
