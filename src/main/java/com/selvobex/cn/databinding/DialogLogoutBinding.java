/*
 * Gives typed access to the dialog_logout layout: a LinearLayout root plus the tvCancel, tvSubmit
 * and tvText children. inflate builds the view tree and passes it to bind, which finds each child
 * by id and either throws on the first absent one or feeds all of them to the constructor.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttributeTextView tvCancel;

  @NonNull
  public final AttributeTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  public DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull AttributeTextView tvCancel,
      @NonNull AttributeTextView tvSubmit, @NonNull TextView tvText) {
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
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while leaving the
    // actual attach to the addView call below.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups go tv_cancel, tv_submit, tv_text; if the first two exist and tv_text does not, id is
    // R.id.tv_text at the break and only that name is reported.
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

      // Casting requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new DialogLogoutBinding((LinearLayout) rootView, tvCancel, tvSubmit, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
