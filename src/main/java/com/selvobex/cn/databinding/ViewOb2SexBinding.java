/*
 * Exposes the children of the view_ob2_sex layout, an included title section plus paired image,
 * shadow, label and selection views for two options, as typed fields. inflate creates the tree,
 * attaches it only on request, and returns bind's result. bind resolves the included title first
 * and binds it as a nested object, then looks up the eight remaining views in order. The first
 * missing id aborts the whole bind with an exception naming it, so a partly filled instance is
 * never returned.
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

public final class ViewOb2SexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included title; it is created in bind before any other lookup runs.
   */
  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivManShadow;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final ImageView ivWomanShadow;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * The two selection views are typed as AttributeView; the constructor takes them in the order
   * man, then woman.
   */
  @NonNull
  public final AttributeView viewSelectMan;

  @NonNull
  public final AttributeView viewSelectWoman;

  public ViewOb2SexBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOb2TitleBinding inTitle, @NonNull ImageView ivMan,
      @NonNull ImageView ivManShadow, @NonNull ImageView ivWoman, @NonNull ImageView ivWomanShadow,
      @NonNull TextView tvMan, @NonNull TextView tvWoman, @NonNull AttributeView viewSelectMan,
      @NonNull AttributeView viewSelectWoman) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.ivMan = ivMan;
    this.ivManShadow = ivManShadow;
    this.ivWoman = ivWoman;
    this.ivWomanShadow = ivWomanShadow;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
    this.viewSelectMan = viewSelectMan;
    this.viewSelectWoman = viewSelectWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2SexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the view is not attached here; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_ob2_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2SexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so a layout missing the title fails before any of the image or text views
      // are searched.
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Any exception thrown by IncludeOb2TitleBinding.bind for the included view propagates
      // unchanged, since nothing here catches it.
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_man_shadow;
      ImageView ivManShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivManShadow == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.iv_woman_shadow;
      ImageView ivWomanShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanShadow == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.view_select_man;
      AttributeView viewSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectMan == null) {
        break missingId;
      }

      id = R.id.view_select_woman;
      AttributeView viewSelectWoman = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectWoman == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewOb2SexBinding((ConstraintLayout) rootView, binding_inTitle, ivMan, ivManShadow,
          ivWoman, ivWomanShadow, tvMan, tvWoman, viewSelectMan, viewSelectWoman);
    }
    // Because lookups stop at the first failure, a layout missing both iv_man and
    // view_select_woman is reported only as iv_man.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
