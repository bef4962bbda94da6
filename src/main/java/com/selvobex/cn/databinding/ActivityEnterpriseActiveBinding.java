/*
 * Holds typed references to the views of the activity_enterprise_active layout: a LinearLayout
 * root with an app bar, a toolbar, a description TextView, an AttributeEditText and an
 * AttributeButton. inflate builds the view tree and hands it to bind. bind looks up the five
 * children by id in a fixed order and either returns a binding or throws, naming the first id it
 * could not find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeButton;
import com.rendalor.ui.widget.AttributeEditText;
import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEnterpriseActiveBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the inflated root to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AttributeButton btnActive;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AttributeEditText edtActiveCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given views without checking them; bind calls this only after every lookup has
   * returned a non-null view.
   */
  public ActivityEnterpriseActiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AttributeButton btnActive,
      @NonNull TextView desc, @NonNull AttributeEditText edtActiveCode,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnActive = btnActive;
    this.desc = desc;
    this.edtActiveCode = edtActiveCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the explicit addView below; with attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_enterprise_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseActiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // missing view's id; for example, if btn_active is absent, appBarLayout is found, id becomes
    // R.id.btn_active, and the break skips the remaining lookups.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_active;
      AttributeButton btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edt_active_code;
      AttributeEditText edtActiveCode = ViewBindings.findChildViewById(rootView, id);
      if (edtActiveCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEnterpriseActiveBinding((LinearLayout) rootView, appBarLayout, btnActive,
          desc, edtActiveCode, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/btn_active for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
