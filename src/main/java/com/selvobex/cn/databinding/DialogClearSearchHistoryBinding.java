/*
 * Binds the clear search history dialog's views. inflate builds the layout without attaching, adds
 * it to the parent if asked, then calls bind. bind finds three children by id and returns a
 * binding, or throws for the first one missing.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class DialogClearSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttributeTextView tvCancel;

  @NonNull
  public final AttributeTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  public DialogClearSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AttributeTextView tvCancel, @NonNull AttributeTextView tvSubmit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that the returned view is the new root,
    // not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clear_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookup order is tv_cancel, tv_submit, tv_text; with both tv_submit and tv_text absent, only
    // tv_submit is reported.
    missingId: {
      id = R.id.tv_cancel;
      AttributeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AttributeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new DialogClearSearchHistoryBinding((LinearLayout) rootView, tvCancel, tvSubmit,
          tvText);
    }
    // Turns the int id of the failed lookup into its resource name so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
