/*
 * Shows a non-cancelable yes/no dialog that fades in and logs a page view when its view is
 * created. Each of its two buttons logs the same click event with a different source label,
 * dismisses the dialog, and then passes true or false to the public listener.
 */
package com.selvobex.cn.ui.play.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.DialogCourseContinuityBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class CourseContinuityDialog : BasicDialogFragment() {

    /**
     * Callers assign this directly. If it is null, the buttons still log and dismiss, but nobody
     * is told the choice.
     */
    var listener: ((Boolean) -> Unit)? = null
    private lateinit var mBinding: DialogCourseContinuityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // With back and outside taps disabled, the two buttons are the only way to close the
        // dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogCourseContinuityBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the fade animation is applied here rather than
        // in onCreate.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageViewEventBuilder.create(500020).sendPageview()
        mBinding.tvSubmit.throttleClick {
            OnBoardingClickEvent.create(500022).setClickSourceUrl("继续练习").send()
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closing.
            dismissAllowingStateLoss()
            listener?.invoke(true)
        }
        mBinding.tvCancel.throttleClick {
            OnBoardingClickEvent.create(500022).setClickSourceUrl("我不需要").send()
            dismissAllowingStateLoss()
            listener?.invoke(false)
        }
    }

    companion object
}
