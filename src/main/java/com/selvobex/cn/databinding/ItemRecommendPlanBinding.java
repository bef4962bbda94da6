/*
 * Gives typed access to the six named child views of the item_recommend_plan layout, whose root is
 * an AttributeConstraintLayout. inflate creates the tree from the layout resource and delegates to
 * bind. bind resolves the children in a fixed order, and the first one it cannot find ends the
 * lookup with a NullPointerException that names the ID. Once constructed, the object's references
 * are final and shared with every caller that holds the binding.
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

public final class ItemRecommendPlanBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFrom;

  @NonNull
  public final AttributeView viewBg;

  @NonNull
  public final AttributeView viewStroke;

  /**
   * No validation happens here; bind is the only method that confirms the six views exist before
   * calling this.
   */
  public ItemRecommendPlanBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleFrom, @NonNull AttributeView viewBg,
      @NonNull AttributeView viewStroke) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleFrom = tvTitleFrom;
    this.viewBg = viewBg;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new item root instead of the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.item_recommend_plan, parent, false);
    // Attaching is optional and happens after inflation, so a null parent is fine only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup below breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_from;
      TextView tvTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrom == null) {
        break missingId;
      }

      // viewBg and viewStroke are both AttributeView, so the declared type alone does not tell
      // them apart; only the ID does.
      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      AttributeView viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AttributeConstraintLayout, or a
      // ClassCastException is thrown here.
      return new ItemRecommendPlanBinding((AttributeConstraintLayout) rootView, ivCover,
          tvSubtitle, tvTitle, tvTitleFrom, viewBg, viewStroke);
    }
    // Turns the failing numeric ID into its resource name, so the thrown message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
