/*
 * Holds typed references to the item_container_video layout, whose root is a CardView, plus its
 * video widget, text views and divider. The card field is not looked up as a child but comes from
 * casting the root, so rootView and cardView are the same object. bind checks the seven children
 * in a fixed order and throws, naming the first absent id, if any is missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.ContainerVideoView;

public final class ItemContainerVideoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same instance as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContainerVideoView containerVideoView;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final AttributeTextView tvStartPractice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivision;

  public ItemContainerVideoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ContainerVideoView containerVideoView, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull AttributeTextView tvStartPractice, @NonNull TextView tvTitle,
      @NonNull View viewDivision) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerVideoView = containerVideoView;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvStartPractice = tvStartPractice;
    this.tvTitle = tvTitle;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_container_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup so that a break carries the missing view's id to the
    // message built after the block.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when every child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.container_video_view;
      ContainerVideoView containerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoView == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_start_practice;
      AttributeTextView tvStartPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPractice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_division;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, stored as rootView
      // and as cardView.
      return new ItemContainerVideoBinding((CardView) rootView, cardView, containerVideoView,
          tvDes1, tvDes2, tvDes3, tvStartPractice, tvTitle, viewDivision);
    }
    // getResourceName gives the id's package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
