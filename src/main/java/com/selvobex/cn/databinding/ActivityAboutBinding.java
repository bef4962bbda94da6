/*
 * Holds typed references to the views of the activity_about layout so callers avoid repeated
 * lookups. inflate builds the layout and hands its root to bind. bind looks up each required child
 * by ID and either returns a fully populated binding or throws if any child is absent. getRoot
 * then gives back the ConstraintLayout root for use as screen content. The fields are final and
 * set only by the constructor, so a binding never changes which views it points to.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final TextView textView7;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final TextView tvCompany;
  
  @NonNull
  public final TextView tvLicence;
  
  @NonNull
  public final TextView tvMarket;
  
  @NonNull
  public final TextView tvOfficialEmail;
  
  @NonNull
  public final TextView tvPrivacy;
  
  @NonNull
  public final TextView tvRecordNumber;
  
  @NonNull
  public final TextView tvReportEmail;
  
  @NonNull
  public final TextView tvReportPhone;
  
  @NonNull
  public final TextView tvVersion;
  
  @NonNull
  public final TextView tvVersionName;
  
  @NonNull
  public final TextView tvVersionUpdate;
  
  @NonNull
  public final View view;
  
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView7, @NonNull Toolbar toolbar, @NonNull TextView tvCompany, @NonNull TextView tvLicence, @NonNull TextView tvMarket, @NonNull TextView tvOfficialEmail, @NonNull TextView tvPrivacy, @NonNull TextView tvRecordNumber, @NonNull TextView tvReportEmail, @NonNull TextView tvReportPhone, @NonNull TextView tvVersion, @NonNull TextView tvVersionName, @NonNull TextView tvVersionUpdate, @NonNull View view) {
    this.rootView = rootView;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.tvCompany = tvCompany;
    this.tvLicence = tvLicence;
    this.tvMarket = tvMarket;
    this.tvOfficialEmail = tvOfficialEmail;
    this.tvPrivacy = tvPrivacy;
    this.tvRecordNumber = tvRecordNumber;
    this.tvReportEmail = tvReportEmail;
    this.tvReportPhone = tvReportPhone;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.tvVersionUpdate = tvVersionUpdate;
    this.view = view;
  }
  
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup just tried. When a lookup returns null and control falls out
    // of the nested ifs, the exception below names that missing view; for example, a missing
    // tv_privacy stops the chain with id equal to R.id.tv_privacy.
    int id = R.id.textView7;
    TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (textView7 != null) {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        id = R.id.tv_company;
        TextView tvCompany = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (tvCompany != null) {
          id = R.id.tv_licence;
          TextView tvLicence = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (tvLicence != null) {
            id = R.id.tv_market;
            TextView tvMarket = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMarket != null) {
              id = R.id.tv_official_email;
              TextView tvOfficialEmail = (TextView)ViewBindings.findChildViewById(rootView, id);
              if (tvOfficialEmail != null) {
                id = R.id.tv_privacy;
                TextView tvPrivacy = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvPrivacy != null) {
                  id = R.id.tv_record_number;
                  TextView tvRecordNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvRecordNumber != null) {
                    id = R.id.tv_report_email;
                    TextView tvReportEmail = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvReportEmail != null) {
                      id = R.id.tv_report_phone;
                      TextView tvReportPhone = (TextView)ViewBindings.findChildViewById(rootView, id);
                      if (tvReportPhone != null) {
                        id = R.id.tv_version;
                        TextView tvVersion = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvVersion != null) {
                          id = R.id.tv_version_name;
                          TextView tvVersionName = (TextView)ViewBindings.findChildViewById(rootView, id);
                          if (tvVersionName != null) {
                            id = R.id.tv_version_update;
                            TextView tvVersionUpdate = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvVersionUpdate != null) {
                              id = R.id.view;
                              View view = ViewBindings.findChildViewById(rootView, id);
                              // The binding is built only when all fourteen children are found,
                              // and the cast throws ClassCastException if the root is not a
                              // ConstraintLayout.
                              if (view != null)
                                return new ActivityAboutBinding((ConstraintLayout)rootView, textView7, toolbar, tvCompany, tvLicence, tvMarket, tvOfficialEmail, tvPrivacy, tvRecordNumber, tvReportEmail, tvReportPhone, tvVersion, tvVersionName, tvVersionUpdate, view); 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Turns the numeric ID into its resource name so the error message is readable.
    String str = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the parent supplies only layout parameters, then
    // it is added by hand when requested. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    } 
    // bind runs after any attaching, so a missing view throws even though the root has already
    // been added to parent.
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
