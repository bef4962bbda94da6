/*
 * Binds the item_ob2_end2_video_dance2 layout: a PAG animation view, an image, two text views and
 * an AttributeView background, held in final fields. inflate inflates the layout detached,
 * attaches it on request, and calls bind. bind resolves the five required children in a fixed
 * order and throws on the first one that is absent. A binding is created only when every child was
 * found.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ItemOb2End2VideoDance2Binding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView reachTarget;

  @NonNull
  public final AttributeView viewBg;

  public ItemOb2End2VideoDance2Binding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivGood, @NonNull PAGView pagView, @NonNull TextView predict,
      @NonNull TextView reachTarget, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.pagView = pagView;
    this.predict = predict;
    this.reachTarget = reachTarget;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOb2End2VideoDance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching happens
    // separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_ob2_end2_video_dance2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2VideoDance2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups run top to bottom and stop at the first failure. If tv_predict is missing, the
    // tv_reach_target and view_bg lookups never run, and the message names tv_predict.
    missingId: {
      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView predict = ViewBindings.findChildViewById(rootView, id);
      if (predict == null) {
        break missingId;
      }

      id = R.id.tv_reach_target;
      TextView reachTarget = ViewBindings.findChildViewById(rootView, id);
      if (reachTarget == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null, which is what backs the @NonNull
      // on every field. The root must still be an AttributeConstraintLayout for the cast to
      // succeed.
      return new ItemOb2End2VideoDance2Binding((AttributeConstraintLayout) rootView, ivGood, pagView,
          predict, reachTarget, viewBg);
    }
    // The labeled block exits with id still set to the failed lookup's id, which is turned into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
