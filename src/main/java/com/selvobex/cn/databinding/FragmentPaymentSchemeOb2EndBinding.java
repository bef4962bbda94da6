/*
 * Binds the fragment_payment_scheme_ob2_end layout. inflate creates the view tree, and bind looks
 * up six required children in a fixed order, wrapping the included event bar in its own binding.
 * The resulting object exposes those views as final fields beside the ConstraintLayout root. If
 * any lookup fails, bind reports the first missing id through a NullPointerException instead of
 * returning a partial binding.
 */
package com.selvobex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvobex.cn.R;
import com.selvobex.cn.ui.pay.widget.PayAgreementBar;
import com.selvobex.cn.ui.pay.widget.PayTypeView;

public final class FragmentPaymentSchemeOb2EndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PayAgreementBar agreementBar;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Nested binding created from the include's root by its own bind call; it is not a view itself.
   */
  @NonNull
  public final IncludeEventBarBinding inEventBar;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvSubscribeDesc;

  @NonNull
  public final PayTypeView viewPayType;

  public FragmentPaymentSchemeOb2EndBinding(@NonNull ConstraintLayout rootView,
      @NonNull PayAgreementBar agreementBar, @NonNull ConstraintLayout clContent,
      @NonNull IncludeEventBarBinding inEventBar, @NonNull RecyclerView rvSku,
      @NonNull TextView tvSubscribeDesc, @NonNull PayTypeView viewPayType) {
    this.rootView = rootView;
    this.agreementBar = agreementBar;
    this.clContent = clContent;
    this.inEventBar = inEventBar;
    this.rvSku = rvSku;
    this.tvSubscribeDesc = tvSubscribeDesc;
    this.viewPayType = viewPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSchemeOb2EndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is left to the next step.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_scheme_ob2_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSchemeOb2EndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and leaving id at
    // the id that was not found.
    missingId: {
      id = R.id.agreement_bar;
      PayAgreementBar agreementBar = ViewBindings.findChildViewById(rootView, id);
      if (agreementBar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.in_event_bar;
      View inEventBar = ViewBindings.findChildViewById(rootView, id);
      if (inEventBar == null) {
        break missingId;
      }
      // Binding the include right away means any error inside it appears before rv_sku and the
      // later ids are looked up.
      IncludeEventBarBinding binding_inEventBar = IncludeEventBarBinding.bind(inEventBar);

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      id = R.id.view_pay_type;
      PayTypeView viewPayType = ViewBindings.findChildViewById(rootView, id);
      if (viewPayType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new FragmentPaymentSchemeOb2EndBinding((ConstraintLayout) rootView, agreementBar,
          clContent, binding_inEventBar, rvSku, tvSubscribeDesc, viewPayType);
    }
    // For instance, if cl_content were absent, id would hold R.id.cl_content and the message would
    // end with id/cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
