/*
 * Binds the item_body3 layout, a FrameLayout root holding one AttributeTextView that is exposed as
 * text. inflate and bind follow the same sequence as the other item bindings: inflate without
 * attaching, optionally addView, then bind.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ItemBody3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Comes from the id tv_text, so the field name and the id differ.
   */
  @NonNull
  public final AttributeTextView text;

  public ItemBody3Binding(@NonNull FrameLayout rootView, @NonNull AttributeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemBody3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBody3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      AttributeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemBody3Binding((FrameLayout) rootView, text);
    }
    // Reached only when tv_text is absent, so the message always names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
