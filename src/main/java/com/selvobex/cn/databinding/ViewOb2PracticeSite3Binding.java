/*
 * Holds typed references for a ConstraintLayout-rooted view: thirteen ImageViews, one
 * AttributeLinearLayout and six AttributeTextViews, all in public non-final fields. The class
 * declares only these fields and getRoot, so the fields hold whatever callers assign, and rootView
 * stays null until something sets it.
 */
package com.selvobex.cn.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendalor.ui.widget.AttributeLinearLayout;
import com.rendalor.ui.widget.AttributeTextView;

public final class ViewOb2PracticeSite3Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public ImageView imageView1;

  @NonNull
  public ImageView imageView2;

  @NonNull
  public ImageView imageView3;

  @NonNull
  public ImageView imageView4;

  @NonNull
  public ImageView imageView5;

  @NonNull
  public ImageView imageView6;

  @NonNull
  public ImageView imageView7;

  @NonNull
  public ImageView imageView8;

  @NonNull
  public ImageView imageView9;

  @NonNull
  public ImageView imageView10;

  @NonNull
  public ImageView imageView11;

  @NonNull
  public ImageView imageView12;

  @NonNull
  public ImageView imageView13;

  @NonNull
  public AttributeLinearLayout attributeLayout;

  @NonNull
  public AttributeTextView textView1;

  @NonNull
  public AttributeTextView textView2;

  @NonNull
  public AttributeTextView textView3;

  @NonNull
  public AttributeTextView textView4;

  @NonNull
  public AttributeTextView textView5;

  @NonNull
  public AttributeTextView textView6;

  /**
   * getRoot reads rootView on each call, so reassigning the field changes what later calls return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
