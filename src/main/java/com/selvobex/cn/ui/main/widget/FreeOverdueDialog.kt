/*
 * Dialog that shows a course's expire image, records in CacheStore that it was shown, and opens
 * the course's payment page when the image is tapped. The course arrives as a parcelable argument
 * set by newInstance. Without one, the dialog dismisses itself in onViewCreated. Both the close
 * and image taps send a 500027 click event and then dismiss. onDismiss forwards to the listener
 * given to setDismissListener.
 */
package com.selvobex.cn.ui.main.widget

import extensions.throttleClick
import cache.CacheStore
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.FragmentFreeOverdueBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.pay.PaymentSchemeActivity

/**
 * 课程体验过期弹窗
 */
class FreeOverdueDialog : BasicDialogFragment() {
    private lateinit var mBinding: FragmentFreeOverdueBinding

    private var course: ChoiceCourse? = null

    private var dismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back press and outside touches do not close the dialog; only the close icon or an image
        // tap dismisses it.
        isCancelable = false
        // Read under the ChoiceCourse class name, the same key newInstance writes.
        course = arguments?.getParcelable(ChoiceCourse::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentFreeOverdueBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (course == null) {
            // The state-loss variant avoids an exception if this runs after the fragment's state
            // was saved.
            dismissAllowingStateLoss()
            return
        }
        PageViewEventBuilder.create(500025)
            .sendPageview()
        // A fromType of 1 gives no prefix; other values use the number. For example, fromType 2,
        // uid "u1" and course id 7 give the count key "2free_sessionu1" and the flag key
        // "2free_sessionu17".
        val source = if (course!!.fromType == 1) "" else course!!.fromType.toString()
        val shownCountKey = source + "free_session" + UserSession.getCurrentUser().uid
        val uid = UserSession.getCurrentUser().uid
        val showedKey = source + "free_session" + uid + course!!.id
        // The per-user count rises each time onViewCreated runs with a course. The flag key
        // includes the course id, so it marks this particular course as shown.
        CacheStore.incrementCount(shownCountKey)
        CacheStore.put(showedKey, true)
        mBinding.closeIcon.throttleClick {
            OnBoardingClickEvent.create(500027)
                .setClickSourceUrl("关闭弹窗").send()
            dismissAllowingStateLoss()
        }
        mBinding.bgImage.throttleClick {
            OnBoardingClickEvent.create(500027)
                .setClickSourceUrl("支付").send()
            val intent = PaymentSchemeActivity.createIntent(
                requireContext(), PaymentIntentParams(
                    paymentId = course!!.paymentPageId.toString()
                )
            )
            startActivity(intent)
            // Dismissing after the activity starts also fires the dismiss listener through
            // onDismiss.
            dismissAllowingStateLoss()
        }
        LoginSourceRecorder.recordSource(50012)
        Glide.with(requireContext()).load(course!!.expireImage).into(mBinding.bgImage)
    }

    /**
     * Kept only in a field, not in arguments, so it has to be set again on every new instance.
     */
    fun setDismissListener(listener: (() -> Unit)) {
        this.dismissListener = listener
    }

    companion object {
        fun newInstance(popup: ChoiceCourse): FreeOverdueDialog {
            return FreeOverdueDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable(ChoiceCourse::class.java.name, popup)
                arguments = bundle
            }
        }
    }
}
