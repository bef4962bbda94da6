/*
 * Wraps an inflated help-screen layout whose root is a ConstraintLayout and exposes typed fields
 * for its toolbar, a main ConstraintLayout, a title, four numbered titles and four circle views.
 * inflate produces the view tree and passes it to bind. bind finds each child by id in a fixed
 * order, exposes the root a second time as rootLayout, and throws for the first required child
 * that is missing.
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

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityScreenNoConnectHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final AttributeView viewCircle1;

  @NonNull
  public final AttributeView viewCircle2;

  @NonNull
  public final AttributeView viewCircle3;

  @NonNull
  public final AttributeView viewCircle4;

  /**
   * rootView and rootLayout receive the same object when built through bind, so either field
   * reaches the root. Values are stored without null checks.
   */
  public ActivityScreenNoConnectHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull AttributeView viewCircle1, @NonNull AttributeView viewCircle2,
      @NonNull AttributeView viewCircle3, @NonNull AttributeView viewCircle4) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewCircle3 = viewCircle3;
    this.viewCircle4 = viewCircle4;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenNoConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false applies the parent's layout params without adding
   * the root. The optional add below does the attaching.
   */
  @NonNull
  public static ActivityScreenNoConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_no_connect_help, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenNoConnectHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the view that was not found, which the code after
    // the block reports. With several missing, the earliest in this order wins, e.g. toolbar
    // before tv_title3.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, never rootView itself. The
      // root is therefore reused by a cast instead of a lookup, and this step cannot fail to the
      // error path. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // Assigning to the project's Toolbar type casts the found view. A view of another class
      // under this id throws ClassCastException instead of reporting a missing id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.view_circle1;
      AttributeView viewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.view_circle2;
      AttributeView viewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle2 == null) {
        break missingId;
      }

      id = R.id.view_circle3;
      AttributeView viewCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle3 == null) {
        break missingId;
      }

      id = R.id.view_circle4;
      AttributeView viewCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle4 == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed. The root is passed twice, once as
      // rootView and once as rootLayout.
      return new ActivityScreenNoConnectHelpBinding((ConstraintLayout) rootView, clMain, rootLayout,
          toolbar, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, viewCircle1, viewCircle2,
          viewCircle3, viewCircle4);
    }
    // getResourceName gives the full package:type/entry name for the id of the failed lookup,
    // which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
