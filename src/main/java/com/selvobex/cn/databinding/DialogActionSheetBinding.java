/*
 * Binds the dialog_action_sheet layout: a ConstraintLayout root with camera, photo and cancel
 * buttons and an AttributeView. Only the three-argument inflate exists. It inflates unattached,
 * optionally adds the root to the parent, then hands it to bind, which finds the four children or
 * throws for the first one absent.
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

import com.rendalor.ui.widget.AttributeTextView;
import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class DialogActionSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final AttributeTextView btnCancel;

  @NonNull
  public final TextView btnPhoto;

  /**
   * Bound to the id view, not to an id matching the field name; search the layout for that id when
   * changing this view.
   */
  @NonNull
  public final AttributeView sheetView;

  public DialogActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCamera, @NonNull AttributeTextView btnCancel,
      @NonNull TextView btnPhoto, @NonNull AttributeView sheetView) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPhoto = btnPhoto;
    this.sheetView = sheetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, control jumps past the constructor with id still holding that lookup's id.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AttributeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      TextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      // The only lookup here whose id differs from the field name; renaming the id in the layout
      // means changing this line.
      id = R.id.view;
      AttributeView sheetView = ViewBindings.findChildViewById(rootView, id);
      if (sheetView == null) {
        break missingId;
      }

      return new DialogActionSheetBinding((ConstraintLayout) rootView, btnCamera, btnCancel,
          btnPhoto, sheetView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
