/*
 * Binds the view_play_speed layout: three AttributeLinearLayouts, each paired with a TextView,
 * under a ConstraintLayout root. inflate creates the layout and forwards its root to bind. bind
 * finds all six children by id in the order fast, normal, slow, and returns a binding only when
 * none is missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeLinearLayout;
import com.selvobex.cn.R;

public final class ViewPlaySpeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeLinearLayout speedFast;

  @NonNull
  public final TextView speedFastCurrent;

  @NonNull
  public final AttributeLinearLayout speedNormal;

  @NonNull
  public final TextView speedNormalCurrent;

  @NonNull
  public final AttributeLinearLayout speedSlow;

  @NonNull
  public final TextView speedSlowCurrent;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found under the root.
   */
  public ViewPlaySpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeLinearLayout speedFast, @NonNull TextView speedFastCurrent,
      @NonNull AttributeLinearLayout speedNormal, @NonNull TextView speedNormalCurrent,
      @NonNull AttributeLinearLayout speedSlow, @NonNull TextView speedSlowCurrent) {
    this.rootView = rootView;
    this.speedFast = speedFast;
    this.speedFastCurrent = speedFastCurrent;
    this.speedNormal = speedNormal;
    this.speedNormalCurrent = speedNormalCurrent;
    this.speedSlow = speedSlow;
    this.speedSlowCurrent = speedSlowCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_play_speed, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaySpeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.tv_speed_fast;
      // Field names drop the tv_ prefix of their ids: speedFast is found under R.id.tv_speed_fast,
      // and the same mapping holds for the five lookups that follow.
      AttributeLinearLayout speedFast = ViewBindings.findChildViewById(rootView, id);
      if (speedFast == null) {
        break missingId;
      }

      id = R.id.tv_speed_fast_current;
      TextView speedFastCurrent = ViewBindings.findChildViewById(rootView, id);
      if (speedFastCurrent == null) {
        break missingId;
      }

      id = R.id.tv_speed_normal;
      AttributeLinearLayout speedNormal = ViewBindings.findChildViewById(rootView, id);
      if (speedNormal == null) {
        break missingId;
      }

      id = R.id.tv_speed_normal_current;
      TextView speedNormalCurrent = ViewBindings.findChildViewById(rootView, id);
      if (speedNormalCurrent == null) {
        break missingId;
      }

      id = R.id.tv_speed_slow;
      AttributeLinearLayout speedSlow = ViewBindings.findChildViewById(rootView, id);
      if (speedSlow == null) {
        break missingId;
      }

      id = R.id.tv_speed_slow_current;
      TextView speedSlowCurrent = ViewBindings.findChildViewById(rootView, id);
      if (speedSlowCurrent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ViewPlaySpeedBinding((ConstraintLayout) rootView, speedFast, speedFastCurrent,
          speedNormal, speedNormalCurrent, speedSlow, speedSlowCurrent);
    }
    // Reached only through a break, when id holds the first id whose search returned null.
    // getResourceName turns that integer into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
