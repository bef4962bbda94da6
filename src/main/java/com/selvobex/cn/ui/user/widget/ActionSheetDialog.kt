/*
 * Shows a bottom sheet with camera, photo and cancel buttons. The choice is reported through
 * onItemSelected: the camera button sends 1 and the photo button sends 2. Cancel dismisses without
 * calling onItemSelected, so the caller gets no value in that case. expandSheet from the base
 * class runs on every onStart.
 */
package com.selvobex.cn.ui.user.widget

import extensions.throttleClick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogActionSheetBinding
import com.selvobex.cn.ui.basic.BasicBottomSheetDialogFragment

/**
 * 底部弹框
 */
class ActionSheetDialog : BasicBottomSheetDialogFragment() {
    lateinit var mBinding: DialogActionSheetBinding
    /**
     * Receives 1 for camera or 2 for photo. It is never called on cancel.
     */
    var onItemSelected: ((type: Int) -> Unit)? = null

    companion object {
        fun newInstance(): ActionSheetDialog {
            // The arguments Bundle stays empty; the sheet reads no parameters.
            val bundle = Bundle()
            return ActionSheetDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogActionSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, so the dialog exists when the sheet is expanded.
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnCamera.throttleClick {
            onItemSelected?.invoke(1)
            dismissAllowingStateLoss()
        }
        mBinding.btnPhoto.throttleClick {
            onItemSelected?.invoke(2)
            dismissAllowingStateLoss()
        }
        mBinding.btnCancel.throttleClick {
            dismissAllowingStateLoss()
        }
    }
}
