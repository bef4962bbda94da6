/*
 * Gives typed access to the dialog_newbie_task layout: a ConstraintLayout root and eight children,
 * among them the clRoot container, five ImageViews, tvContent and tvSubmit. inflate creates the
 * tree and delegates to bind; bind resolves every child by id in a fixed order, and an instance is
 * built only when all eight resolve. Fields are final and set once in the constructor.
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

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class DialogNewbieTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by its own id, R.id.cl_root, separately from rootView.
   */
  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AttributeTextView tvSubmit;

  public DialogNewbieTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clRoot, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom, @NonNull ImageView ivClose, @NonNull ImageView ivContent,
      @NonNull ImageView ivTop, @NonNull TextView tvContent,
      @NonNull AttributeTextView tvSubmit) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only contributes layout parameters here; the tree is
    // attached, if at all, by the addView call below, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieTaskBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // The eight lookups run cl_root, iv_bg, iv_bottom, iv_close, iv_content, iv_top, tv_content,
    // tv_submit; if iv_bg and iv_top were both absent, the break would occur at iv_bg and iv_top
    // would go unreported.
    missingId: {
      id = R.id.cl_root;
      AttributeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new DialogNewbieTaskBinding((ConstraintLayout) rootView, clRoot, ivBg, ivBottom,
          ivClose, ivContent, ivTop, tvContent, tvSubmit);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
