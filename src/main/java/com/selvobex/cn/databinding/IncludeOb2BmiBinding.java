/*
 * Binds a BMI section by treating the given root as an AttributeConstraintLayout and finding
 * thirteen child views by ID, among them a LinearGradientView and an AttributeTextView. Unlike the
 * other bind methods shown, it casts the root first and stores that same object twice, as root and
 * as container. The lookups then run in a fixed order, and the first missing one ends with an
 * exception naming its ID.
 */
package com.selvobex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalor.ui.widget.AttributeConstraintLayout;
import com.rendalor.ui.widget.AttributeTextView;
import com.selvobex.cn.R;
import com.selvobex.cn.ui.onboarding.widget.LinearGradientView;

public final class IncludeOb2BmiBinding implements ViewBinding {
  /**
   * bind passes the same object for this and for container, so the two fields always refer to one
   * view.
   */
  @NonNull
  public final AttributeConstraintLayout rootLayout;

  /**
   * Not a separate child: bind fills it with rootView itself rather than by an ID lookup.
   */
  @NonNull
  public final AttributeConstraintLayout container;

  @NonNull
  public final ImageView iv_bmi_arrows;

  @NonNull
  public final ImageView iv_bmi_des_arrows;

  @NonNull
  public final ImageView iv_tag_bmi;

  @NonNull
  public final LinearLayout ll_current_bmi;

  @NonNull
  public final TextView tv_bmi_big_des;

  @NonNull
  public final TextView tv_bmi_data_hint;

  @NonNull
  public final TextView tv_bmi_des;

  @NonNull
  public final TextView tv_bmi_high;

  @NonNull
  public final TextView tv_bmi_low;

  @NonNull
  public final TextView tv_bmi_normal;

  @NonNull
  public final TextView tv_bmi_title;

  @NonNull
  public final AttributeTextView tv_current_bmi;

  @NonNull
  public final LinearGradientView view_bar;

  /**
   * Assigns the references as given with no checks of its own; bind supplies rootView for both
   * root and container.
   */
  public IncludeOb2BmiBinding(@NonNull AttributeConstraintLayout rootLayout,
      @NonNull AttributeConstraintLayout container, @NonNull ImageView iv_bmi_arrows,
      @NonNull ImageView iv_bmi_des_arrows, @NonNull ImageView iv_tag_bmi,
      @NonNull LinearLayout ll_current_bmi, @NonNull TextView tv_bmi_big_des,
      @NonNull TextView tv_bmi_data_hint, @NonNull TextView tv_bmi_des,
      @NonNull TextView tv_bmi_high, @NonNull TextView tv_bmi_low, @NonNull TextView tv_bmi_normal,
      @NonNull TextView tv_bmi_title, @NonNull AttributeTextView tv_current_bmi,
      @NonNull LinearGradientView view_bar) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.iv_bmi_arrows = iv_bmi_arrows;
    this.iv_bmi_des_arrows = iv_bmi_des_arrows;
    this.iv_tag_bmi = iv_tag_bmi;
    this.ll_current_bmi = ll_current_bmi;
    this.tv_bmi_big_des = tv_bmi_big_des;
    this.tv_bmi_data_hint = tv_bmi_data_hint;
    this.tv_bmi_des = tv_bmi_des;
    this.tv_bmi_high = tv_bmi_high;
    this.tv_bmi_low = tv_bmi_low;
    this.tv_bmi_normal = tv_bmi_normal;
    this.tv_bmi_title = tv_bmi_title;
    this.tv_current_bmi = tv_current_bmi;
    this.view_bar = view_bar;
  }

  @Override
  @NonNull
  public AttributeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeOb2BmiBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong class throws ClassCastException at
    // once instead of after the child checks.
    AttributeConstraintLayout container = (AttributeConstraintLayout) rootView;
    // Kept outside the labeled block so that the failed ID is still known after a break.
    int id;
    // Each step assigns id, searches rootView's descendants and leaves the block on null; if
    // iv_tag_bmi and view_bar are both missing, iv_tag_bmi is named because it is looked up first.
    missingId: {
      id = R.id.iv_bmi_arrows;
      ImageView iv_bmi_arrows = ViewBindings.findChildViewById(rootView, id);
      if (iv_bmi_arrows == null) {
        break missingId;
      }

      id = R.id.iv_bmi_des_arrows;
      ImageView iv_bmi_des_arrows = ViewBindings.findChildViewById(rootView, id);
      if (iv_bmi_des_arrows == null) {
        break missingId;
      }

      id = R.id.iv_tag_bmi;
      ImageView iv_tag_bmi = ViewBindings.findChildViewById(rootView, id);
      if (iv_tag_bmi == null) {
        break missingId;
      }

      id = R.id.ll_current_bmi;
      LinearLayout ll_current_bmi = ViewBindings.findChildViewById(rootView, id);
      if (ll_current_bmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_big_des;
      TextView tv_bmi_big_des = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_big_des == null) {
        break missingId;
      }

      id = R.id.tv_bmi_data_hint;
      TextView tv_bmi_data_hint = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_data_hint == null) {
        break missingId;
      }

      id = R.id.tv_bmi_des;
      TextView tv_bmi_des = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_des == null) {
        break missingId;
      }

      id = R.id.tv_bmi_high;
      TextView tv_bmi_high = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_high == null) {
        break missingId;
      }

      id = R.id.tv_bmi_low;
      TextView tv_bmi_low = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_low == null) {
        break missingId;
      }

      id = R.id.tv_bmi_normal;
      TextView tv_bmi_normal = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_normal == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tv_bmi_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_bmi_title == null) {
        break missingId;
      }

      id = R.id.tv_current_bmi;
      AttributeTextView tv_current_bmi = ViewBindings.findChildViewById(rootView, id);
      if (tv_current_bmi == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // The generic lookup casts to LinearGradientView at this assignment, so a view of another
      // class under view_bar throws ClassCastException, not the missing-view error.
      LinearGradientView view_bar = ViewBindings.findChildViewById(rootView, id);
      if (view_bar == null) {
        break missingId;
      }

      // rootView is cast a second time here; since the earlier cast already succeeded, this yields
      // the same object as container.
      return new IncludeOb2BmiBinding((AttributeConstraintLayout) rootView, container,
          iv_bmi_arrows, iv_bmi_des_arrows, iv_tag_bmi, ll_current_bmi, tv_bmi_big_des,
          tv_bmi_data_hint, tv_bmi_des, tv_bmi_high, tv_bmi_low, tv_bmi_normal, tv_bmi_title,
          tv_current_bmi, view_bar);
    }
    // Turns the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
