/*
 * Shows a non-cancelable guide dialog whose image and tracking label depend on one boolean flag.
 * newInstance stores the flag in the arguments, and onCreate reads it back before onViewCreated
 * uses it. Closing logs a click, dismisses, reports false to the listener and finishes the host
 * activity. Next logs a click, dismisses and reports true.
 */
package com.selvobex.cn.ui.play.postlandmarker.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentSensoryGuide3Binding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

/**
 * 感应页面教程
 */
class SensoryGuideDialog : BasicDialogFragment() {

    /**
     * Stays false unless the arguments hold the key, so an instance built without newInstance
     * shows the plain variant.
     */
    private var shouldShowPermissionRationale: Boolean = false
    /**
     * Gets true from the next button and false from the close button. The listener is kept only in
     * this field and not in the arguments.
     */
    private var listener: ((Boolean) -> Unit)? = null
    private lateinit var mBinding: FragmentSensoryGuide3Binding

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
        // The comparison with true turns a missing bundle or key into false.
        shouldShowPermissionRationale = arguments?.getBoolean("should_show_request_permission_rationale") == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSensoryGuide3Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same two-way label is repeated in both click events, so the page view and its clicks
        // carry one matching tag.
        PageViewEventBuilder.create(500132).setPageInfo(
            if (shouldShowPermissionRationale) "加载页3-1" else "加载页3"
        ).sendPageview()
        mBinding.ivSensoryGuide.let {
            // dontAnimate makes Glide draw the chosen drawable with no transition.
            Glide.with(it.context).load(
                if (shouldShowPermissionRationale) {
                    R.drawable.bg_sensory_guide3_no_permission
                } else {
                    R.drawable.bg_sensory_guide3
                }
            ).dontAnimate().into(it)
        }
        mBinding.ivClose.throttleClick {
            OnBoardingClickEvent.create(500156).setPageInfo(
                if (shouldShowPermissionRationale) "加载页3-1" else "加载页3"
            )
                .setClickSourceUrl("关闭").send()
            // The state-loss variant dismisses without throwing if the host has already saved its
            // state. The callback runs after the dismiss.
            dismissAllowingStateLoss()
            listener?.invoke(false)
            // The activity is finished even when no listener is set.
            requireActivity().finish()
        }
        mBinding.viewNext.throttleClick {
            OnBoardingClickEvent.create(500156).setPageInfo(
                if (shouldShowPermissionRationale) "加载页3-1" else "加载页3"
            )
                .setClickSourceUrl("下一步").send()
            dismissAllowingStateLoss()
            listener?.invoke(true)
        }
    }

    companion object Factory {
        /**
         * Writes the flag under the same key that onCreate reads.
         */
        fun newInstance(shouldShowRequestPermissionRationale: Boolean): SensoryGuideDialog {
            val dialog = SensoryGuideDialog()
            val args = Bundle()
            args.putBoolean("should_show_request_permission_rationale", shouldShowRequestPermissionRationale)
            dialog.arguments = args
            return dialog
        }
    }
}
