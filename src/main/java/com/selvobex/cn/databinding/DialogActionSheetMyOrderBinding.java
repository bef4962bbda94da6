/*
 * Typed references for the dialog_action_sheet_my_order layout: a ConstraintLayout root with
 * cancel, invoice and service buttons, all AttributeTextView. inflate creates the tree unattached,
 * adds it to the parent when asked, and passes the root to bind. bind fills the three fields or
 * throws, naming the first missing id.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class DialogActionSheetMyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttributeTextView btnCancel;

  @NonNull
  public final AttributeTextView btnInvoice;

  @NonNull
  public final AttributeTextView btnService;

  /**
   * Takes views that have already been found and stores them without checks.
   */
  public DialogActionSheetMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributeTextView btnCancel, @NonNull AttributeTextView btnInvoice,
      @NonNull AttributeTextView btnService) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvoice = btnInvoice;
    this.btnService = btnService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSheetMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_action_sheet_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in a fixed order; the first one that returns null breaks out with its id kept
    // in id.
    missingId: {
      id = R.id.btn_cancel;
      AttributeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      AttributeTextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_service;
      AttributeTextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three buttons were found.
      return new DialogActionSheetMyOrderBinding((ConstraintLayout) rootView, btnCancel,
          btnInvoice, btnService);
    }
    // Resource name of the missing view, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
