/*
 * Gives typed access to the view_ob2_pag_temperament layout: a nested ConstraintLayout, an
 * included title section, an ImageView, a PAGView and a TextView, all under a ConstraintLayout
 * root. bind resolves them in the order cl_content, in_title, iv_des1, pagView, tv_des2 and throws
 * for the first one missing; inflate only creates the tree and delegates to bind.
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

import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ViewOb2PagTemperamentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final IncludeOb2TitleBinding includeTitle;

  @NonNull
  public final ImageView ivDes1;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvDes2;

  public ViewOb2PagTemperamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull IncludeOb2TitleBinding includeTitle,
      @NonNull ImageView ivDes1, @NonNull PAGView pagView, @NonNull TextView tvDes2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.includeTitle = includeTitle;
    this.ivDes1 = ivDes1;
    this.pagView = pagView;
    this.tvDes2 = tvDes2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2PagTemperamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ob2_pag_temperament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2PagTemperamentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id left as the
    // failing ID.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.in_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title's root is turned into an IncludeOb2TitleBinding before the ImageView
      // lookup.
      IncludeOb2TitleBinding binding_includeTitle = IncludeOb2TitleBinding.bind(includeTitle);

      id = R.id.iv_des1;
      ImageView ivDes1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDes1 == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and clContent is a separate ConstraintLayout found
      // by ID. The constructor takes both by position, so swapping them would still compile.
      return new ViewOb2PagTemperamentBinding((ConstraintLayout) rootView, clContent,
          binding_includeTitle, ivDes1, pagView, tvDes2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
