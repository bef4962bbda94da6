/*
 * Typed view holder for the banner_challenge_resource layout: a ConstraintLayout root with an
 * inner AttributeConstraintLayout, two images and two text views. Unlike the first two activity
 * bindings, it offers only the three-argument inflate, so callers always state a parent, which may
 * be null, and whether to attach. bind checks each child once and builds the binding only when all
 * five are present.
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

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class BannerChallengeResourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inner container found under cl_root, distinct from rootView, which is the layout's own top
   * view.
   */
  @NonNull
  public final AttributeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final AttributeTextView tvChallenge;

  @NonNull
  public final TextView tvDes;

  public BannerChallengeResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clRoot, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTitle, @NonNull AttributeTextView tvChallenge,
      @NonNull TextView tvDes) {
    // No validation happens here; bind has already ensured every argument is non-null.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.ivTitle = ivTitle;
    this.tvChallenge = tvChallenge;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerChallengeResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand keeps the return value the layout root regardless of
    // the flag.
    View root = inflater.inflate(R.layout.banner_challenge_resource, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerChallengeResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which missing view is reported when several are absent: the first in
    // this order wins, so a layout lacking both iv_arrow and tv_des reports iv_arrow.
    missingId: {
      id = R.id.cl_root;
      AttributeConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_challenge;
      AttributeTextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new BannerChallengeResourceBinding((ConstraintLayout) rootView, clRoot, ivArrow,
          ivTitle, tvChallenge, tvDes);
    }
    // Full resource name of the id that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
