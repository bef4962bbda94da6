/*
 * Wraps the activity_onboarding2 layout: six direct views plus two included sub-layouts, each
 * exposed as its own nested binding. bind finds every id in order, and for the two include ids it
 * passes the found view to the nested binding's own bind before continuing. Only when all eight
 * lookups succeed is the constructor called; otherwise the first missing id is reported in an
 * exception.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ActivityOnboarding2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding object built from the in_program view rather than that view itself.
   */
  @NonNull
  public final IncludeOb2ProgramBinding inProgram;

  @NonNull
  public final IncludeOb2Program2Binding inProgram2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain ConstraintLayout here, unlike the custom Toolbar used by the notice and order
   * bindings in this package.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHintDebug;

  @NonNull
  public final AttributeTextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOb2ProgramBinding inProgram, @NonNull IncludeOb2Program2Binding inProgram2,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvHintDebug, @NonNull AttributeTextView tvSkip,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.inProgram = inProgram;
    this.inProgram2 = inProgram2;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvHintDebug = tvHintDebug;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.in_program;
      // The include id is fetched as a plain View and only checked for null here; the whole view
      // is then handed to IncludeOb2ProgramBinding.bind.
      View inProgram = ViewBindings.findChildViewById(rootView, id);
      if (inProgram == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding is built before in_program2 and the
      // later ids are searched; an exception from it ends this bind as well.
      IncludeOb2ProgramBinding binding_inProgram = IncludeOb2ProgramBinding.bind(inProgram);

      id = R.id.in_program2;
      View inProgram2 = ViewBindings.findChildViewById(rootView, id);
      if (inProgram2 == null) {
        break missingId;
      }
      IncludeOb2Program2Binding binding_inProgram2 = IncludeOb2Program2Binding.bind(inProgram2);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint_debug;
      TextView tvHintDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDebug == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AttributeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor receives the two nested bindings, not the include views they were built
      // from.
      return new ActivityOnboarding2Binding((ConstraintLayout) rootView, binding_inProgram,
          binding_inProgram2, ivBack, toolbar, tvHintDebug, tvSkip, tvTitle, viewPager);
    }
    // id still holds whichever lookup failed, including either include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
