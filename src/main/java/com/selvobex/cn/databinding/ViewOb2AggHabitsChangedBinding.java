/*
 * Builds a typed holder for the views of the view_ob_2_agg_habits_changed layout, giving callers
 * final fields instead of id searches. inflate creates the tree, attaches it to a parent on
 * request, and passes the root to bind. bind checks 19 required child ids in a fixed order and
 * either constructs the binding or throws with the name of the first one not found. The included
 * title section is wrapped in its own IncludeOb2TitleBinding, and every field is fixed once the
 * constructor returns.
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

public final class ViewOb2AggHabitsChangedBinding implements ViewBinding {
  /**
   * The view bind was given, cast to AttributeConstraintLayout; getRoot hands out this object so
   * callers can attach the whole layout through it.
   */
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final AttributeConstraintLayout afterSportLayout;

  @NonNull
  public final AttributeConstraintLayout frequencyLayout;

  @NonNull
  public final ConstraintLayout habitsChangedLayout;

  @NonNull
  public final AttributeConstraintLayout injureLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * A nested binding around the included title layout under in_title, so the title is reached
   * through that binding rather than through individual fields here.
   */
  @NonNull
  public final IncludeOb2TitleBinding titleBinding;

  @NonNull
  public final ImageView afterSportImage;

  @NonNull
  public final ImageView frequencyImage;

  @NonNull
  public final ImageView injureImage;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final AttributeTextView afterSportText;

  @NonNull
  public final TextView afterSportPreText;

  @NonNull
  public final AttributeTextView frequencyText;

  /**
   * Only the frequency row has an extra desc text besides its value and pre texts, so it is the
   * one row with three text fields.
   */
  @NonNull
  public final AttributeTextView frequencyDescText;

  @NonNull
  public final TextView frequencyPreText;

  @NonNull
  public final AttributeTextView injureText;

  @NonNull
  public final TextView injurePreText;

  @NonNull
  public final AttributeTextView modifyInfoText;

  @NonNull
  public final AttributeTextView noModifyText;

  /**
   * Assigns each argument to its field without checking it; bind is the route that looks up every
   * view and guarantees none is null.
   */
  public ViewOb2AggHabitsChangedBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout afterSportLayout,
      @NonNull AttributeConstraintLayout frequencyLayout,
      @NonNull ConstraintLayout habitsChangedLayout, @NonNull AttributeConstraintLayout injureLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull IncludeOb2TitleBinding titleBinding,
      @NonNull ImageView afterSportImage, @NonNull ImageView frequencyImage,
      @NonNull ImageView injureImage, @NonNull ImageView summaryImage,
      @NonNull AttributeTextView afterSportText, @NonNull TextView afterSportPreText,
      @NonNull AttributeTextView frequencyText, @NonNull AttributeTextView frequencyDescText,
      @NonNull TextView frequencyPreText, @NonNull AttributeTextView injureText,
      @NonNull TextView injurePreText, @NonNull AttributeTextView modifyInfoText,
      @NonNull AttributeTextView noModifyText) {
    this.rootView = rootView;
    this.afterSportLayout = afterSportLayout;
    this.frequencyLayout = frequencyLayout;
    this.habitsChangedLayout = habitsChangedLayout;
    this.injureLayout = injureLayout;
    this.summaryLayout = summaryLayout;
    this.titleBinding = titleBinding;
    this.afterSportImage = afterSportImage;
    this.frequencyImage = frequencyImage;
    this.injureImage = injureImage;
    this.summaryImage = summaryImage;
    this.afterSportText = afterSportText;
    this.afterSportPreText = afterSportPreText;
    this.frequencyText = frequencyText;
    this.frequencyDescText = frequencyDescText;
    this.frequencyPreText = frequencyPreText;
    this.injureText = injureText;
    this.injurePreText = injurePreText;
    this.modifyInfoText = modifyInfoText;
    this.noModifyText = noModifyText;
  }

  /**
   * Returns the stored root with the narrower AttributeConstraintLayout type, which still fulfils
   * the View return of ViewBinding.
   */
  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewOb2AggHabitsChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, while
    // attachToRoot stays false so the attach is left to the next step.
    View root = inflater.inflate(R.layout.view_ob_2_agg_habits_changed, parent, false);
    // The root is added before bind runs; a missing child then throws while the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById on rootView, and any null result ends
   * the search at once.
   */
  @NonNull
  public static ViewOb2AggHabitsChangedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Because id is set just before each lookup, the break leaves the failing id in place; if
    // iv_injure is missing while the ids before it exist, id equals R.id.iv_injure when control
    // reaches the throw, and the later text views are never searched.
    missingId: {
      id = R.id.cl_after_sport;
      AttributeConstraintLayout afterSportLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSportLayout == null) {
        break missingId;
      }

      id = R.id.cl_frequency;
      AttributeConstraintLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.cl_habits_changed;
      ConstraintLayout habitsChangedLayout = ViewBindings.findChildViewById(rootView, id);
      if (habitsChangedLayout == null) {
        break missingId;
      }

      id = R.id.cl_injure;
      AttributeConstraintLayout injureLayout = ViewBindings.findChildViewById(rootView, id);
      if (injureLayout == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // Only the presence of the include is checked here; IncludeOb2TitleBinding.bind then wraps
      // the found View.
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding titleBinding = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.iv_after_sport;
      ImageView afterSportImage = ViewBindings.findChildViewById(rootView, id);
      if (afterSportImage == null) {
        break missingId;
      }

      id = R.id.iv_frequency;
      ImageView frequencyImage = ViewBindings.findChildViewById(rootView, id);
      if (frequencyImage == null) {
        break missingId;
      }

      id = R.id.iv_injure;
      ImageView injureImage = ViewBindings.findChildViewById(rootView, id);
      if (injureImage == null) {
        break missingId;
      }

      id = R.id.iv_summary;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.tv_after_sport;
      AttributeTextView afterSportText = ViewBindings.findChildViewById(rootView, id);
      if (afterSportText == null) {
        break missingId;
      }

      id = R.id.tv_after_sport_pre;
      TextView afterSportPreText = ViewBindings.findChildViewById(rootView, id);
      if (afterSportPreText == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      AttributeTextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.tv_frequency_desc;
      AttributeTextView frequencyDescText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyDescText == null) {
        break missingId;
      }

      id = R.id.tv_frequency_pre;
      TextView frequencyPreText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyPreText == null) {
        break missingId;
      }

      id = R.id.tv_injure;
      AttributeTextView injureText = ViewBindings.findChildViewById(rootView, id);
      if (injureText == null) {
        break missingId;
      }

      id = R.id.tv_injure_pre;
      TextView injurePreText = ViewBindings.findChildViewById(rootView, id);
      if (injurePreText == null) {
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

      // Throws ClassCastException if the layout's root is not an AttributeConstraintLayout, which
      // is separate from the missing-view case below.
      return new ViewOb2AggHabitsChangedBinding((AttributeConstraintLayout) rootView,
          afterSportLayout, frequencyLayout, habitsChangedLayout, injureLayout, summaryLayout,
          titleBinding, afterSportImage, frequencyImage, injureImage, summaryImage, afterSportText,
          afterSportPreText, frequencyText, frequencyDescText, frequencyPreText, injureText,
          injurePreText, modifyInfoText, noModifyText);
    }
    // getResourceName gives the full name, for example "com.selvobex.cn:id/tv_no_modify", for
    // the id left by the failing break. This makes the thrown message point at the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so exactly one absent id is reported even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
