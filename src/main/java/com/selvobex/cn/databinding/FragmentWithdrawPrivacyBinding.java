/*
 * Binds the fragment_withdraw_privacy layout, whose root is an AttributeLinearLayout holding a
 * title area, a head image, a two-button row with cancel and submit text views, and title and
 * message text views. inflate builds the tree and calls bind, which resolves all seven children in
 * a fixed order before building the binding. Any absent child stops the process with a
 * NullPointerException carrying that child's resource name, so a binding is only returned when
 * every field can be filled.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentWithdrawPrivacyBinding implements ViewBinding {
  @NonNull
  public final AttributeLinearLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clDownloadTitle;

  @NonNull
  public final ImageView ivHead;

  /**
   * Holds the row that contains the cancel and submit views; those two are also bound directly, so
   * callers need not search inside this row.
   */
  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final AttributeTextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AttributeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * All eight views are required; the constructor stores them as given and does no checks, so
   * callers other than bind must pass views from the same tree.
   */
  public FragmentWithdrawPrivacyBinding(@NonNull AttributeLinearLayout rootView,
      @NonNull AttributeConstraintLayout clDownloadTitle, @NonNull ImageView ivHead,
      @NonNull LinearLayout llTwoButton, @NonNull AttributeTextView tvCancel,
      @NonNull TextView tvMessage, @NonNull AttributeTextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDownloadTitle = clDownloadTitle;
    this.ivHead = ivHead;
    this.llTwoButton = llTwoButton;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AttributeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the root; attaching happens below only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cl_download_title to tv_title; id always holds the one being checked, so a
    // break reports exactly the first missing view in this order.
    missingId: {
      id = R.id.cl_download_title;
      AttributeConstraintLayout clDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_two_button;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AttributeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an AttributeLinearLayout; a plain LinearLayout or any other root fails
      // with ClassCastException.
      return new FragmentWithdrawPrivacyBinding((AttributeLinearLayout) rootView, clDownloadTitle,
          ivHead, llTwoButton, tvCancel, tvMessage, tvSubmit, tvTitle);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
