/*
 * Wraps the views of the fragment_privacy_update layout as typed fields so callers avoid repeated
 * lookups. Either inflate builds the layout and passes its root to bind, or a caller hands an
 * already inflated root to bind directly. bind resolves the seven child IDs one after another and
 * either returns a fully populated instance or throws, naming the first ID it could not find.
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
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class FragmentPrivacyUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AttributeTextView tvCancel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AttributeTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewMask;

  public FragmentPrivacyUpdateBinding(@NonNull FrameLayout root, @NonNull ImageView ivHead,
      @NonNull AttributeTextView tvCancel, @NonNull TextView tvPrivacy,
      @NonNull AttributeTextView tvSubmit, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull AttributeView viewMask) {
    this.root = root;
    this.ivHead = ivHead;
    this.tvCancel = tvCancel;
    this.tvPrivacy = tvPrivacy;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params for the root, and
    // attaching happens just below. Because addView is called on parent, a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_privacy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw below. id still holds the ID just searched,
    // so the message names the first missing view: if iv_head is found but tv_cancel is not, the
    // error reports tv_cancel.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AttributeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask;
      AttributeView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPrivacyUpdateBinding((FrameLayout) rootView, ivHead, tvCancel, tvPrivacy,
          tvSubmit, tvText, tvTitle, viewMask);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
