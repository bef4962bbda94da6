/*
 * Shows a bottom-sheet dialog with a transparent-background style and a close icon that dismisses
 * it. onCreate applies the style first, and onCreateView then inflates the binding and wires the
 * close click.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FrBimQuestionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.throttleClick

/**
 * BMI 弹窗
 */
class BmiFragment : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView, so any read before the view exists throws.
     */
    private lateinit var mBinding: FrBimQuestionBinding

    companion object {
        fun newInstance() = BmiFragment()
    }

    /**
     * The style is set in onCreate because a DialogFragment style only applies if it is set before
     * its dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置主题使背景透明
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FrBimQuestionBinding.inflate(layoutInflater, container, false)
        // Must run after mBinding is assigned, because it reads ivClose from the binding.
        setupDismissClick()
        return mBinding.root
    }

    /**
     * 设置关闭点击事件
     */
    fun setupDismissClick() {
        val ivClose = mBinding.ivClose
        ivClose.throttleClick {
            dismissAllowingStateLoss()
        }
    }
}
