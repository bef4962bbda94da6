/*
 * Gives typed access to the view_ob2_practice_site2 layout, which holds two more ConstraintLayouts
 * and four included sections under a ConstraintLayout root: bottom button, title, and two
 * practice-site variants. bind looks up six IDs in a fixed order and converts each include into
 * its own binding class. It then either builds the binding or throws a NullPointerException naming
 * the first absent ID. inflate only creates the tree, optionally attaches it, and delegates to
 * bind.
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

import com.selvobex.cn.R;

public final class ViewOb2PracticeSite2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.cl_ob2_content, not under an ID matching the field name.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IncludeOb2BottomBtnBinding includeBottomBtn;

  /**
   * Both practice-site variants are required: the binding is not created unless the layout
   * contains both in_practice_site2_new and in_practice_site2_old.
   */
  @NonNull
  public final IncludeOb2PracticeSite2NewBinding includePracticeSite2New;

  @NonNull
  public final IncludeOb2PracticeSite2OldBinding includePracticeSite2Old;

  @NonNull
  public final IncludeOb2TitleBinding includeTitle;

  public ViewOb2PracticeSite2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout container,
      @NonNull IncludeOb2BottomBtnBinding includeBottomBtn,
      @NonNull IncludeOb2PracticeSite2NewBinding includePracticeSite2New,
      @NonNull IncludeOb2PracticeSite2OldBinding includePracticeSite2Old,
      @NonNull IncludeOb2TitleBinding includeTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.includeBottomBtn = includeBottomBtn;
    this.includePracticeSite2New = includePracticeSite2New;
    this.includePracticeSite2Old = includePracticeSite2Old;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2PracticeSite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since attaching is done here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.view_ob2_practice_site2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2PracticeSite2Binding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block with id still holding that lookup's ID, so only the
    // first missing view is ever reported.
    missingId: {
      id = R.id.cl_ob2_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View includeBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomBtn == null) {
        break missingId;
      }
      IncludeOb2BottomBtnBinding binding_includeBottomBtn = IncludeOb2BottomBtnBinding.bind(includeBottomBtn);

      id = R.id.in_practice_site2_new;
      View includePracticeSite2New = ViewBindings.findChildViewById(rootView, id);
      if (includePracticeSite2New == null) {
        break missingId;
      }
      // Each include is bound right after its null check, so the included bindings are built in
      // the same order as the lookups.
      IncludeOb2PracticeSite2NewBinding binding_includePracticeSite2New = IncludeOb2PracticeSite2NewBinding.bind(includePracticeSite2New);

      id = R.id.in_practice_site2_old;
      View includePracticeSite2Old = ViewBindings.findChildViewById(rootView, id);
      if (includePracticeSite2Old == null) {
        break missingId;
      }
      IncludeOb2PracticeSite2OldBinding binding_includePracticeSite2Old = IncludeOb2PracticeSite2OldBinding.bind(includePracticeSite2Old);

      id = R.id.in_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_includeTitle = IncludeOb2TitleBinding.bind(includeTitle);

      // rootView, clContent and container are all ConstraintLayout and are passed by position, so
      // swapping arguments here would compile and assign the wrong fields.
      return new ViewOb2PracticeSite2Binding((ConstraintLayout) rootView, clContent, container,
          binding_includeBottomBtn, binding_includePracticeSite2New, binding_includePracticeSite2Old,
          binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
