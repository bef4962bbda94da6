/*
 * Builds a typed holder for the views of the view_ob_2_agg_goals_need_adjusted layout, so callers
 * reach each child through a final field instead of searching by id. inflate creates the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up every required
 * child id in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. The included title section gets its own nested IncludeOb2TitleBinding. All
 * fields are set once in the constructor and never reassigned.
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

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class ViewOb2AggGoalsNeedAdjustedBinding implements ViewBinding {
  /**
   * The same object bind received, cast to AttributeConstraintLayout; getRoot returns it, so
   * placing or removing this one view moves the whole layout.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout goalsNeedAdjustedLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final AttributeConstraintLayout powerLayout;

  @NonNull
  public final AttributeConstraintLayout siteLayout;

  @NonNull
  public final AttributeConstraintLayout weightLayout;

  /**
   * Holds a nested binding for the included title layout found under in_title rather than a single
   * view, so the title part is reached through that binding.
   */
  @NonNull
  public final IncludeOb2TitleBinding titleBinding;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final ImageView bodyTypeImage;

  @NonNull
  public final ImageView powerImage;

  @NonNull
  public final ImageView siteImage;

  @NonNull
  public final ImageView weightImage;

  @NonNull
  public final AttributeTextView bodyText;

  /**
   * The pre texts are plain TextView while the matching value texts are AttributeTextView; each
   * declared type must match the view the layout puts under that id, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView bodyPreText;

  @NonNull
  public final AttributeTextView modifyInfoText;

  @NonNull
  public final AttributeTextView noModifyText;

  @NonNull
  public final AttributeTextView powerText;

  @NonNull
  public final TextView powerPreText;

  @NonNull
  public final AttributeTextView siteText;

  @NonNull
  public final TextView sitePreText;

  @NonNull
  public final AttributeTextView weightText;

  @NonNull
  public final TextView weightPreText;

  /**
   * Stores the views exactly as passed, with no lookup or null check; bind is the path that finds
   * and verifies each one before calling this.
   */
  public ViewOb2AggGoalsNeedAdjustedBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout bodyLayout,
      @NonNull ConstraintLayout goalsNeedAdjustedLayout, @NonNull ConstraintLayout leftLayout,
      @NonNull AttributeConstraintLayout powerLayout, @NonNull AttributeConstraintLayout siteLayout,
      @NonNull AttributeConstraintLayout weightLayout, @NonNull IncludeOb2TitleBinding titleBinding,
      @NonNull ImageView bodyImage, @NonNull ImageView bodyTypeImage, @NonNull ImageView powerImage,
      @NonNull ImageView siteImage, @NonNull ImageView weightImage,
      @NonNull AttributeTextView bodyText, @NonNull TextView bodyPreText,
      @NonNull AttributeTextView modifyInfoText, @NonNull AttributeTextView noModifyText,
      @NonNull AttributeTextView powerText, @NonNull TextView powerPreText,
      @NonNull AttributeTextView siteText, @NonNull TextView sitePreText,
      @NonNull AttributeTextView weightText, @NonNull TextView weightPreText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.goalsNeedAdjustedLayout = goalsNeedAdjustedLayout;
    this.leftLayout = leftLayout;
    this.powerLayout = powerLayout;
    this.siteLayout = siteLayout;
    this.weightLayout = weightLayout;
    this.titleBinding = titleBinding;
    this.bodyImage = bodyImage;
    this.bodyTypeImage = bodyTypeImage;
    this.powerImage = powerImage;
    this.siteImage = siteImage;
    this.weightImage = weightImage;
    this.bodyText = bodyText;
    this.bodyPreText = bodyPreText;
    this.modifyInfoText = modifyInfoText;
    this.noModifyText = noModifyText;
    this.powerText = powerText;
    this.powerPreText = powerPreText;
    this.siteText = siteText;
    this.sitePreText = sitePreText;
    this.weightText = weightText;
    this.weightPreText = weightPreText;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, narrowed to
   * AttributeConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static ViewOb2AggGoalsNeedAdjustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without attaching, so the root keeps suitable params if it is added on the next line.
    View root = inflater.inflate(R.layout.view_ob_2_agg_goals_need_adjusted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks 22 child ids under rootView through ViewBindings.findChildViewById, which yields null
   * when no child carries the id.
   */
  @NonNull
  public static ViewOb2AggGoalsNeedAdjustedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned just before every lookup, so after a break it holds exactly the id that
    // failed and no later id is checked; for example, if tv_site is absent while all earlier ids
    // are present, id is left as R.id.tv_site and the message names that element.
    missingId: {
      id = R.id.cl_body;
      AttributeConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cl_goals_need_adjusted;
      ConstraintLayout goalsNeedAdjustedLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsNeedAdjustedLayout == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.cl_power;
      AttributeConstraintLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.cl_site;
      AttributeConstraintLayout siteLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      AttributeConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // The include is found as a plain View, and only its presence is checked here;
      // IncludeOb2TitleBinding.bind then wraps it.
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding titleBinding = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_body;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.iv_body_type;
      ImageView bodyTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeImage == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView powerImage = ViewBindings.findChildViewById(rootView, id);
      if (powerImage == null) {
        break missingId;
      }

      id = R.id.iv_site;
      ImageView siteImage = ViewBindings.findChildViewById(rootView, id);
      if (siteImage == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView weightImage = ViewBindings.findChildViewById(rootView, id);
      if (weightImage == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AttributeTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.tv_body_pre;
      TextView bodyPreText = ViewBindings.findChildViewById(rootView, id);
      if (bodyPreText == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      AttributeTextView modifyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (modifyInfoText == null) {
        break missingId;
      }

      id = R.id.tv_no_modify;
      AttributeTextView noModifyText = ViewBindings.findChildViewById(rootView, id);
      if (noModifyText == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AttributeTextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.tv_power_pre;
      TextView powerPreText = ViewBindings.findChildViewById(rootView, id);
      if (powerPreText == null) {
        break missingId;
      }

      id = R.id.tv_site;
      AttributeTextView siteText = ViewBindings.findChildViewById(rootView, id);
      if (siteText == null) {
        break missingId;
      }

      id = R.id.tv_site_pre;
      TextView sitePreText = ViewBindings.findChildViewById(rootView, id);
      if (sitePreText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AttributeTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.tv_weight_pre;
      TextView weightPreText = ViewBindings.findChildViewById(rootView, id);
      if (weightPreText == null) {
        break missingId;
      }

      // The layout's root must be an AttributeConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ViewOb2AggGoalsNeedAdjustedBinding((AttributeConstraintLayout) rootView,
          bodyLayout, goalsNeedAdjustedLayout, leftLayout, powerLayout, siteLayout, weightLayout,
          titleBinding, bodyImage, bodyTypeImage, powerImage, siteImage, weightImage, bodyText,
          bodyPreText, modifyInfoText, noModifyText, powerText, powerPreText, siteText, sitePreText,
          weightText, weightPreText);
    }
    // The numeric id is turned into its resource name, for example
    // "com.selvobex.cn:id/tv_weight_pre", so the message names the layout element that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always carries the fixed prefix plus the name
    // of one absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
