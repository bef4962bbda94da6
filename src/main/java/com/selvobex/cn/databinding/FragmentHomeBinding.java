/*
 * Inflates fragment_home and binds, under a ConstraintLayout root, a title TextView, a banner
 * ImageView, a SmartRefreshLayout, a RecyclerView and the app's PlaceholderView and
 * BottomRemindView. bind finds each child among the root's descendants, in declaration order, and
 * throws on the first absent one. The binding only locates views; nothing here configures refresh,
 * list adapter or placeholder state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.main.widget.BottomRemindView;
import com.selvobex.cn.widget.PlaceholderView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.iv_banner_info.
   */
  @NonNull
  public final ImageView bannerInfoImage;

  /**
   * Bound from R.id.refreshLayout, a camelCase ID unlike the snake_case IDs around it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * R.id.recycler_view is the same constant used by activity_question_detail; the search is
   * limited to this root, so this layout's own view is returned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlaceholderView placeholderView;

  /**
   * Bound from R.id.view_bottom_remind.
   */
  @NonNull
  public final BottomRemindView bottomRemindView;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull ImageView bannerInfoImage, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull PlaceholderView placeholderView, @NonNull BottomRemindView bottomRemindView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bannerInfoImage = bannerInfoImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.bottomRemindView = bottomRemindView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Order: title_text, iv_banner_info, refreshLayout, recycler_view, placeholder_view,
    // view_bottom_remind. If refreshLayout is missing, id is R.id.refreshLayout at the break, and
    // the later three are never checked.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_banner_info;
      ImageView bannerInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.view_bottom_remind;
      BottomRemindView bottomRemindView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemindView == null) {
        break missingId;
      }

      // All six were found; the cast needs a ConstraintLayout root.
      return new FragmentHomeBinding((ConstraintLayout) rootView, titleText, bannerInfoImage, refreshLayout, recyclerView, placeholderView, bottomRemindView);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
