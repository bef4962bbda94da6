/*
 * Binds the item_body layout: a ConstraintLayout root holding an AttributeView, an ImageView and a
 * TextView. inflate creates the view tree and passes its root to bind. bind resolves the three
 * children in order and either returns a binding holding them or throws a NullPointerException
 * naming the first ID it could not find.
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

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeView attributeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ItemBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeView attributeView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.attributeView = attributeView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching waits for the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the block exits with id still set to the failed lookup; for example, a layout
    // without textView passes the first two checks and reports R.id.textView.
    missingId: {
      id = R.id.attributeView;
      AttributeView attributeView = (AttributeView) ViewBindings.findChildViewById(rootView, id);
      if (attributeView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBodyBinding((ConstraintLayout) rootView, attributeView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
