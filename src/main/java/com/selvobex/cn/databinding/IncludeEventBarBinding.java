/*
 * Binds the two images, the content row and the event-name text of an event bar whose root is a
 * ConstraintLayout. bind looks up the four children by id in a fixed order, and the first one not
 * found stops it with an exception that names the id. When all four are present, it casts the root
 * and returns the binding, which callers read through its fields and getRoot.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeLinearLayout;
import com.selvobex.cn.R;

public final class IncludeEventBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Held as the custom LinearLayout subclass, so bind fails with ClassCastException if the layout
   * uses a plain LinearLayout under this id.
   */
  @NonNull
  public final AttributeLinearLayout llContent;

  @NonNull
  public final TextView tvEventName;

  public IncludeEventBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivSelect, @NonNull AttributeLinearLayout llContent,
      @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventBarBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message names the child that failed, for example
    // tv_event_name if the first three were found.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      AttributeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // The constructor receives views already checked for null, which is what makes the @NonNull
      // fields hold.
      return new IncludeEventBarBinding((ConstraintLayout) rootView, ivContent, ivSelect, llContent,
          tvEventName);
    }
    // The resource name comes from the root's own Resources, so it resolves the same way the
    // layout's ids did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
