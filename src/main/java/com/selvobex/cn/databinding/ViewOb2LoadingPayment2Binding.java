/*
 * Binds view_ob2_loading_payment2 to typed fields: two constraint Groups, a plain ProgressBar, a
 * RingProgressBar, paired page-title and progress text views, and a TencentPlayerView. inflate
 * creates the tree and passes it to bind, which looks up the nine children in a fixed order. A
 * complete set goes to the constructor; the first missing id becomes a NullPointerException that
 * names it.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.cn.player.tencent.TencentPlayerView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.RingProgressBar;

public final class ViewOb2LoadingPayment2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from id gp_circle, as groupLine is read from gp_line, so a search by field name will not
   * find these ids in the layout.
   */
  @NonNull
  public final Group groupCircle;

  /**
   * A constraint Group has no content of its own; changing its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupLine;

  @NonNull
  public final ProgressBar lineProgressBar;

  /**
   * Typed as RingProgressBar, while lineProgressBar below is a plain ProgressBar; bind assigns
   * each lookup to its declared type.
   */
  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPageTitle2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TencentPlayerView videoView;

  public ViewOb2LoadingPayment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCircle, @NonNull Group groupLine, @NonNull ProgressBar lineProgressBar,
      @NonNull RingProgressBar progressBar, @NonNull TextView tvPageTitle,
      @NonNull TextView tvPageTitle2, @NonNull TextView tvProgress, @NonNull TextView tvProgress2,
      @NonNull TencentPlayerView videoView) {
    this.rootView = rootView;
    this.groupCircle = groupCircle;
    this.groupLine = groupLine;
    this.lineProgressBar = lineProgressBar;
    this.progressBar = progressBar;
    this.tvPageTitle = tvPageTitle;
    this.tvPageTitle2 = tvPageTitle2;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2LoadingPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_loading_payment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2LoadingPayment2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view; only after all
    // nine are found is the binding built.
    missingId: {
      id = R.id.gp_circle;
      Group groupCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupCircle == null) {
        break missingId;
      }

      id = R.id.gp_line;
      Group groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      // This id keeps the same camelCase spelling as the field, unlike the snake_case ids around
      // it.
      id = R.id.lineProgressBar;
      ProgressBar lineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lineProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title2;
      TextView tvPageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      TencentPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewOb2LoadingPayment2Binding((ConstraintLayout) rootView, groupCircle, groupLine,
          lineProgressBar, progressBar, tvPageTitle, tvPageTitle2, tvProgress, tvProgress2,
          videoView);
    }
    // Reached only through break; the message gives the resource name, such as
    // package:id/video_view, of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
