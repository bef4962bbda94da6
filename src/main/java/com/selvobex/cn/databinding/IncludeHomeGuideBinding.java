/*
 * Binds a home-guide layout by looking up eighteen child views by resource ID under a given root
 * and keeping them in public final fields. bind is the only path shown that builds an instance. It
 * fetches each view in a fixed order and stops at the first one not found, throwing with that ID's
 * resource name. Only when all are found does it cast the root to ConstraintLayout and pass
 * everything to the constructor, and getRoot hands back that same root.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;

public final class IncludeHomeGuideBinding implements ViewBinding {
  /**
   * bind sets this to the very view it was given, cast to ConstraintLayout, so it is the root of
   * the bound tree, not one of its children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view whose ID is cl_home_guide3; the field name adds a Layout suffix the ID lacks,
   * and the same holds for cl_home_guide4Layout below.
   */
  @NonNull
  public final ConstraintLayout cl_home_guide3Layout;

  @NonNull
  public final ConstraintLayout cl_home_guide4Layout;

  @NonNull
  public final ImageView iv_home_guide1;

  @NonNull
  public final ImageView iv_home_guide2;

  @NonNull
  public final ImageView iv_newbie_task_guid_bottom_indicator;

  /**
   * Declared as plain View, as is pager, so only View methods are available on it without a cast,
   * whatever its name suggests.
   */
  @NonNull
  public final View iv_newbie_task_guid_top;

  @NonNull
  public final ImageView iv_newbie_task_guid_top_indicator;

  @NonNull
  public final View pager;

  @NonNull
  public final TextView tv_guide4_title;

  @NonNull
  public final AttributeTextView tv_newbie_task_guid_bottom;

  @NonNull
  public final TextView tv_title;

  @NonNull
  public final View view_bottom;

  @NonNull
  public final View view_guide_bg;

  @NonNull
  public final View view_guide_bg4_bottom;

  @NonNull
  public final View view_guide_bg4_top;

  @NonNull
  public final View view_middle;

  @NonNull
  public final View view_space;

  @NonNull
  public final View view_top;

  /**
   * Stores each reference as given, with no lookup or null check of its own; bind has already
   * checked every argument for null before it calls here.
   */
  public IncludeHomeGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cl_home_guide3Layout,
      @NonNull ConstraintLayout cl_home_guide4Layout, @NonNull ImageView iv_home_guide1,
      @NonNull ImageView iv_home_guide2, @NonNull ImageView iv_newbie_task_guid_bottom_indicator,
      @NonNull View iv_newbie_task_guid_top, @NonNull ImageView iv_newbie_task_guid_top_indicator,
      @NonNull View pager, @NonNull TextView tv_guide4_title,
      @NonNull AttributeTextView tv_newbie_task_guid_bottom, @NonNull TextView tv_title,
      @NonNull View view_bottom, @NonNull View view_guide_bg,
      @NonNull View view_guide_bg4_bottom, @NonNull View view_guide_bg4_top,
      @NonNull View view_middle, @NonNull View view_space, @NonNull View view_top) {
    this.rootLayout = rootLayout;
    this.cl_home_guide3Layout = cl_home_guide3Layout;
    this.cl_home_guide4Layout = cl_home_guide4Layout;
    this.iv_home_guide1 = iv_home_guide1;
    this.iv_home_guide2 = iv_home_guide2;
    this.iv_newbie_task_guid_bottom_indicator = iv_newbie_task_guid_bottom_indicator;
    this.iv_newbie_task_guid_top = iv_newbie_task_guid_top;
    this.iv_newbie_task_guid_top_indicator = iv_newbie_task_guid_top_indicator;
    this.pager = pager;
    this.tv_guide4_title = tv_guide4_title;
    this.tv_newbie_task_guid_bottom = tv_newbie_task_guid_bottom;
    this.tv_title = tv_title;
    this.view_bottom = view_bottom;
    this.view_guide_bg = view_guide_bg;
    this.view_guide_bg4_bottom = view_guide_bg4_bottom;
    this.view_guide_bg4_top = view_guide_bg4_top;
    this.view_middle = view_middle;
    this.view_space = view_space;
    this.view_top = view_top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeHomeGuideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that just failed, which the error message then names.
    int id;
    // Each step sets id, looks the view up among rootView's descendants and leaves this block on
    // null. The step order decides which ID is reported when several are absent: if cl_home_guide4
    // and view_top are both missing, the error names cl_home_guide4 because it is checked first.
    missingId: {
      id = R.id.cl_home_guide3;
      // findChildViewById is generic and takes its return type from this variable, so a view of
      // another class under this ID fails with ClassCastException here, not with the missing-view
      // error.
      ConstraintLayout cl_home_guide3Layout = ViewBindings.findChildViewById(rootView, id);
      if (cl_home_guide3Layout == null) {
        break missingId;
      }

      id = R.id.cl_home_guide4;
      ConstraintLayout cl_home_guide4Layout = ViewBindings.findChildViewById(rootView, id);
      if (cl_home_guide4Layout == null) {
        break missingId;
      }

      id = R.id.iv_home_guide1;
      ImageView iv_home_guide1 = ViewBindings.findChildViewById(rootView, id);
      if (iv_home_guide1 == null) {
        break missingId;
      }

      id = R.id.iv_home_guide2;
      ImageView iv_home_guide2 = ViewBindings.findChildViewById(rootView, id);
      if (iv_home_guide2 == null) {
        break missingId;
      }

      id = R.id.iv_newbie_task_guid_bottom_indicator;
      ImageView iv_newbie_task_guid_bottom_indicator = ViewBindings.findChildViewById(rootView, id);
      if (iv_newbie_task_guid_bottom_indicator == null) {
        break missingId;
      }

      id = R.id.iv_newbie_task_guid_top;
      View iv_newbie_task_guid_top = ViewBindings.findChildViewById(rootView, id);
      if (iv_newbie_task_guid_top == null) {
        break missingId;
      }

      id = R.id.iv_newbie_task_guid_top_indicator;
      ImageView iv_newbie_task_guid_top_indicator = ViewBindings.findChildViewById(rootView, id);
      if (iv_newbie_task_guid_top_indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      View pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_guide4_title;
      TextView tv_guide4_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_guide4_title == null) {
        break missingId;
      }

      id = R.id.tv_newbie_task_guid_bottom;
      AttributeTextView tv_newbie_task_guid_bottom = ViewBindings.findChildViewById(rootView, id);
      if (tv_newbie_task_guid_bottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View view_bottom = ViewBindings.findChildViewById(rootView, id);
      if (view_bottom == null) {
        break missingId;
      }

      id = R.id.view_guide_bg;
      View view_guide_bg = ViewBindings.findChildViewById(rootView, id);
      if (view_guide_bg == null) {
        break missingId;
      }

      id = R.id.view_guide_bg4_bottom;
      View view_guide_bg4_bottom = ViewBindings.findChildViewById(rootView, id);
      if (view_guide_bg4_bottom == null) {
        break missingId;
      }

      id = R.id.view_guide_bg4_top;
      View view_guide_bg4_top = ViewBindings.findChildViewById(rootView, id);
      if (view_guide_bg4_top == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View view_middle = ViewBindings.findChildViewById(rootView, id);
      if (view_middle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View view_space = ViewBindings.findChildViewById(rootView, id);
      if (view_space == null) {
        break missingId;
      }

      id = R.id.view_top;
      View view_top = ViewBindings.findChildViewById(rootView, id);
      if (view_top == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root cast happens here, so a
      // root that is not a ConstraintLayout throws ClassCastException only after every child
      // lookup has passed.
      return new IncludeHomeGuideBinding((ConstraintLayout) rootView, cl_home_guide3Layout,
          cl_home_guide4Layout, iv_home_guide1, iv_home_guide2,
          iv_newbie_task_guid_bottom_indicator, iv_newbie_task_guid_top,
          iv_newbie_task_guid_top_indicator, pager, tv_guide4_title, tv_newbie_task_guid_bottom,
          tv_title, view_bottom, view_guide_bg, view_guide_bg4_bottom, view_guide_bg4_top,
          view_middle, view_space, view_top);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view by throwing rather than returning null, so a caller of bind gets
    // either a fully filled binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
