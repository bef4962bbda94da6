/*
 * Binds the activity_persional_recommond layout's toolbar, the CheckBox with id switch_recommend,
 * and an explanatory TextView. inflate builds the view tree and calls bind. bind finds the three
 * views by id in order and throws a NullPointerException naming the first one that is absent. The
 * binding reads no state from the views; the check box's checked value is whatever the layout or
 * the caller sets.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityPersionalRecommondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite the switch_recommend id, this view is a CheckBox, so the layout element must be a
   * CheckBox or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CheckBox recommendSwitch;

  @NonNull
  public final TextView arithmeticExplain;

  public ActivityPersionalRecommondBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull CheckBox recommendSwitch, @NonNull TextView arithmeticExplain) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recommendSwitch = recommendSwitch;
    this.arithmeticExplain = arithmeticExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionalRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionalRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attaching is requested, the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_persional_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionalRecommondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      CheckBox recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.tv_arithmetic_explain;
      TextView arithmeticExplain = ViewBindings.findChildViewById(rootView, id);
      if (arithmeticExplain == null) {
        break missingId;
      }

      return new ActivityPersionalRecommondBinding((ConstraintLayout) rootView, toolbar, recommendSwitch, arithmeticExplain);
    }
    // Reached only through a break. For a missing tv_arithmetic_explain, the message ends with
    // id/tv_arithmetic_explain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
