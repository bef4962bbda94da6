/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout, resolving thirteen child
 * views by resource id and keeping them in final fields so callers reach them without repeated
 * lookups. Unlike the item bindings in this package, it has only bind and no inflate, so the
 * caller must supply a view it inflated itself. bind checks each id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.libpag.PAGView;

public final class IncludeVipCenterTopBinding implements ViewBinding {
  /**
   * Same object as layout; getRoot hands back this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Not a separate child: bind casts the root view itself into this field, so layout and rootView
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTabBar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final DanmakuView svDanmaku;

  /**
   * Refers to the ViewStub placeholder, not to what it inflates; once ViewStub.inflate runs, the
   * stub leaves the hierarchy, so this field keeps pointing at a detached stub and the inflated
   * view has to be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub tencentPlayerTopStub;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTabBarTitleLeft;

  @NonNull
  public final TextView tvTabBarTitleRight;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View viewBar;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was actually found.
   */
  public IncludeVipCenterTopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivAvatar, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTabBar, @NonNull ImageView ivTop, @NonNull PAGView pagView,
      @NonNull DanmakuView svDanmaku, @NonNull ViewStub tencentPlayerTopStub,
      @NonNull TextView tvNickName, @NonNull TextView tvTabBarTitleLeft,
      @NonNull TextView tvTabBarTitleRight, @NonNull TextView tvVipTime, @NonNull View viewBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.layout = layout;
    this.ivAvatar = ivAvatar;
    this.ivShadow = ivShadow;
    this.ivTabBar = ivTabBar;
    this.ivTop = ivTop;
    this.pagView = pagView;
    this.svDanmaku = svDanmaku;
    this.tencentPlayerTopStub = tencentPlayerTopStub;
    this.tvNickName = tvNickName;
    this.tvTabBarTitleLeft = tvTabBarTitleLeft;
    this.tvTabBarTitleRight = tvTabBarTitleRight;
    this.tvVipTime = tvVipTime;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches below rootView with ViewBindings.findChildViewById, which looks through the root's
   * descendants rather than the root itself, so rootView must be the layout's own ConstraintLayout
   * root and not a parent that holds it.
   */
  @NonNull
  public static IncludeVipCenterTopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The barrier is looked up before the root is cast, so a missing barrier is reported as a
      // missing view even when the root has the wrong type.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast happens here, before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException as soon as the barrier is found, without
      // checking the other ids.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_tab_bar;
      ImageView ivTabBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBar == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.sv_danmaku;
      DanmakuView svDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (svDanmaku == null) {
        break missingId;
      }

      // Found only while the stub is still in the hierarchy; binding a tree whose stub was already
      // inflated finds nothing here and throws naming tencent_player_top_stub.
      id = R.id.tencent_player_top_stub;
      ViewStub tencentPlayerTopStub = ViewBindings.findChildViewById(rootView, id);
      if (tencentPlayerTopStub == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_tab_bar_title_left;
      TextView tvTabBarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBarTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_tab_bar_title_right;
      TextView tvTabBarTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBarTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as layout.
      return new IncludeVipCenterTopBinding((ConstraintLayout) rootView, barrier, layout, ivAvatar,
          ivShadow, ivTabBar, ivTop, pagView, svDanmaku, tencentPlayerTopStub, tvNickName,
          tvTabBarTitleLeft, tvTabBarTitleRight, tvVipTime, viewBar);
    }
    // id still holds the last id tried, which is the first one found missing; for example, if
    // iv_shadow is absent the checks stop there and the message ends with the resource name for
    // iv_shadow, in the form package:id/iv_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
