/*
 * Binds the fragment_three_app_jump layout: a FrameLayout root holding a content text view between
 * a cancel and a confirm attribute text view. Besides the three-argument inflate, a one-argument
 * form inflates without a parent. Both forms go through bind, which looks the three children up in
 * a fixed order and throws with the resource name of the first one missing.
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

public final class FragmentThreeAppJumpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AttributeTextView tvSure;

  public FragmentThreeAppJumpBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeTextView tvCancel, @NonNull TextView tvContent,
      @NonNull AttributeTextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeAppJumpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached; the
    // caller must attach it later or use it as a dialog or fragment view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeAppJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the inflater size the root by the parent's
    // rules; attaching is then done by hand only when requested.
    View root = inflater.inflate(R.layout.fragment_three_app_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeAppJumpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_cancel, tv_content, tv_sure; if several are missing, the first in this order
    // is the one named in the exception.
    missingId: {
      id = R.id.tv_cancel;
      AttributeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AttributeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type fails here with ClassCastException.
      return new FragmentThreeAppJumpBinding((FrameLayout) rootView, tvCancel, tvContent, tvSure);
    }
    // Reached only through a break, so id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
