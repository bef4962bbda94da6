/*
 * Wraps the fragment_pay_agreement layout. One of the two inflate methods builds the view tree,
 * then bind looks up eight required child views by id and keeps them in final fields next to the
 * ConstraintLayout root. The lookups run in a fixed order, and the first one that finds nothing
 * stops the rest, so the exception names only that id. The fields come in two parallel sets,
 * ivClose, tvPrivacy and tvSubmit and the same names ending in Bottom. Each binding holds
 * references into one inflated hierarchy, and every inflate or bind call produces a fresh set.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class FragmentPayAgreementBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AttributeTextView tvSubmit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView ivCloseBottom;

  @NonNull
  public final TextView tvPrivacyBottom;

  @NonNull
  public final AttributeTextView tvSubmitBottom;

  /**
   * Stores the arguments as given and checks none of them; the non-null promise on the fields
   * holds only for instances built by bind, which rejects missing views first.
   */
  public FragmentPayAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivClose, @NonNull TextView tvPrivacy, @NonNull AttributeTextView tvSubmit, @NonNull LinearLayout linearLayout, @NonNull ImageView ivCloseBottom, @NonNull TextView tvPrivacyBottom, @NonNull AttributeTextView tvSubmitBottom) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.tvPrivacy = tvPrivacy;
    this.tvSubmit = tvSubmit;
    this.linearLayout = linearLayout;
    this.ivCloseBottom = ivCloseBottom;
    this.tvPrivacyBottom = tvPrivacyBottom;
    this.tvSubmitBottom = tvSubmitBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the layout file
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; a
    // non-null parent still lets layout params be generated for the root, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_pay_agreement, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAgreementBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the exception; only
    // when all eight lookups succeed does the method return from inside it.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom;
      ImageView ivCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottom == null) {
        break missingId;
      }

      id = R.id.tv_privacy_bottom;
      TextView tvPrivacyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyBottom == null) {
        break missingId;
      }

      id = R.id.tv_submit_bottom;
      AttributeTextView tvSubmitBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPayAgreementBinding((ConstraintLayout) rootView, constraintLayout, ivClose, tvPrivacy, tvSubmit, linearLayout, ivCloseBottom, tvPrivacyBottom, tvSubmitBottom);
    }
    // Turns the numeric id into its resource name, so a missing tv_submit produces a message
    // ending in a name of the form package:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
