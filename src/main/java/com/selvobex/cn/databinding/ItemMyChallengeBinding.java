/*
 * Binds item_my_challenge. bind looks up five required children, ivBanner, ivState, bottomLayout,
 * tvChallengeName and tvAwardDesc, in that order and keeps them with the ConstraintLayout root.
 * bottomLayout is itself a ConstraintLayout inside the root, and its two text views are found by
 * searching from the root rather than from bottomLayout. The first missing id stops the lookups
 * and is named in the thrown NullPointerException.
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

import com.selvobex.cn.R;

public final class ItemMyChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvAwardDesc;

  /**
   * Assigns every reference unchecked; bind is what guarantees that none is absent.
   */
  public ItemMyChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner, @NonNull ImageView ivState, @NonNull ConstraintLayout bottomLayout, @NonNull TextView tvChallengeName, @NonNull TextView tvAwardDesc) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivState = ivState;
    this.bottomLayout = bottomLayout;
    this.tvChallengeName = tvChallengeName;
    this.tvAwardDesc = tvAwardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to parent on request; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChallengeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; if bottom_layout is missing, id stays R.id.bottom_layout and the
    // two text views are not searched.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The view with this id must be a ConstraintLayout; a different class would fail at this
      // assignment.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_award_desc;
      TextView tvAwardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDesc == null) {
        break missingId;
      }

      // The outer root must also be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemMyChallengeBinding((ConstraintLayout) rootView, ivBanner, ivState, bottomLayout, tvChallengeName, tvAwardDesc);
    }
    // Turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
