/*
 * Holds typed references to the views of the activity_home_video_setting layout: a toolbar, three
 * text rows and three selection icons. Both inflate overloads turn the layout into a view tree and
 * hand it to bind. bind looks up each required child by id and builds the binding, so every public
 * field is non-null once bind returns. The constructor takes views that were already found and
 * checks nothing itself.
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
import com.selvobex.cn.widget.Toolbar;

public final class ActivityHomeVideoSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView wifiText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final ImageView closeIcon;

  public ActivityHomeVideoSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView allText, @NonNull TextView wifiText, @NonNull TextView detailsText, @NonNull ImageView selectAllIcon, @NonNull ImageView wifiIcon, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.allText = allText;
    this.wifiText = wifiText;
    this.detailsText = detailsText;
    this.selectAllIcon = selectAllIcon;
    this.wifiIcon = wifiIcon;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root. Attaching is always done by hand below, so it happens at most once. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if tv_wifi is absent, the icon lookups after it never run
    // and the message ends with id/tv_wifi.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView wifiText = ViewBindings.findChildViewById(rootView, id);
      if (wifiText == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.iv_selected_all;
      // The field names differ from the layout ids (selectAllIcon comes from iv_selected_all,
      // allText from tv_all), so code that uses R.id directly must use the layout's spelling.
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected_wifi;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new ActivityHomeVideoSettingBinding((ConstraintLayout) rootView, toolbar, allText, wifiText, detailsText, selectAllIcon, wifiIcon, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
