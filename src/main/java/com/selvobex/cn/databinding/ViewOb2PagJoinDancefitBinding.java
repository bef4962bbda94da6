/*
 * Gives typed access to the views of the view_ob2_pag_join_dancefit layout: a PAGView and two
 * TextViews under an AttributeConstraintLayout root. inflate builds the layout and passes its root
 * to bind, which looks each child up by ID and either returns a binding or throws for the first ID
 * it cannot find.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.selvobex.cn.R;

import org.libpag.PAGView;

public final class ViewOb2PagJoinDancefitBinding implements ViewBinding {
  @NonNull
  public final AttributeConstraintLayout rootView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitleOb;

  public ViewOb2PagJoinDancefitBinding(@NonNull AttributeConstraintLayout rootView,
      @NonNull PAGView pagView, @NonNull TextView tvContent1, @NonNull TextView tvTitleOb) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.tvContent1 = tvContent1;
    this.tvTitleOb = tvTitleOb;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2PagJoinDancefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_ob2_pag_join_dancefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2PagJoinDancefitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the ID that
    // returned null, which the code after the block names in the exception.
    missingId: {
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_ob;
      TextView tvTitleOb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AttributeConstraintLayout, otherwise it
      // throws ClassCastException.
      return new ViewOb2PagJoinDancefitBinding((AttributeConstraintLayout) rootView, pagView,
          tvContent1, tvTitleOb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
