/*
 * Wraps the item_default_viewpage layout with only its root, typed as a plain View. bind does no
 * child lookups and does not cast, so any root declared by the layout is accepted; the only
 * failure is a null argument.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvobex.cn.R;

public final class ItemDefaultViewpageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * No checks here; null rejection happens in bind.
   */
  public ItemDefaultViewpageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the explicit addView that
    // follows does that when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_default_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultViewpageBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException carrying the message "rootView" before any
    // binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemDefaultViewpageBinding(rootView);
  }
}
