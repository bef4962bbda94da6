/*
 * Gives typed access to the view_ob2_pag_more_effective layout: an included bottom-button section,
 * an ImageView, two TextViews and a TencentPlayerView under an AttributeConstraintLayout root.
 * inflate creates the view tree and hands it to bind, which resolves the five children in a fixed
 * order; the first absent one stops the process with a NullPointerException naming its resource
 * ID.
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

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ViewOb2PagMoreEffectiveBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  /**
   * Wraps the included layout found under R.id.in_bottom rather than holding the raw View.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding includeBottomBtn;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitleOb;

  @NonNull
  public final TencentPlayerView videoView;

  public ViewOb2PagMoreEffectiveBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull IncludeOb2BottomBtnBinding includeBottomBtn, @NonNull ImageView ivLight,
      @NonNull TextView tvContent1, @NonNull TextView tvTitleOb,
      @NonNull TencentPlayerView videoView) {
    this.rootView = rootView;
    this.includeBottomBtn = includeBottomBtn;
    this.ivLight = ivLight;
    this.tvContent1 = tvContent1;
    this.tvTitleOb = tvTitleOb;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2PagMoreEffectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so a true flag needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.view_ob2_pag_more_effective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2PagMoreEffectiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a null result breaks to the code after the block with id
    // still naming the missing view.
    missingId: {
      id = R.id.in_bottom;
      View includeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomBtn == null) {
        break missingId;
      }
      // The included root is bound by its own binding class right after its null check, before the
      // remaining lookups run.
      IncludeOb2BottomBtnBinding binding_includeBottomBtn = IncludeOb2BottomBtnBinding.bind(includeBottomBtn);

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_ob;
      TextView tvTitleOb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOb == null) {
        break missingId;
      }

      id = R.id.video_view;
      TencentPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must actually be an AttributeConstraintLayout for this cast to succeed.
      return new ViewOb2PagMoreEffectiveBinding((AttributeConstraintLayout) rootView,
          binding_includeBottomBtn, ivLight, tvContent1, tvTitleOb, videoView);
    }
    // Only reached through a break. For example, if iv_light and video_view are both absent,
    // iv_light is checked first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
