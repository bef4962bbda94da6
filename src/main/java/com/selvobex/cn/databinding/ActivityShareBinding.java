/*
 * Inflates the activity_share layout, whose root is a FrameLayout, and binds ten required
 * children, including an inner ConstraintLayout, a constraint Barrier, a RecyclerView and a
 * ViewPager2. Both inflate overloads hand the new view to bind. bind resolves the ids from barrier
 * to viewPager in order and throws at the first one it cannot find. Only after all ten succeed is
 * the root cast and the binding built.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.PlaceholderView;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Barrier is a constraint helper but still a View with an id, so bind requires it like any other
   * child.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Distinct from rootView, which is the FrameLayout; code that needs the constraint container
   * must use this field rather than getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AttributeTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any class carrying the id view is accepted; this lookup fails only when
   * the id is absent.
   */
  @NonNull
  public final View view;

  /**
   * ViewPager2, unlike the androidx ViewPager in ActivitySelectedPlanBinding, so a view of the
   * older class with this id fails in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAward,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AttributeTextView tvShare, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clRoot = clRoot;
    this.ivAward = ivAward;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent used only for layout parameters; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AttributeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Result stays a plain View, so no class check applies and only a null result can stop the
      // walk here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups passed; argument order follows the constructor, which holds the references
      // without further checks.
      return new ActivityShareBinding((FrameLayout) rootView, barrier, clRoot, ivAward,
          placeholderView, recyclerView, toolbar, tvShare, tvTitle, view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
