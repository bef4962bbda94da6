/*
 * Wraps the notice-permission layout in an object with typed, final references to its title icon,
 * close icon, content text and next button. inflate builds the view tree from the layout resource
 * and passes its root to bind. bind looks up the four children in a fixed order and hands them,
 * with the root, to the constructor. bind can also be called on a tree inflated elsewhere.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentNoticePermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView content;

  /**
   * If the view under next_button is some other type, assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final AttributeTextView nextButton;

  public FragmentNoticePermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleIcon, @NonNull ImageView closeIcon, @NonNull TextView content, @NonNull AttributeTextView nextButton) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.closeIcon = closeIcon;
    this.content = content;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params. The root is
    // added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_icon, close_icon, content, next_button. The first one missing ends the
    // block with id still set to it, so only that ID is reported.
    missingId: {
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.next_button;
      AttributeTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentNoticePermissionBinding((ConstraintLayout) rootView, titleIcon, closeIcon, content, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
