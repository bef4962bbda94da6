/*
 * Binds the fragment_privacy layout, a FrameLayout root with nine required children: a head image,
 * cancel and submit AttributeTextViews, five TextViews for titles, text, privacy and change hints,
 * and an AttributeView mask. bind resolves them in a fixed order and returns an instance only when
 * all nine exist; otherwise it throws with the first absent id. inflate builds the tree first and
 * then calls bind. The fields are final and set once, so an instance always points to the same
 * views.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final AttributeTextView cancelView;

  @NonNull
  public final TextView hintChangeView;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final AttributeTextView submitView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleChangeView;

  @NonNull
  public final AttributeView maskView;

  /**
   * Several parameters share type TextView, so arguments passed in the wrong order still compile;
   * bind passes them in field declaration order.
   */
  public FragmentPrivacyBinding(@NonNull FrameLayout rootView, @NonNull ImageView headView,
      @NonNull AttributeTextView cancelView, @NonNull TextView hintChangeView,
      @NonNull TextView privacyView, @NonNull AttributeTextView submitView,
      @NonNull TextView textView, @NonNull TextView titleView, @NonNull TextView titleChangeView,
      @NonNull AttributeView maskView) {
    this.rootView = rootView;
    this.headView = headView;
    this.cancelView = cancelView;
    this.hintChangeView = hintChangeView;
    this.privacyView = privacyView;
    this.submitView = submitView;
    this.textView = textView;
    this.titleView = titleView;
    this.titleChangeView = titleChangeView;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attachToParent true then adds it with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // If both tv_privacy and view_mask are absent, the break at tv_privacy skips every later
    // lookup, so only tv_privacy is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AttributeTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_hint_change;
      TextView hintChangeView = ViewBindings.findChildViewById(rootView, id);
      if (hintChangeView == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title_change;
      TextView titleChangeView = ViewBindings.findChildViewById(rootView, id);
      if (titleChangeView == null) {
        break missingId;
      }

      // view_mask must resolve to an AttributeView; a different view class under that id fails at
      // this assignment with ClassCastException rather than reaching the missing-id message.
      id = R.id.view_mask;
      AttributeView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new FragmentPrivacyBinding((FrameLayout) rootView, headView, cancelView, hintChangeView,
          privacyView, submitView, textView, titleView, titleChangeView, maskView);
    }
    // getResourceName turns the int id back into its package:type/name form, so the exception text
    // names the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
