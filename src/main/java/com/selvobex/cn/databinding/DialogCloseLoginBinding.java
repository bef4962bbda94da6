/*
 * Binds the close-login dialog's views to typed fields. inflate builds the layout unattached, adds
 * it to the parent on request and calls bind. bind looks up five children by id, in the order the
 * fields are declared, and returns a binding only if every one is found. The root is a
 * FrameLayout, while clRoot is a separate AttributeConstraintLayout found by id, so getRoot and
 * clRoot refer to two views.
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

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class DialogCloseLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AttributeTextView tvLogin;

  @NonNull
  public final TextView tvNotNeed;

  /**
   * Stores the five views as given without checking them; only bind confirms they were found in
   * the layout.
   */
  public DialogCloseLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AttributeConstraintLayout clRoot, @NonNull ImageView ivTop,
      @NonNull TextView tvContent, @NonNull AttributeTextView tvLogin, @NonNull TextView tvNotNeed) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvNotNeed = tvNotNeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while making inflate
    // return the root itself.
    View root = inflater.inflate(R.layout.dialog_close_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseLoginBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_root;
      // If any lookup returns null, the block is left via break, skipping the return and landing
      // on the exception below.
      AttributeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = R.id.tv_login;
      AttributeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_need;
      TextView tvNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNeed == null) {
        break missingId;
      }

      return new DialogCloseLoginBinding((FrameLayout) rootView, clRoot, ivTop, tvContent, tvLogin,
          tvNotNeed);
    }
    // Example: with cl_root, iv_top and tv_content found but tv_login absent, id is R.id.tv_login
    // and tv_not_need is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
