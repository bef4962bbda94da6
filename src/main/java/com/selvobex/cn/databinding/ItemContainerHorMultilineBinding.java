/*
 * Gives typed access to the seven required child views of the item_container_hor_multiline layout
 * and its ConstraintLayout root. inflate creates the layout without attaching it, optionally adds
 * it to the parent, and hands the root to bind. bind checks each id in turn, builds the binding
 * only when all of them resolve, and otherwise throws with the name of the first id that did not
 * resolve. The fields are final, so a new binding is needed for each new view tree.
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
import com.selvobex.cn.widget.InterceptTouchRecyclerView;

public final class ItemContainerHorMultilineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from iv_bg. seeMoreIcon, seeMoreText and viewTag come from iv_see_more, tv_see_more and
   * view_tag, as the lookups in bind show.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView seeMoreIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final InterceptTouchRecyclerView recyclerview;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final AttributeView viewTag;

  /**
   * recyclerview precedes headTitle here, the reverse of the field order, so positional callers
   * must follow this parameter list.
   */
  public ItemContainerHorMultilineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView seeMoreIcon, @NonNull ImageView titleIcon,
      @NonNull InterceptTouchRecyclerView recyclerview, @NonNull TextView headTitle,
      @NonNull TextView seeMoreText, @NonNull AttributeView viewTag) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.seeMoreIcon = seeMoreIcon;
    this.titleIcon = titleIcon;
    this.headTitle = headTitle;
    this.recyclerview = recyclerview;
    this.seeMoreText = seeMoreText;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHorMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs. The parent is still given so that it can supply layout params.
    View root = inflater.inflate(R.layout.item_container_hor_multiline, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHorMultilineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_see_more;
      ImageView seeMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreIcon == null) {
        break missingId;
      }

      // There is no iv_title lookup in this chain, so this layout binds without a title image; the
      // only image views required are iv_bg, iv_see_more and iv_title_icon.
      id = R.id.iv_title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      InterceptTouchRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.view_tag;
      AttributeView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // This succeeds only if the inflated root is a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new ItemContainerHorMultilineBinding((ConstraintLayout) rootView, bgImage, seeMoreIcon,
          titleIcon, recyclerview, headTitle, seeMoreText, viewTag);
    }
    // id still holds the id whose lookup failed. For instance, a layout missing tv_head_title
    // yields a message ending in the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
