/*
 * Gives typed access to the five named children of the view_plan_progress layout and its
 * ConstraintLayout root. A caller either uses inflate, which builds the layout and hands its root
 * to bind, or calls bind on a root it already has. bind searches for each child by id in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws, naming the
 * first absent id.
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

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class ViewPlanProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressDes;

  @NonNull
  public final AttributeView viewBg;

  @NonNull
  public final AttributeView viewProgress;

  public ViewPlanProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTarget,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressDes, @NonNull AttributeView viewBg,
      @NonNull AttributeView viewProgress) {
    this.rootView = rootView;
    this.ivTarget = ivTarget;
    this.tvProgress = tvProgress;
    this.tvProgressDes = tvProgressDes;
    this.viewBg = viewBg;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for the root's layout
    // parameters. The root joins parent in the next step, and only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plan_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // id is set before each search, so a break leaves it naming the child that failed. Example:
    // with iv_target present and tv_progress absent, id becomes R.id.tv_progress, the search gives
    // null, and control jumps to the exception below.
    missingId: {
      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_des;
      TextView tvProgressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDes == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AttributeView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_progress;
      AttributeView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ViewPlanProgressBinding((ConstraintLayout) rootView, ivTarget, tvProgress,
          tvProgressDes, viewBg, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
