/*
 * Builds a typed handle on R.layout.view_ob2_height, rooted in a ConstraintLayout, covering a
 * content container, two nested include bindings, a RulerLineView, a VerticalScaleScrollView, two
 * TextViews and two AttributeViews. inflate builds the tree unattached, adds it to parent if
 * asked, and passes the root to bind. bind resolves ids in the order the constructor takes them,
 * wraps R.id.in_bottom and R.id.in_title in their own bindings, and throws naming the first id it
 * cannot find.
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

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.ScaleView.RulerLineView;
import com.selvobex.cn.ui.onboarding.widget.ScaleView.VerticalScaleScrollView;

public final class ViewOb2HeightBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout root must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding for the include at R.id.in_bottom, made by IncludeOb2BottomBtnBinding.bind once
   * the include's root has been found.
   */
  @NonNull
  public final IncludeOb2BottomBtnBinding inBottom;

  @NonNull
  public final IncludeOb2TitleBinding inTitle;

  @NonNull
  public final RulerLineView rulerLine;

  @NonNull
  public final TextView tvHeightNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * The field name differs from its id: bind finds this view under R.id.verRuler, so searching the
   * layout for a vertical_ruler id will not find it.
   */
  @NonNull
  public final VerticalScaleScrollView verticalRuler;

  @NonNull
  public final AttributeView viewForeground;

  @NonNull
  public final AttributeView viewForeground2;

  public ViewOb2HeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull IncludeOb2BottomBtnBinding inBottom,
      @NonNull IncludeOb2TitleBinding inTitle, @NonNull RulerLineView rulerLine,
      @NonNull TextView tvHeightNum, @NonNull TextView tvUnit,
      @NonNull VerticalScaleScrollView verticalRuler, @NonNull AttributeView viewForeground,
      @NonNull AttributeView viewForeground2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.inBottom = inBottom;
    this.inTitle = inTitle;
    this.rulerLine = rulerLine;
    this.tvHeightNum = tvHeightNum;
    this.tvUnit = tvUnit;
    this.verticalRuler = verticalRuler;
    this.viewForeground = viewForeground;
    this.viewForeground2 = viewForeground2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOb2HeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens separately below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ob2_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOb2HeightBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves it naming the view that failed.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      View inBottom = ViewBindings.findChildViewById(rootView, id);
      if (inBottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a missing id further down.
      IncludeOb2BottomBtnBinding binding_inBottom = IncludeOb2BottomBtnBinding.bind(inBottom);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeOb2TitleBinding binding_inTitle = IncludeOb2TitleBinding.bind(inTitle);

      id = R.id.ruler_line;
      RulerLineView rulerLine = ViewBindings.findChildViewById(rootView, id);
      if (rulerLine == null) {
        break missingId;
      }

      id = R.id.tv_height_num;
      TextView tvHeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Example: with no R.id.verRuler in the layout, the six lookups above succeed, this one
      // breaks out, and the message reports the resource name of verRuler, not verticalRuler.
      id = R.id.verRuler;
      VerticalScaleScrollView verticalRuler = ViewBindings.findChildViewById(rootView, id);
      if (verticalRuler == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      AttributeView viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      id = R.id.view_foreground2;
      AttributeView viewForeground2 = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground2 == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the nested bindings, not the raw include views,
      // are passed on.
      return new ViewOb2HeightBinding((ConstraintLayout) rootView, clContent, binding_inBottom,
          binding_inTitle, rulerLine, tvHeightNum, tvUnit, verticalRuler, viewForeground,
          viewForeground2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
