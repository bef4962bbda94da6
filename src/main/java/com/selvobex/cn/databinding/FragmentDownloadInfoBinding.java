/*
 * Binds the fragment_download_info layout, a LinearLayout root holding a title area, a row with
 * two buttons, a cancel button, a submit button, a message and a title. inflate builds the tree
 * and passes the root to bind. bind looks up the six children in a fixed order and creates the
 * binding only if all are found. Otherwise it throws, naming the first missing id, and no instance
 * exists.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentDownloadInfoBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * AttributeConstraintLayout from the rendalor widget package, found by id cl_download_title.
   */
  @NonNull
  public final AttributeConstraintLayout downloadTitleLayout;

  /**
   * Found by id ll_two_button; cancelView and submitView are looked up separately by their own ids
   * rather than through this layout.
   */
  @NonNull
  public final LinearLayout twoButtonLayout;

  @NonNull
  public final AttributeTextView cancelView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final AttributeTextView submitView;

  @NonNull
  public final TextView titleView;

  /**
   * Keeps the views as given; only bind checks them against the layout.
   */
  public FragmentDownloadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AttributeConstraintLayout downloadTitleLayout,
      @NonNull LinearLayout twoButtonLayout, @NonNull AttributeTextView cancelView,
      @NonNull TextView messageView, @NonNull AttributeTextView submitView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.downloadTitleLayout = downloadTitleLayout;
    this.twoButtonLayout = twoButtonLayout;
    this.cancelView = cancelView;
    this.messageView = messageView;
    this.submitView = submitView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root and uses parent only for layout
    // parameters. A true attachToParent calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    // Lookup order is cl_download_title, ll_two_button, tv_cancel, tv_message, tv_submit,
    // tv_title. For example, if tv_message and tv_title are both missing, the first four checks
    // reach tv_message and the exception names it.
    missingId: {
      id = R.id.cl_download_title;
      AttributeConstraintLayout downloadTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_two_button;
      LinearLayout twoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AttributeTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast; another root type throws ClassCastException.
      return new FragmentDownloadInfoBinding((LinearLayout) rootView, downloadTitleLayout,
          twoButtonLayout, cancelView, messageView, submitView, titleView);
    }
    // The resource name of the failing id becomes the tail of the exception message, in the form
    // "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
