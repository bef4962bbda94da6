/*
 * Inflates or binds a layout whose root is a ConstraintLayout and exposes its children, including
 * two nested bindings for included sub-layouts. inflate creates the tree and then calls bind, so
 * both entry points end in the same ID-by-ID walk. For each included view, bind wraps the found
 * View in that sub-layout's binding before moving on. The first missing ID stops the walk and is
 * reported by its resource name in a NullPointerException.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.ob2.widget.CustomNestedScrollview;

public final class ViewOb2AgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout clHint;

  /**
   * Holds the binding built from the view found at in_bottom, not that view itself.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final CustomNestedScrollview scrollview;

  @NonNull
  public final TextView tvAgeHintContent;

  @NonNull
  public final TextView tvAgeHintTitle;

  @NonNull
  public final ConstraintLayout viewContainer2;

  @NonNull
  public final AttributeView viewFg1;

  @NonNull
  public final AttributeView viewFg2;

  @NonNull
  public final WheelView wvOption;

  public ViewOb2AgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeConstraintLayout clHint, @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull IncludeOb2TitleBinding inTitle, @NonNull ImageView ivTag,
      @NonNull CustomNestedScrollview scrollview, @NonNull TextView tvAgeHintContent,
      @NonNull TextView tvAgeHintTitle, @NonNull ConstraintLayout viewContainer2,
      @NonNull AttributeView viewFg1, @NonNull AttributeView viewFg2, @NonNull WheelView wvOption) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.ivTag = ivTag;
    this.scrollview = scrollview;
    this.tvAgeHintContent = tvAgeHintContent;
    this.tvAgeHintTitle = tvAgeHintTitle;
    this.viewContainer2 = viewContainer2;
    this.viewFg1 = viewFg1;
    this.viewFg2 = viewFg2;
    this.wvOption = wvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand,
   * so the returned binding always wraps the inflated root rather than the parent.
   */
  @NonNull
  public static ViewOb2AgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout parameters are generated for it, even though the
    // root is not attached here.
    View root = inflater.inflate(R.layout.view_ob2_age, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; it is cast only at the final constructor call, after
   * every lookup and both nested binds.
   */
  @NonNull
  public static ViewOb2AgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.cl_hint;
      AttributeConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      // Found as a plain View because the next line binds it through IncludeOb2BottomBtnBinding;
      // if the include is absent, in_bottom is the ID reported.
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the walk, so this call completes before the
      // in_title lookup starts.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.scrollview;
      CustomNestedScrollview scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_age_hint_content;
      TextView tvAgeHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHintContent == null) {
        break missingId;
      }

      id = R.id.tv_age_hint_title;
      TextView tvAgeHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHintTitle == null) {
        break missingId;
      }

      id = R.id.view_container2;
      ConstraintLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      id = R.id.view_fg1;
      AttributeView viewFg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFg1 == null) {
        break missingId;
      }

      id = R.id.view_fg2;
      AttributeView viewFg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFg2 == null) {
        break missingId;
      }

      id = R.id.wv_option;
      // The last lookup; like every other child, it must be present, or the walk stops here and
      // wv_option is the reported ID.
      WheelView wvOption = ViewBindings.findChildViewById(rootView, id);
      if (wvOption == null) {
        break missingId;
      }

      return new ViewOb2AgeBinding((ConstraintLayout) rootView, clHint, binding_inBottom,
          binding_inTitle, ivTag, scrollview, tvAgeHintContent, tvAgeHintTitle, viewContainer2,
          viewFg1, viewFg2, wvOption);
    }
    // Runs only on the break path; id still holds the ID of the lookup that returned null, and it
    // is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
