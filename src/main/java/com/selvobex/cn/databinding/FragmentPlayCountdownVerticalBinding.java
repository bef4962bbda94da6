/*
 * Gives typed, final references to the views of the vertical countdown layout, whose root is a
 * FrameLayout. inflate builds the tree from R.layout.fragment_play_countdown_vertical and hands
 * its root to bind. bind looks up each required child by id, one after another, and then either
 * passes them all to the constructor or throws for the first id it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class FragmentPlayCountdownVerticalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Toolbar countdownBar;

  /**
   * A ConstraintLayout Group is a helper that lists other views by id, and its visibility is
   * applied to those views, so it is not a container to add children to.
   */
  @NonNull
  public final Group gpTitle;

  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final IncludePlayCountdownVerBinding inCourse;

  @NonNull
  public final AttributeTextView tvClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final AttributeTextView tvStart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBg;

  public FragmentPlayCountdownVerticalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull Toolbar countdownBar, @NonNull Group gpTitle, @NonNull IncludePlayCountdownVerBinding inCourse,
      @NonNull AttributeTextView tvClose, @NonNull TextView tvCountdown,
      @NonNull AttributeTextView tvStart, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull AttributeView viewBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.countdownBar = countdownBar;
    this.gpTitle = gpTitle;
    this.inCourse = inCourse;
    this.tvClose = tvClose;
    this.tvCountdown = tvCountdown;
    this.tvStart = tvStart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayCountdownVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true inflate would return the parent instead of
    // the layout root. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_play_countdown_vertical, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayCountdownVerticalBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break out of the labeled block it still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.countdown_bar;
      Toolbar countdownBar = ViewBindings.findChildViewById(rootView, id);
      if (countdownBar == null) {
        break missingId;
      }

      id = R.id.gp_title;
      Group gpTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpTitle == null) {
        break missingId;
      }

      id = R.id.in_course;
      // Found as a plain View because it is the root of an included layout. It is wrapped in its
      // own binding on the next step, and only that binding is stored.
      View inCourse = ViewBindings.findChildViewById(rootView, id);
      if (inCourse == null) {
        break missingId;
      }
      IncludePlayCountdownVerBinding binding_inCourse = IncludePlayCountdownVerBinding.bind(inCourse);

      id = R.id.tv_close;
      AttributeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AttributeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Another root type gives ClassCastException
      // here, and only after every lookup has passed.
      return new FragmentPlayCountdownVerticalBinding((FrameLayout) rootView, clContent, clRoot,
          countdownBar, gpTitle, binding_inCourse, tvClose, tvCountdown, tvStart, tvSubTitle,
          tvTitle, viewBg);
    }
    // Only the first missing id is reported. If tv_start were absent, the checks from cl_content
    // through tv_countdown pass, id stays R.id.tv_start, and the message ends with its name in
    // package:id/tv_start form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
