/*
 * Binds the views of the badge list dialog layout to typed fields. inflate builds the layout and
 * passes the new root to bind. bind looks up four children by id in a fixed order and either
 * returns a binding holding them all or throws, naming the first one that is absent.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class DialogBadgeListBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public DialogBadgeListBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false even when the caller asked to attach, because
    // attaching inside inflate makes it return the parent instead of the new root. Passing parent
    // still gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run in the order iv_bg, iv_close, recyclerView, tv_title; reordering them changes
    // which id is reported for a layout that lacks several views.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to AttributeConstraintLayout, so a root of another type throws
      // ClassCastException even after all four lookups succeed.
      return new DialogBadgeListBinding((AttributeConstraintLayout) rootView, ivBg, ivClose,
          recyclerView, tvTitle);
    }
    // Example: if iv_bg is found but iv_close is not, id still holds R.id.iv_close, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
