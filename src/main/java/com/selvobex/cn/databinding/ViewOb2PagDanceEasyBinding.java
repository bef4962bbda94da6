/*
 * Holds the views of the view_ob2_pag_dance_easy layout: a content container, an included title
 * layout, a PAGView from the libpag library and one TextView. inflate inflates the layout and
 * forwards the tree to bind. bind finds each child by id in turn and throws on the first one that
 * is absent, so a returned binding always has all four set.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ViewOb2PagDanceEasyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  /**
   * Found by the id pagView, which uses a different naming style from the other ids.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvDes1;

  public ViewOb2PagDanceEasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull IncludeOb2TitleBinding inTitle,
      @NonNull PAGView pagView, @NonNull TextView tvDes1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.inTitle = inTitle;
    this.pagView = pagView;
    this.tvDes1 = tvDes1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2PagDanceEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the root stays detached unless attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.view_ob2_pag_dance_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2PagDanceEasyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the return, so only a complete set of views reaches the
    // constructor. id then names the view that was missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The title include's view becomes the root of IncludeOb2TitleBinding, whose children are
      // reached through inTitle.
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here.
      return new ViewOb2PagDanceEasyBinding((ConstraintLayout) rootView, clContent, binding_inTitle,
          pagView, tvDes1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
