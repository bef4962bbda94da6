/*
 * Binds the children of the settings layout to typed final fields, so callers reach each view
 * without their own lookups. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by resource id in a fixed order and builds the binding only when every lookup succeeds.
 * The first absent id stops the search and is reported in a NullPointerException, so a partly
 * filled binding is never returned.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.widget.Toolbar;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete child fields.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgAutoPlay;

  @NonNull
  public final View line;

  @NonNull
  public final CheckBox switchBtn;

  /**
   * This is the app's own Toolbar widget from its widget package, not the platform or AndroidX
   * toolbar, so the layout must use that class for this id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtAutoPlay;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtNotifySettingPermission;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtServiceAgreement;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtSportDataSet;

  @NonNull
  public final TextView txtSuggest;

  @NonNull
  public final TextView txtVolumeText;

  @NonNull
  public final TextView txtVolumeTitle;

  /**
   * Stores each view exactly as given and checks nothing, so a caller that skips bind must supply
   * every view itself, each non-null as annotated.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgAutoPlay, @NonNull View line, @NonNull CheckBox switchBtn,
      @NonNull Toolbar toolbar, @NonNull TextView txtAboutUs, @NonNull TextView txtAutoPlay,
      @NonNull TextView txtLogout, @NonNull TextView txtNotifySettingPermission,
      @NonNull TextView txtPrivacy, @NonNull TextView txtRemove,
      @NonNull TextView txtServiceAgreement, @NonNull TextView txtSkip,
      @NonNull TextView txtSportDataSet, @NonNull TextView txtSuggest,
      @NonNull TextView txtVolumeText, @NonNull TextView txtVolumeTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgAutoPlay = imgAutoPlay;
    this.line = line;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
    this.txtAboutUs = txtAboutUs;
    this.txtAutoPlay = txtAutoPlay;
    this.txtLogout = txtLogout;
    this.txtNotifySettingPermission = txtNotifySettingPermission;
    this.txtPrivacy = txtPrivacy;
    this.txtRemove = txtRemove;
    this.txtServiceAgreement = txtServiceAgreement;
    this.txtSkip = txtSkip;
    this.txtSportDataSet = txtSportDataSet;
    this.txtSuggest = txtSuggest;
    this.txtVolumeText = txtVolumeText;
    this.txtVolumeTitle = txtVolumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards because LayoutInflater returns the parent
    // rather than the new root when attaching, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup uses an R.id field, so it follows the layout resource ids when they are
      // renumbered.
      id = R.id.img_icon;
      // Searches the descendants of rootView, so a view with a matching id elsewhere in the window
      // is not found here.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgAutoPlay;
      ImageView imgAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoPlay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      CheckBox switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAboutUs;
      TextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUs == null) {
        break missingId;
      }

      id = R.id.txtAutoPlay;
      TextView txtAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoPlay == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtNotifySettingPermission;
      TextView txtNotifySettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifySettingPermission == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtServiceAgreement;
      TextView txtServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceAgreement == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtSportDataSet;
      TextView txtSportDataSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSportDataSet == null) {
        break missingId;
      }

      id = R.id.txtSuggest;
      TextView txtSuggest = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggest == null) {
        break missingId;
      }

      id = R.id.txtVolumeText;
      TextView txtVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeText == null) {
        break missingId;
      }

      id = R.id.txtVolumeTitle;
      TextView txtVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVolumeTitle == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivitySettingBinding((ConstraintLayout) rootView, imgIcon, imgAutoPlay, line, switchBtn,
          toolbar, txtAboutUs, txtAutoPlay, txtLogout, txtNotifySettingPermission, txtPrivacy,
          txtRemove, txtServiceAgreement, txtSkip, txtSportDataSet, txtSuggest, txtVolumeText,
          txtVolumeTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup failed. For example,
    // if txtSkip is absent, every earlier lookup succeeded, id equals R.id.txtSkip, and the
    // message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; any later missing views stay unreported
    // until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
