/*
 * Binds the view_play_continu layout, whose FrameLayout root holds two included sub-layouts, each
 * wrapped in its own generated binding. inflate builds the layout and passes the root to bind.
 * bind finds each include's root view by id and binds it before moving on to the next.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewPlayContinuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IncludePlayContinueHorBinding inContinueHor;

  @NonNull
  public final IncludePlayContinueVerBinding inContinueVer;

  public ViewPlayContinuBinding(@NonNull FrameLayout rootView,
      @NonNull IncludePlayContinueHorBinding inContinueHor,
      @NonNull IncludePlayContinueVerBinding inContinueVer) {
    this.rootView = rootView;
    this.inContinueHor = inContinueHor;
    this.inContinueVer = inContinueVer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayContinuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_play_continu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayContinuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.in_continue_hor;
      View inContinueHor = ViewBindings.findChildViewById(rootView, id);
      if (inContinueHor == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so any failure inside it surfaces
      // before in_continue_ver is searched for.
      IncludePlayContinueHorBinding binding_inContinueHor = IncludePlayContinueHorBinding.bind(inContinueHor);

      id = R.id.in_continue_ver;
      View inContinueVer = ViewBindings.findChildViewById(rootView, id);
      if (inContinueVer == null) {
        break missingId;
      }
      IncludePlayContinueVerBinding binding_inContinueVer = IncludePlayContinueVerBinding.bind(inContinueVer);

      // Both included bindings are stored whole, so callers reach their children through
      // inContinueHor and inContinueVer. The cast requires the root to be a FrameLayout.
      return new ViewPlayContinuBinding((FrameLayout) rootView, binding_inContinueHor,
          binding_inContinueVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
