/*
 * Prompts the user to turn on notifications. The companion checks the system setting and uses a
 * stored app-open count to decide whether a caller's show action runs. The fragment renders a
 * dialog whose text and icon depend on type. Both buttons dismiss it and then report the choice
 * through the listener: true for the enable button, false for close.
 */
package com.selvobex.cn.ui.main.widget

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.FragmentNoticePermissionBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import cache.CacheStore
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.Tracker
import extensions.ColorUtil
import extensions.throttleClick

class NoticePermissionDialog : BasicDialogFragment() {

    companion object {

        /**
         * It starts at true, so a missing NotificationManager or any thrown error reports
         * notifications as enabled. The result goes to Tracker only when needAnalysis is set.
         */
        fun checkNotifyEnabled(needAnalysis: Boolean = true): Boolean {
            var isEnable = true
            try {
                val manager =
                    DanceFitApp.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (manager != null) {
                    isEnable = manager.areNotificationsEnabled()
                }
                if (needAnalysis) {
                    Tracker.setNotificationAuthorized(isEnable)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return isEnable
        }

        /**
         * type is set on the instance after construction. A value of 2 selects the shorter text
         * and keeps the default title icon; any other value uses the longer text.
         */
        fun create(type: Int = 1): NoticePermissionDialog {
            val dialog = NoticePermissionDialog()
            dialog.type = type
            return dialog
        }

        fun showNotifyPermission(call: () -> Unit) {
            val hasNotify = checkNotifyEnabled()
            // A missing count reads as 0.
            val count: Int =
                CacheStore.get("open_app_count", Int::class.java) ?: 0
            Log.d("NoticePermission", "showNotifyPermission:${hasNotify}--count:${count}")
            // The callback runs only while notifications are off and the stored count is exactly
            // 2, 4 or 7. Any other count, or enabled notifications, does nothing.
            if (!hasNotify && (count == 2 || count == 4 || count == 7)) {
                call()
            }
        }

        /**
         * Starts the opening count again, so the prompt's 2nd/4th/7th-opening schedule restarts.
         */
        fun resetShowState() {
            CacheStore.put("open_app_count", 0)
        }

    }

    private var type: Int = 1

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps can't close it, so only the close and enable buttons
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // mBinding is lateinit and first assigned here, so it must not be read before the view is
        // created.
        mBinding = FragmentNoticePermissionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    lateinit var mBinding: FragmentNoticePermissionBinding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.6f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageViewEventBuilder.create(500113).sendPageview()

        // The newbie title icon replaces the layout default only for types other than 2 that have
        // an available newbie task.
        if (type != 2 && UserSession.getCurrentUser().newbieTask.available()) {
            mBinding.titleIcon.setImageResource(R.drawable.ic_notification_dialog_top_newbie)
        }

        val notifyText = when (type) {
            2 -> {
                "不错过练习提醒、奖励领取～"
            }

            else -> {
                "不错过练习提醒、奖励、优惠活动等"
            }
        }
        val textHighlight = when (type) {
            2 -> {
                "练习提醒、奖励领取"
            }

            else -> {
                "练习提醒、奖励、优惠活动"
            }
        }
        // Each highlight is a substring of its text, so index is found. In both texts it starts at
        // 3, giving spans 3–12 for type 2 and 3–15 otherwise.
        val index = notifyText.indexOf(textHighlight)
        val spannableString = SpannableString(notifyText)
        spannableString.setSpan(
            ForegroundColorSpan(
                ColorUtil.getColor(
                    requireContext(), R.color.color_F56141
                )
            ), index, index + textHighlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.content.text = spannableString
        mBinding.closeIcon.throttleClick {
            OnBoardingClickEvent.create(500135).setClickSourceUrl("关闭").send()
            // The dialog is dismissed before the listener runs, and with no listener set the tap
            // only dismisses.
            dismissAllowingStateLoss()
            listener?.invoke(false)
        }
        mBinding.nextButton.throttleClick {
            OnBoardingClickEvent.create(500135).setClickSourceUrl("去开启").send()
            dismissAllowingStateLoss()
            listener?.invoke(true)
        }
    }
}
