/*
 * Binds the item_ob2_end2_video_dance layout: a video player, an image, two text views and an
 * AttributeView background, held in final fields. It uses the same tencent_player, tv_predict,
 * tv_reach_target and view_bg ids as the plain video layout, but requires only these five
 * children. inflate builds the tree detached, optionally attaches it, and calls bind. bind
 * resolves each child in order and throws on the first one it cannot find.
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
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ItemOb2End2VideoDanceBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final TencentPlayerView tencentPlayer;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView reachTarget;

  @NonNull
  public final AttributeView viewBg;

  public ItemOb2End2VideoDanceBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivGood, @NonNull TencentPlayerView tencentPlayer,
      @NonNull TextView predict, @NonNull TextView reachTarget, @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.tencentPlayer = tencentPlayer;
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
  public static ItemOb2End2VideoDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater size the root for that parent.
    // Attaching follows only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ob2_end2_video_dance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOb2End2VideoDanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names exactly the
    // child that failed. Children after it are never searched.
    missingId: {
      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      // The player is resolved second. If both the image and the player are missing, only iv_good
      // is reported.
      id = R.id.tencent_player;
      TencentPlayerView tencentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayer == null) {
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

      // All five children were found, so every @NonNull field is satisfied. The root itself must
      // be an AttributeConstraintLayout or the cast throws.
      return new ItemOb2End2VideoDanceBinding((AttributeConstraintLayout) rootView, ivGood,
          tencentPlayer, predict, reachTarget, viewBg);
    }
    // Runs only after a break. The message carries the full resource name of the missing id rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
