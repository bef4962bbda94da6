/*
 * Binds the fragment_app_update layout, which holds a close image, a head image, a submit button
 * and a text view under a FrameLayout root. inflate creates the view tree and then defers to bind.
 * bind looks the four children up in a fixed order and throws at the first one that is absent,
 * before any instance is built. Callers that already hold the root view can call bind directly.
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

public final class FragmentAppUpdateBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; every other field is a descendant of it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the id iv_cancel, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final AttributeTextView submitView;

  @NonNull
  public final TextView textView;

  public FragmentAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView headView, @NonNull AttributeTextView submitView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.headView = headView;
    this.submitView = submitView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    // The checks run in the order iv_cancel, iv_head, tv_submit, tv_text. If both images are
    // missing, only iv_cancel is named, because the block exits at the first miss.
    missingId: {
      id = R.id.iv_cancel;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentAppUpdateBinding((FrameLayout) rootView, closeView, headView, submitView,
          textView);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
