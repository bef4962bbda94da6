/*
 * Bottom bar that shows a countdown and opens a PracticePopupDialog for a Popup, both from show()
 * and whenever the bar is touched. show() stores the view model, starts the countdown and expands
 * right away. Each expansion sends the impression page view once per view instance, but creates a
 * dialog only when none is open. Dismissing the dialog clears that reference and sets the view
 * model's state to true, so a later touch can reopen it. A completed payment hides the whole bar.
 */
package com.selvobex.cn.ui.course.complete

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.rendalor.ui.widget.AttributeConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewPracticeBottomPopupBinding
import com.selvobex.cn.model.Popup
import tracking.PageViewEventBuilder

class BottomPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AttributeConstraintLayout(
    context, attrs, defStyleAttr
) {
    private var binding: ViewPracticeBottomPopupBinding
    private var dialog: PracticePopupDialog? = null
    /**
     * Last index reported by the dialog's select listener, passed back into create so a reopened
     * dialog restores the choice.
     */
    private var selectedIndex = 0
    private var hasLoggedImpression = false
    private var viewModel: CompleteViewModel? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_practice_bottom_popup, this, true)
        binding = ViewPracticeBottomPopupBinding.bind(view)
    }


    private fun onDialogDismissed(di: DialogInterface){
        // Without clearing this, onExpanded would keep seeing an open dialog and never show it
        // again.
        dialog = null
        viewModel?.stateLiveData?.value = true
    }

    private fun onTouchShow(manager: FragmentManager, popup: Popup, v: View, e: MotionEvent): Boolean{
        onExpanded(manager, popup)
        // Consumes every touch event, so down, move and up each call onExpanded, and the null
        // check on dialog keeps it to one dialog.
        return true
    }

    private fun onExpanded(manager: FragmentManager, popup: Popup){
        // Report the popup impression only once
        if (!hasLoggedImpression) {
            PageViewEventBuilder.create(500038)
                .setPageInfo(popup.id)
                .sendPageview()
            hasLoggedImpression = true
        }
        Log.d("BottomPopupView", "mDialog:$dialog")
        if (dialog == null) {
            // Copies the countdown view's mMillisInFuture into popup.countdown before the dialog
            // is built from popup.
            popup.countdown = binding.viewCountdown.mMillisInFuture
            dialog = PracticePopupDialog.create(popup, selectedIndex)
            dialog?.setDismissListener { di: DialogInterface ->
                onDialogDismissed(di)
            }
            dialog?.setPayCompleteAction {
                visibility = View.GONE
            }
            dialog?.setSelectListener(object : IndexListener {
                override fun onIndexChanged(index: Int) {
                    selectedIndex = index
                }
            })
            dialog?.show(manager, PracticePopupDialog::class.java.name)
        }
    }

    fun show(manager: FragmentManager, popup: Popup, viewModel:CompleteViewModel) {
        this.viewModel = viewModel
        visibility = View.VISIBLE
        binding.viewCountdown.visibility = if (popup.countdown <= 0L) View.GONE else View.VISIBLE
        // Minutes to milliseconds, so a countdown of 5 starts at 300000; it also starts when the
        // view was hidden for a non-positive value.
        binding.viewCountdown.start(popup.countdown * 60 * 1000)
        binding.viewCountdown.setOnCancelAction {
            binding.viewCountdown.visibility = View.GONE
        }
        // Registered on every show call, which replaces the previous listener and its captured
        // popup.
        setOnTouchListener { v, e ->
            onTouchShow(manager, popup, v, e)
        }
        onExpanded(manager, popup)
    }

}
