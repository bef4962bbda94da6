/*
 * Inflates activity_privacy and binds the root ConstraintLayout, the Toolbar and four TextViews
 * whose IDs carry a tv_ prefix that the field names drop. Either inflate overload ends in bind.
 * bind checks the children in declaration order and throws on the first absent one, naming its
 * resource.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView permission;

  /**
   * Bound from R.id.tv_permission_des; the field name differs from the ID, so search the layout by
   * the ID, not the field.
   */
  @NonNull
  public final TextView permissionDescription;

  /**
   * Bound from R.id.tv_download_info.
   */
  @NonNull
  public final TextView downloadInfo;

  /**
   * Bound from R.id.tv_withdraw_privacy.
   */
  @NonNull
  public final TextView withdrawPrivacy;

  public ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView permission, @NonNull TextView permissionDescription, @NonNull TextView downloadInfo, @NonNull TextView withdrawPrivacy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.permission = permission;
    this.permissionDescription = permissionDescription;
    this.downloadInfo = downloadInfo;
    this.withdrawPrivacy = withdrawPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // Attaching by hand after inflate, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Order: toolbar, tv_permission, tv_permission_des, tv_download_info, tv_withdraw_privacy. If
    // only tv_download_info is missing, the first three lookups pass, id becomes
    // R.id.tv_download_info, and the break reports that ID.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView downloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_privacy;
      TextView withdrawPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPrivacy == null) {
        break missingId;
      }

      // Constructor argument order must match the field order expected by the constructor; the
      // root must be a ConstraintLayout.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, toolbar, permission, permissionDescription, downloadInfo, withdrawPrivacy);
    }
    // Converts the last ID tried into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
