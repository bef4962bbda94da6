/*
 * Gives typed access to the views of the item_container_hor layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up eight
 * required children in a fixed order and either returns a binding that holds them or throws,
 * naming the first id it could not find. Every field is final and set only by the constructor, so
 * a binding stays tied to the one view tree it was built from.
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

public final class ItemContainerHorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under iv_bg. The other fields also come from the ids checked in bind, which differ
   * from the field names: for example, seeMoreText comes from tv_see_more and titleImage from
   * iv_title.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView seeMoreIcon;

  @NonNull
  public final ImageView titleImage;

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
   * The parameters are not in field order: recyclerview comes before headTitle, so a direct caller
   * must follow this list.
   */
  public ItemContainerHorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView seeMoreIcon, @NonNull ImageView titleImage, @NonNull ImageView titleIcon,
      @NonNull InterceptTouchRecyclerView recyclerview, @NonNull TextView headTitle,
      @NonNull TextView seeMoreText, @NonNull AttributeView viewTag) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.seeMoreIcon = seeMoreIcon;
    this.titleImage = titleImage;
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
  public static ItemContainerHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while inflate
    // still returns the root. With true, inflate would return parent itself, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_container_hor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHorBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new ItemContainerHorBinding((ConstraintLayout) rootView, bgImage, seeMoreIcon,
          titleImage, titleIcon, recyclerview, headTitle, seeMoreText, viewTag);
    }
    // This line is reached only through a break, so id holds the first missing id in check order.
    // If both iv_title and tv_see_more are absent, the message names iv_title. getResourceName
    // returns the full name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
