/*
 * Wraps an inflated help-screen layout whose root is a LinearLayout and exposes typed final fields
 * for nineteen views beneath it. These are a toolbar, a main ConstraintLayout, a general title, a
 * no-connect text, and five numbered sets of title, details text and circle view. inflate builds
 * the view tree from the layout resource and delegates to bind. bind resolves every child by id
 * and returns a binding only when all nineteen exist, otherwise it throws for the first one
 * missing. Instances are immutable: every field is final and set once by the constructor.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityScreenHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetails1;

  @NonNull
  public final TextView tvDetails2;

  @NonNull
  public final TextView tvDetails3;

  @NonNull
  public final TextView tvDetails4;

  @NonNull
  public final TextView tvDetails5;

  @NonNull
  public final TextView tvNoConnect;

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
  public final TextView tvTitle5;

  @NonNull
  public final AttributeView viewCircle1;

  @NonNull
  public final AttributeView viewCircle2;

  @NonNull
  public final AttributeView viewCircle3;

  @NonNull
  public final AttributeView viewCircle4;

  @NonNull
  public final AttributeView viewCircle5;

  /**
   * Assigns each view unchanged and does no checks of its own. bind calls it only after every
   * lookup has returned non-null.
   */
  public ActivityScreenHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Toolbar toolbar, @NonNull TextView tvDetails1,
      @NonNull TextView tvDetails2, @NonNull TextView tvDetails3, @NonNull TextView tvDetails4,
      @NonNull TextView tvDetails5, @NonNull TextView tvNoConnect, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull AttributeView viewCircle1,
      @NonNull AttributeView viewCircle2, @NonNull AttributeView viewCircle3,
      @NonNull AttributeView viewCircle4, @NonNull AttributeView viewCircle5) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.toolbar = toolbar;
    this.tvDetails1 = tvDetails1;
    this.tvDetails2 = tvDetails2;
    this.tvDetails3 = tvDetails3;
    this.tvDetails4 = tvDetails4;
    this.tvDetails5 = tvDetails5;
    this.tvNoConnect = tvNoConnect;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewCircle3 = viewCircle3;
    this.viewCircle4 = viewCircle4;
    this.viewCircle5 = viewCircle5;
  }

  /**
   * Returns the LinearLayout root itself, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityScreenHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false so its layout params apply while the root
   * stays detached. It is then added explicitly only when asked.
   */
  @NonNull
  public static ActivityScreenHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_help, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup below follows one pattern: set id, search, and leave the block on null. The
    // code after the block therefore always sees the id of the first view that failed, in the
    // order written here. That order runs toolbar, details, no-connect, titles, then circles.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment to Toolbar casts whatever view carries this id. A view of another class
      // under the same id throws ClassCastException rather than breaking to the error path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_details1;
      TextView tvDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_details2;
      TextView tvDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_details3;
      TextView tvDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails3 == null) {
        break missingId;
      }

      id = R.id.tv_details4;
      TextView tvDetails4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_details5;
      TextView tvDetails5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails5 == null) {
        break missingId;
      }

      id = R.id.tv_no_connect;
      TextView tvNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnect == null) {
        break missingId;
      }

      // tv_title is a separate id from tv_title1 to tv_title5, and each is looked up and must
      // exist on its own.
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

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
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

      id = R.id.view_circle5;
      AttributeView viewCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle5 == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityScreenHelpBinding((LinearLayout) rootView, clMain, toolbar, tvDetails1,
          tvDetails2, tvDetails3, tvDetails4, tvDetails5, tvNoConnect, tvTitle, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, viewCircle1, viewCircle2, viewCircle3,
          viewCircle4, viewCircle5);
    }
    // Builds the message from the full resource name of the failing id. For example, if
    // view_circle5 alone were absent, every earlier lookup would pass and its name would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
