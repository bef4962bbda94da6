/*
 * Gives typed access to the nine views, the root plus eight children, of the
 * activity_subscribe_manage layout, whose root is a FrameLayout. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id, stops at the first one not found
 * and throws, and otherwise hands all of them to the constructor. Callers then reach the toolbar,
 * scroll view, pager and other views through the final fields, and getRoot returns the top view.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivitySubscribeManageBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind obtains it by casting the view it was
   * given to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivHeadPhoto;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final AttributeView viewBg;

  /**
   * Pager found under the id vp_rights; this binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 vpRights;

  public ActivitySubscribeManageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivHeadPhoto,
      @NonNull PlaceholderView placeholderView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvNickName, @NonNull AttributeView viewBg,
      @NonNull ViewPager2 vpRights) {
    // Plain assignments. A caller that builds a binding directly bypasses the lookups and must
    // supply non-null views itself.
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivHeadPhoto = ivHeadPhoto;
    this.placeholderView = placeholderView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvNickName = tvNickName;
    this.viewBg = viewBg;
    this.vpRights = vpRights;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_subscribe_manage, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view the layout root; this needs a non-null
      // parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path with id
    // still set to the failed lookup. For example, if scroll_view is missing, the three lookups
    // before it succeed and id holds R.id.scroll_view.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // If the view found under view_bg is of another class, the assignment to this custom type
      // fails with a ClassCastException rather than a null.
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp_rights;
      ViewPager2 vpRights = ViewBindings.findChildViewById(rootView, id);
      if (vpRights == null) {
        break missingId;
      }

      return new ActivitySubscribeManageBinding((FrameLayout) rootView, clMain, ivHeadPhoto,
          placeholderView, scrollView, toolbar, tvNickName, viewBg, vpRights);
    }
    // getResourceName yields the full name of the missing id for the message; the exception type
    // is NullPointerException, so handlers must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
