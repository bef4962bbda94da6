/*
 * Holds typed references to the views of a layout with an ImageView and a TextView under a root
 * ConstraintLayout. Only bind is offered, so callers must already hold the inflated root. bind
 * finds both children or throws for the first one absent.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;

public final class ViewPayAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final TextView tvUrl;

  /**
   * Keeps the three references exactly as passed, with no checks.
   */
  public ViewPayAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreement, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayAgreementBinding bind(@NonNull View rootView) {
    int id;
    // iv_agreement is looked up before tv_url, and id is set before each lookup so the error names
    // whichever failed first.
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Casting the root happens last; a root of another type throws a ClassCastException.
      return new ViewPayAgreementBinding((ConstraintLayout) rootView, ivAgreement, tvUrl);
    }
    // For example, a missing tv_url gives a message ending with a name of the form
    // package:id/tv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
