/*
 * Binds the fragment_privacy_retain layout: a FrameLayout root with a head image, cancel and
 * submit AttributeTextViews, and text and title TextViews. inflate builds the tree and defers to
 * bind. bind checks the five children in turn, then returns an instance holding all of them or
 * throws NullPointerException naming the first absent id.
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

public final class FragmentPrivacyRetainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final AttributeTextView cancelView;

  @NonNull
  public final AttributeTextView submitView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  /**
   * No validation happens here; bind supplies each argument only after its lookup returned
   * non-null, and the annotations do not stop nulls at run time.
   */
  public FragmentPrivacyRetainBinding(@NonNull FrameLayout rootView, @NonNull ImageView headView,
      @NonNull AttributeTextView cancelView, @NonNull AttributeTextView submitView,
      @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headView = headView;
    this.cancelView = cancelView;
    this.submitView = submitView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached; with true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_privacy_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyRetainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AttributeTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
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

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the layout's root to be a
      // FrameLayout.
      return new FragmentPrivacyRetainBinding((FrameLayout) rootView, headView, cancelView,
          submitView, textView, titleView);
    }
    // Example: with tv_submit absent, id equals R.id.tv_submit when the block is left, so the
    // message ends in id/tv_submit and tv_text and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
