/*
 * Binds view_ob2_loading_payment, whose root is an AttributeConstraintLayout, to fourteen
 * children: four images, three linear layouts, five text views and two untyped views. inflate
 * creates the tree and passes it to bind. bind looks up each child by id in a fixed order and
 * either passes the complete set to the constructor or throws a NullPointerException naming the
 * first id that was missing.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

public final class ViewOb2LoadingPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so the layout's top element must be an
   * AttributeConstraintLayout.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivBodyInfo;

  @NonNull
  public final ImageView ivPracticeInfo;

  @NonNull
  public final ImageView ivTarget;

  /**
   * Read from id ll_1; ll2 and ll3 come from ll_2 and ll_3 in the same way.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvBodyInfo;

  @NonNull
  public final TextView tvPeopleTitle;

  @NonNull
  public final TextView tvPracticeInfo;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTarget;

  /**
   * Declared as plain View, so any widget type under view_circle satisfies the lookup; code that
   * needs a specific type has to cast.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewCircle2;

  /**
   * Only assigns fields; callers that skip bind must pass views from one tree in the declared
   * order.
   */
  public ViewOb2LoadingPaymentBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull ImageView ivBody, @NonNull ImageView ivBodyInfo, @NonNull ImageView ivPracticeInfo,
      @NonNull ImageView ivTarget, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView tvBodyInfo, @NonNull TextView tvPeopleTitle,
      @NonNull TextView tvPracticeInfo, @NonNull TextView tvProgram, @NonNull TextView tvTarget,
      @NonNull View viewCircle, @NonNull View viewCircle2) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivBodyInfo = ivBodyInfo;
    this.ivPracticeInfo = ivPracticeInfo;
    this.ivTarget = ivTarget;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvBodyInfo = tvBodyInfo;
    this.tvPeopleTitle = tvPeopleTitle;
    this.tvPracticeInfo = tvPracticeInfo;
    this.tvProgram = tvProgram;
    this.tvTarget = tvTarget;
    this.viewCircle = viewCircle;
    this.viewCircle2 = viewCircle2;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2LoadingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_ob2_loading_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2LoadingPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id left on the missing view; only a full
    // set of fourteen reaches the return.
    missingId: {
      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.iv_body_info;
      ImageView ivBodyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyInfo == null) {
        break missingId;
      }

      id = R.id.iv_practice_info;
      ImageView ivPracticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeInfo == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_body_info;
      TextView tvBodyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyInfo == null) {
        break missingId;
      }

      // The same tv_people_title id is bound by ViewOb2LoadingPayment4Binding and
      // ViewOb2LoseWeight2Binding, each within its own layout's tree.
      id = R.id.tv_people_title;
      TextView tvPeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice_info;
      TextView tvPracticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeInfo == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // These two are the only lookups declared as plain View; for each, finding any view under
      // the id is enough.
      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_circle2;
      View viewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AttributeConstraintLayout, even when every
      // child was found.
      return new ViewOb2LoadingPaymentBinding((AttributeConstraintLayout) rootView, ivBody,
          ivBodyInfo, ivPracticeInfo, ivTarget, ll1, ll2, ll3, tvBodyInfo, tvPeopleTitle,
          tvPracticeInfo, tvProgram, tvTarget, viewCircle, viewCircle2);
    }
    // Reached only through break; the message ends with a resource name such as package:id/ll_2
    // for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
