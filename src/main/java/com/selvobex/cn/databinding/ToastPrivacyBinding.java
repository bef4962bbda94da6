/*
 * Implements ViewBinding with no fields, and getRoot always returns null, so it offers no views.
 */
package com.selvobex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 隐私声明toast
 */
public final class ToastPrivacyBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
       return null;
    }
}
