/*
 * Binds the activity_permission_list layout: a toolbar plus four ConstraintLayout rows with the
 * ids cl_store, cl_camera, cl_microphone and cl_notification. The inflate overloads inflate the
 * layout and defer to bind, which checks each id in that order, so the first missing row decides
 * the error message. The rows and the root share the ConstraintLayout type, so only their names
 * tell them apart. Passing them to the constructor in the wrong order would still compile.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityPermissionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout microphoneLayout;

  @NonNull
  public final ConstraintLayout notificationLayout;

  public ActivityPermissionListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull ConstraintLayout storeLayout, @NonNull ConstraintLayout cameraLayout, @NonNull ConstraintLayout microphoneLayout, @NonNull ConstraintLayout notificationLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.storeLayout = storeLayout;
    this.cameraLayout = cameraLayout;
    this.microphoneLayout = microphoneLayout;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and the caller must
    // place getRoot in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cl_store;
      // ViewBindings.findChildViewById searches only below the root, so the root ConstraintLayout
      // itself can never be returned for a row id.
      ConstraintLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cl_microphone;
      ConstraintLayout microphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (microphoneLayout == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      return new ActivityPermissionListBinding((ConstraintLayout) rootView, toolbar, storeLayout, cameraLayout, microphoneLayout, notificationLayout);
    }
    // Here id is whichever lookup failed first. For example, it is R.id.cl_microphone when
    // toolbar, cl_store and cl_camera exist but the microphone row does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
