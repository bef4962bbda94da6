/*
 * Binds the fragment_common layout, a FrameLayout root with a cancel button, a submit button and a
 * text view. It uses the same three ids and view types as FragmentAccountBindBinding, but inflates
 * a different layout resource. inflate hands the new root to bind. bind checks the children in
 * order and constructs the binding only when none is missing.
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

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeTextView cancelView;

  @NonNull
  public final AttributeTextView submitView;

  @NonNull
  public final TextView textView;

  /**
   * Assigns the views as given; only bind checks that they exist and belong to this layout.
   */
  public FragmentCommonBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeTextView cancelView, @NonNull AttributeTextView submitView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.submitView = submitView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout parameters suited to parent
    // but leaves it detached until the optional addView below. That addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    // Order of the checks: tv_cancel, tv_submit, tv_text. For example, if only tv_text is missing,
    // both buttons are found first and the exception names tv_text.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCommonBinding((FrameLayout) rootView, cancelView, submitView, textView);
    }
    // id holds the first lookup that failed; its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
