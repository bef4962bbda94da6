/*
 * Wraps one inflated layout and gives typed access to its views: a header binding, a
 * practice-preferences container, and four rows (base, difficulty, duration, type), each with a
 * layout, image, prefix text and value text, plus two further texts. inflate builds the view tree
 * and hands it to bind, which finds every child by id in a fixed order and only then calls the
 * constructor. If any required id is missing, no binding is built and bind throws, naming the
 * first missing id. Once built, the binding only holds references, so the views are read and
 * changed through its public final fields.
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

/**
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * view tree it was built from.
 */
public final class ViewOb2AggPracticePreferencesBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final ImageView baseImage;

  @NonNull
  public final AttributeConstraintLayout baseLayout;

  @NonNull
  public final TextView basePrefix;

  @NonNull
  public final AttributeTextView baseValue;

  @NonNull
  public final ImageView difficultyImage;

  @NonNull
  public final AttributeConstraintLayout difficultyLayout;

  @NonNull
  public final TextView difficultyPrefix;

  @NonNull
  public final AttributeTextView difficultyValue;

  @NonNull
  public final ImageView durationImage;

  @NonNull
  public final AttributeConstraintLayout durationLayout;

  @NonNull
  public final TextView durationPrefix;

  @NonNull
  public final AttributeTextView durationValue;

  @NonNull
  public final AttributeTextView modifyInfo;

  @NonNull
  public final AttributeTextView noModify;

  @NonNull
  public final ConstraintLayout practicePreferencesLayout;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final AttributeConstraintLayout typeLayout;

  @NonNull
  public final TextView typePrefix;

  @NonNull
  public final AttributeTextView typeValue;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; the header's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeOb2TitleBinding titleBinding;

  /**
   * Parameters arrive in a different order from the field declarations, so a caller must match
   * them by position, as bind does; a swapped pair of same-typed arguments would compile and
   * quietly put views in the wrong fields.
   */
  public ViewOb2AggPracticePreferencesBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull AttributeConstraintLayout baseLayout, @NonNull AttributeConstraintLayout difficultyLayout,
      @NonNull AttributeConstraintLayout durationLayout,
      @NonNull ConstraintLayout practicePreferencesLayout, @NonNull AttributeConstraintLayout typeLayout,
      @NonNull IncludeOb2TitleBinding titleBinding, @NonNull ImageView baseImage,
      @NonNull ImageView difficultyImage, @NonNull ImageView durationImage,
      @NonNull ImageView typeImage, @NonNull AttributeTextView baseValue,
      @NonNull TextView basePrefix, @NonNull AttributeTextView difficultyValue,
      @NonNull TextView difficultyPrefix, @NonNull AttributeTextView durationValue,
      @NonNull TextView durationPrefix, @NonNull AttributeTextView modifyInfo,
      @NonNull AttributeTextView noModify, @NonNull AttributeTextView typeValue,
      @NonNull TextView typePrefix) {
    this.rootView = rootView;
    this.baseImage = baseImage;
    this.baseLayout = baseLayout;
    this.basePrefix = basePrefix;
    this.baseValue = baseValue;
    this.difficultyImage = difficultyImage;
    this.difficultyLayout = difficultyLayout;
    this.difficultyPrefix = difficultyPrefix;
    this.difficultyValue = difficultyValue;
    this.durationImage = durationImage;
    this.durationLayout = durationLayout;
    this.durationPrefix = durationPrefix;
    this.durationValue = durationValue;
    this.modifyInfo = modifyInfo;
    this.noModify = noModify;
    this.practicePreferencesLayout = practicePreferencesLayout;
    this.typeImage = typeImage;
    this.typeLayout = typeLayout;
    this.typePrefix = typePrefix;
    this.typeValue = typeValue;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2AggPracticePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because with attach set to true LayoutInflater
    // returns the parent instead of the new layout; attaching by hand afterwards keeps root
    // pointing at the inflated tree.
    View root = inflater.inflate(R.layout.view_ob_2_agg_practice_preferences, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view therefore surfaces here as the exception from bind, after root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewOb2AggPracticePreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out,
    // id still names that view. For example, if cl_base is found but cl_difficulty is not, id
    // equals R.id.cl_difficulty when the code below the block runs.
    missingId: {
      id = R.id.cl_base;
      // ViewBindings.findChildViewById searches the views below rootView, and the result is
      // converted to the declared type on assignment, so a view with this id but another class
      // fails there rather than returning null.
      AttributeConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.cl_difficulty;
      AttributeConstraintLayout difficultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLayout == null) {
        break missingId;
      }

      id = R.id.cl_duration;
      AttributeConstraintLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.cl_practice_preferences;
      ConstraintLayout practicePreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (practicePreferencesLayout == null) {
        break missingId;
      }

      id = R.id.cl_type;
      AttributeConstraintLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.in_title;
      // The include is first found as a plain View, because its concrete class is decided by its
      // own layout, not by this one.
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws leaves
      // this method before the later ids are checked.
      IncludeOb2TitleBinding binding_titleBinding = IncludeOb2TitleBinding.bind(titleBinding);

      id = R.id.iv_base;
      ImageView baseImage = ViewBindings.findChildViewById(rootView, id);
      if (baseImage == null) {
        break missingId;
      }

      id = R.id.iv_difficulty;
      ImageView difficultyImage = ViewBindings.findChildViewById(rootView, id);
      if (difficultyImage == null) {
        break missingId;
      }

      id = R.id.iv_duration;
      ImageView durationImage = ViewBindings.findChildViewById(rootView, id);
      if (durationImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.tv_base;
      AttributeTextView baseValue = ViewBindings.findChildViewById(rootView, id);
      if (baseValue == null) {
        break missingId;
      }

      id = R.id.tv_base_pre;
      TextView basePrefix = ViewBindings.findChildViewById(rootView, id);
      if (basePrefix == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      AttributeTextView difficultyValue = ViewBindings.findChildViewById(rootView, id);
      if (difficultyValue == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_pre;
      TextView difficultyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (difficultyPrefix == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AttributeTextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.tv_duration_pre;
      TextView durationPrefix = ViewBindings.findChildViewById(rootView, id);
      if (durationPrefix == null) {
        break missingId;
      }

      id = R.id.tv_modify_info;
      AttributeTextView modifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (modifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_modify;
      AttributeTextView noModify = ViewBindings.findChildViewById(rootView, id);
      if (noModify == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AttributeTextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.tv_type_pre;
      TextView typePrefix = ViewBindings.findChildViewById(rootView, id);
      if (typePrefix == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView must itself be an
      // AttributeConstraintLayout, or this cast throws ClassCastException.
      return new ViewOb2AggPracticePreferencesBinding((AttributeConstraintLayout) rootView,
          baseLayout, difficultyLayout, durationLayout, practicePreferencesLayout, typeLayout,
          binding_titleBinding, baseImage, difficultyImage, durationImage, typeImage, baseValue,
          basePrefix, difficultyValue, difficultyPrefix, durationValue, durationPrefix, modifyInfo,
          noModify, typeValue, typePrefix);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form, so
    // the message names the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
