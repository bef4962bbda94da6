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

/**
 * Binds the horizontal play countdown layout, whose root is a FrameLayout holding two
 * ConstraintLayouts, a toolbar, a Group, text views, a background view and an included layout.
 * inflate creates the tree from R.layout.fragment_play_countdown_horizontal and hands the root to
 * bind. bind looks up the ten children in field order. The view at in_course is found as a plain
 * View and passed to IncludePlayCountdownHorBinding.bind, so that field holds a nested binding
 * rather than a view. The first missing id ends in a NullPointerException naming it.
 */
public final class FragmentPlayCountdownHorizontalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A child found by id and separate from rootLayout; getRoot returns the outer FrameLayout, not
   * this view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Toolbar countdownBar;

  @NonNull
  public final Group gpTitle;

  /**
   * Holds the nested binding built from the in_course view during bind, not the view itself.
   */
  @NonNull
  public final IncludePlayCountdownHorBinding inCourse;

  @NonNull
  public final AttributeTextView tvClose;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final AttributeTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttributeView viewBg;

  public FragmentPlayCountdownHorizontalBinding(@NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull Toolbar countdownBar, @NonNull Group gpTitle,
      @NonNull IncludePlayCountdownHorBinding inCourse, @NonNull AttributeTextView tvClose,
      @NonNull TextView tvCountdown, @NonNull AttributeTextView tvStart, @NonNull TextView tvTitle,
      @NonNull AttributeView viewBg) {
    this.rootLayout = rootLayout;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.countdownBar = countdownBar;
    this.gpTitle = gpTitle;
    this.inCourse = inCourse;
    this.tvClose = tvClose;
    this.tvCountdown = tvCountdown;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Returns the FrameLayout passed to bind, so callers attaching this screen get the outer frame,
   * with clRoot inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentPlayCountdownHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the FrameLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_play_countdown_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; that cast is made only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentPlayCountdownHorizontalBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View, and its null check comes before the nested bind, so a missing
      // include is reported under in_course.
      View inCourse = ViewBindings.findChildViewById(rootView, id);
      if (inCourse == null) {
        break missingId;
      }
      // Runs in sequence before tv_close and the later lookups, so whatever the nested bind does
      // happens before those ids are checked; id still holds R.id.in_course here until the next
      // assignment.
      IncludePlayCountdownHorBinding binding_inCourse = IncludePlayCountdownHorBinding.bind(inCourse);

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

      // Passes binding_inCourse, not the inCourse view, into the inCourse field.
      return new FragmentPlayCountdownHorizontalBinding((FrameLayout) rootView, clContent, clRoot,
          countdownBar, gpTitle, binding_inCourse, tvClose, tvCountdown, tvStart, tvTitle, viewBg);
    }
    // After a break, id names the first child that was not found, and its resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
