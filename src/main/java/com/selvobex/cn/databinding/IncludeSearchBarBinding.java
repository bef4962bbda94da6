/*
 * Binds a search bar: a ConstraintLayout root with an EditText, two ImageViews, a TextView and an
 * AttributeView. bind looks up the five ids under the root in order and throws at the first one
 * absent, naming it. Otherwise it casts the root and builds the holder, whose getRoot returns that
 * same layout.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class IncludeSearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * From R.id.edt_search. The lookup assigns to EditText, so a plain TextView under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearch;

  /**
   * From R.id.tv_cancel, separate from imgCancel, which comes from R.id.iv_cancel; bind requires
   * both.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final AttributeView viewSearch;

  public IncludeSearchBarBinding(@NonNull ConstraintLayout root, @NonNull EditText searchEdit,
      @NonNull ImageView imgCancel, @NonNull ImageView imgSearch, @NonNull TextView txtCancel,
      @NonNull AttributeView viewSearch) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.imgCancel = imgCancel;
    this.imgSearch = imgSearch;
    this.txtCancel = txtCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Example: if only R.id.view_search is absent, four lookups succeed and the fifth breaks out.
   * The message then names view_search, and no binding is returned.
   */
  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.view_search;
      AttributeView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new IncludeSearchBarBinding((ConstraintLayout) rootView, searchEdit, imgCancel,
          imgSearch, txtCancel, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
