/*
 * Binds the fragment_challenge_rule layout, a FrameLayout root holding a background image, a close
 * image and a scroll view. inflate creates the tree and passes the root to bind, which looks up
 * the three children in order. bind builds the instance only when all three are present, and
 * otherwise throws naming the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class FragmentChallengeRuleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Taken from the view with id iv_bg.
   */
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView closeView;

  /**
   * Taken from the view with id scroll_view. Content placed inside it is not held by this binding
   * and has to be reached through this field.
   */
  @NonNull
  public final ScrollView scrollView;

  public FragmentChallengeRuleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ImageView closeView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeView = closeView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root; parent only supplies layout
    // parameters here. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeRuleBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    // Example: with iv_bg present and iv_close missing, id equals R.id.iv_close at the break, and
    // the message ends in ":id/iv_close".
    missingId: {
      id = R.id.iv_bg;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentChallengeRuleBinding((FrameLayout) rootView, backgroundView, closeView,
          scrollView);
    }
    // getResourceName expands the int id into its "package:type/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
