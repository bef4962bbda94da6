/*
 * Binds the fragment_camera layout. Its ConstraintLayout root holds a gif area, an image and a
 * text for playing a gif, and three included sub-layouts. For each include, bind finds the
 * include's root view by id and hands it to that include's own binding class, so the result nests
 * three child bindings beside the plain views. Lookups run in a fixed order and stop at the first
 * missing id. A child binding's own bind call can also fail, for views missing inside its include.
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

import com.selvobex.cn.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gifLayout;

  /**
   * Child binding built from the view with id include_sensory_guide1; the views inside that
   * include are reached through this object's fields.
   */
  @NonNull
  public final IncludeSensoryGuide1Binding sensoryGuide1;

  @NonNull
  public final IncludeSensoryGuide2Binding sensoryGuide2;

  /**
   * Child binding for the view with id include_sensory_mask, built the same way as the two guide
   * bindings.
   */
  @NonNull
  public final IncludeSensoryMaskBinding sensoryMask;

  @NonNull
  public final ImageView playGifView;

  @NonNull
  public final TextView playGifText;

  public FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gifLayout, @NonNull IncludeSensoryGuide1Binding sensoryGuide1,
      @NonNull IncludeSensoryGuide2Binding sensoryGuide2,
      @NonNull IncludeSensoryMaskBinding sensoryMask, @NonNull ImageView playGifView,
      @NonNull TextView playGifText) {
    this.rootView = rootView;
    this.gifLayout = gifLayout;
    this.sensoryGuide1 = sensoryGuide1;
    this.sensoryGuide2 = sensoryGuide2;
    this.sensoryMask = sensoryMask;
    this.playGifView = playGifView;
    this.playGifText = playGifText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root's layout parameters match the
    // parent without attaching it yet. The attaching, if requested, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_gif;
      ConstraintLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      // The include is found as a plain View and only then passed to its binding class, which
      // checks the include's own children.
      id = R.id.include_sensory_guide1;
      View includeSensoryGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (includeSensoryGuide1 == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so any failure inside it shows up
      // before a possible miss of include_sensory_guide2, iv_play_gif or tv_play_gif.
      IncludeSensoryGuide1Binding binding_includeSensoryGuide1 = IncludeSensoryGuide1Binding.bind(includeSensoryGuide1);

      id = R.id.include_sensory_guide2;
      View includeSensoryGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSensoryGuide2 == null) {
        break missingId;
      }
      IncludeSensoryGuide2Binding binding_includeSensoryGuide2 = IncludeSensoryGuide2Binding.bind(includeSensoryGuide2);

      // Third and last include; after it come the two plain views iv_play_gif and tv_play_gif.
      id = R.id.include_sensory_mask;
      View includeSensoryMask = ViewBindings.findChildViewById(rootView, id);
      if (includeSensoryMask == null) {
        break missingId;
      }
      IncludeSensoryMaskBinding binding_includeSensoryMask = IncludeSensoryMaskBinding.bind(includeSensoryMask);

      id = R.id.iv_play_gif;
      ImageView playGifView = ViewBindings.findChildViewById(rootView, id);
      if (playGifView == null) {
        break missingId;
      }

      id = R.id.tv_play_gif;
      TextView playGifText = ViewBindings.findChildViewById(rootView, id);
      if (playGifText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The constructor receives the
      // three child bindings rather than the include views, so callers go through fields such as
      // sensoryMask to reach inner views.
      return new FragmentCameraBinding((ConstraintLayout) rootView, gifLayout,
          binding_includeSensoryGuide1, binding_includeSensoryGuide2, binding_includeSensoryMask,
          playGifView, playGifText);
    }
    // Reached only by a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
