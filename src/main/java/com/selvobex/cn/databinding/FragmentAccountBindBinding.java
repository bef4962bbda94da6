/*
 * Wraps the views of the fragment_account_bind layout so callers reach its cancel button, submit
 * button and text view as typed fields. inflate builds the view tree from resources and passes the
 * new root to bind. bind finds each required child by id and calls the constructor only once all
 * of them are found. A root inflated elsewhere can go straight to bind, and since every field is
 * final, an instance keeps the views that were present when it was bound.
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

public final class FragmentAccountBindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeTextView cancelView;

  @NonNull
  public final AttributeTextView submitView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views without checking them, so callers other than bind must pass views that really
   * come from this layout.
   */
  public FragmentAccountBindBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself rather than the parent,
    // while passing parent still lets the root's layout parameters be resolved against it. A true
    // attachToParent needs a non-null parent, because the addView call below dereferences it.
    View root = inflater.inflate(R.layout.fragment_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBindBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    // If tv_cancel is found but tv_submit is not, id still holds R.id.tv_submit at the break, so
    // the error message names that view, ending in ":id/tv_submit".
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

      // The cast requires the layout's root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentAccountBindBinding((FrameLayout) rootView, cancelView, submitView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
