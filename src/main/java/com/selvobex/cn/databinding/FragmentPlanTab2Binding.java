/*
 * Binds the plan tab layout, whose root is a ConstraintLayout holding two title text views, an
 * AttributeView for each, and a ViewPager. inflate builds the tree from
 * R.layout.fragment_plan_tab2 and passes the root to bind. bind finds the five children in field
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.rendalor.ui.widget.AttributeView;
import com.selvobex.cn.R;

public final class FragmentPlanTab2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFamousTitle;

  @NonNull
  public final TextView tvTemperament;

  @NonNull
  public final AttributeView viewFamousTitleUnder;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AttributeView viewTemperamentUnder;

  /**
   * Stores the six references unchecked; bind has already confirmed each is non-null before
   * calling this.
   */
  public FragmentPlanTab2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvFamousTitle, @NonNull TextView tvTemperament,
      @NonNull AttributeView viewFamousTitleUnder, @NonNull ViewPager viewPager,
      @NonNull AttributeView viewTemperamentUnder) {
    this.rootLayout = rootLayout;
    this.tvFamousTitle = tvFamousTitle;
    this.tvTemperament = tvTemperament;
    this.viewFamousTitleUnder = viewFamousTitleUnder;
    this.viewPager = viewPager;
    this.viewTemperamentUnder = viewTemperamentUnder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With attachToParent true, parent must be non-null; the tree is added to it only after
   * inflation, so bind still receives the layout root and not the parent.
   */
  @NonNull
  public static FragmentPlanTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tv_famous_title, tv_temperament, view_famous_title_under, viewPager,
   * view_temperament_under; e.g. if both viewPager and view_temperament_under are missing, only
   * viewPager is reported because the search stops at the first null.
   */
  @NonNull
  public static FragmentPlanTab2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_famous_title;
      TextView tvFamousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamousTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperament;
      TextView tvTemperament = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperament == null) {
        break missingId;
      }

      id = R.id.view_famous_title_under;
      AttributeView viewFamousTitleUnder = ViewBindings.findChildViewById(rootView, id);
      if (viewFamousTitleUnder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_temperament_under;
      AttributeView viewTemperamentUnder = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperamentUnder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException only when all five children exist.
      return new FragmentPlanTab2Binding((ConstraintLayout) rootView, tvFamousTitle, tvTemperament,
          viewFamousTitleUnder, viewPager, viewTemperamentUnder);
    }
    // id still holds the lookup that broke out of the block, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
