/*
 * Non-cancelable loading dialog fragment. It applies its loading theme in onCreate, before the
 * dialog is built, and inflates DialogLoadingBinding as its view.
 */
package com.selvobex.cn.ui.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogLoadingBinding

class LoadingDialog : BasicDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Loading)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogLoadingBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
