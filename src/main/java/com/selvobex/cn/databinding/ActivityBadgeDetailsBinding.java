/*
 * Holds typed references to the views of the activity_badge_details layout and gets them in one of
 * two ways. inflate builds the layout and hands its root to bind, while bind takes a root that is
 * already inflated. bind looks up eleven child views by id in a fixed order and builds the object
 * only when every one is found. The first absent id is reported by name in a NullPointerException.
 * All fields are final, so a binding keeps the views it found at bind time.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ActivityBadgeDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the root it is given to ConstraintLayout, so this is
   * the same object the caller inflated or supplied.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLightLeft;

  @NonNull
  public final ImageView ivLightRight;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AttributeTextView tvNext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  public ActivityBadgeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivClose, @NonNull ImageView ivLightLeft, @NonNull ImageView ivLightRight,
      @NonNull PAGView pagView, @NonNull TextView tvBadgeTitle, @NonNull TextView tvContent,
      @NonNull AttributeTextView tvNext, @NonNull TextView tvTime, @NonNull View viewLineLeft,
      @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.ivLightLeft = ivLightLeft;
    this.ivLightRight = ivLightRight;
    this.pagView = pagView;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTime = tvTime;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_badge_details, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_badge;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view of
      // another class under this id throws ClassCastException before the null check is reached.
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_light_left;
      ImageView ivLightLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLightLeft == null) {
        break missingId;
      }

      id = R.id.iv_light_right;
      ImageView ivLightRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRight == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AttributeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityBadgeDetailsBinding((ConstraintLayout) rootView, ivBadge, ivClose,
          ivLightLeft, ivLightRight, pagView, tvBadgeTitle, tvContent, tvNext, tvTime,
          viewLineLeft, viewLineRight);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name; for example, a missing iv_close gives a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
