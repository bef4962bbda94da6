/*
 * Binds the pay-challenge-result layout to typed fields. The inflate overloads inflate
 * R.layout.activity_pay_challenge_result and delegate to bind, which looks up ten child views in a
 * fixed order. Several of those views are the custom Attribute widget types rather than plain
 * framework views. A missing id ends the lookup with a NullPointerException that names it.
 * Otherwise the constructor stores all eleven references, root included, in final fields.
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
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ActivityPayChallengeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AttributeConstraintLayout rather than ConstraintLayout, so the view bind finds
   * under cl_hint must be of that type.
   */
  @NonNull
  public final AttributeConstraintLayout clHint;

  @NonNull
  public final ImageView ivChallengeTag;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMegaphone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvChallengeHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AttributeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBg;

  public ActivityPayChallengeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clHint, @NonNull ImageView ivChallengeTag,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMegaphone, @NonNull ImageView ivTop,
      @NonNull TextView tvChallengeHint, @NonNull TextView tvHint, @NonNull AttributeTextView tvSure,
      @NonNull TextView tvTitle, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.ivChallengeTag = ivChallengeTag;
    this.ivEmoji = ivEmoji;
    this.ivMegaphone = ivMegaphone;
    this.ivTop = ivTop;
    this.tvChallengeHint = tvChallengeHint;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the returned view is this layout's root and not the
    // parent. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_pay_challenge_result, parent, false);
    // Callers must supply a non-null parent whenever they ask for attaching, since addView is
    // invoked on it unconditionally here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayChallengeResultBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // The lookups run in declaration order. Example: if cl_hint through tv_sure are present but
    // tv_title is absent, id holds R.id.tv_title when the block exits, and that name is reported.
    missingId: {
      id = R.id.cl_hint;
      AttributeConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.iv_challenge_tag;
      ImageView ivChallengeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeTag == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_megaphone;
      ImageView ivMegaphone = ViewBindings.findChildViewById(rootView, id);
      if (ivMegaphone == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_challenge_hint;
      TextView tvChallengeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AttributeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as AttributeView here, although a layout with the same id name in another binding is
      // read as a plain View.
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded, so none of the arguments can be null.
      return new ActivityPayChallengeResultBinding((ConstraintLayout) rootView, clHint,
          ivChallengeTag, ivEmoji, ivMegaphone, ivTop, tvChallengeHint, tvHint, tvSure, tvTitle,
          viewBg);
    }
    // Resolves the failing id to its resource entry name for the exception message. A bare integer
    // would say little in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
