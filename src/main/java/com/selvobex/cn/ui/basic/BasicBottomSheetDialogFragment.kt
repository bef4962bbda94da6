/*
 * Base bottom-sheet dialog that captures the sheet's BottomSheetBehavior once the dialog starts,
 * and guards show against duplicate or late calls. expandSheet uses that behavior to open the
 * sheet fully and keep it open when dragged. It only has an effect after onStart has run.
 */
package com.selvobex.cn.ui.basic

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvobex.cn.core.ActivityStackManager

open class BasicBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Stays null until onStart finds the sheet container; other code can read it but only this
     * class sets it.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null
        private set

    override fun onStart() {
        super.onStart()
        // getDialog() is null for a fragment without a dialog, so every step is null-safe and
        // behavior then stays null.
        val dialog = getDialog() as BottomSheetDialog?
        // 找到设计库中的底部弹窗容器
        val bottomSheet = dialog?.delegate?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet)
        }
    }

    /**
     * Returns without showing in three cases: a dialog exists but the hosting activity fails
     * ActivityStackManager's check, the manager has already saved its state (showing then would
     * throw), or this fragment is already added. Other exceptions are printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (dialog != null && !ActivityStackManager.isValidActivity(activity)) {
                return
            }
            if (manager.isStateSaved || isAdded) {
                return
            }
            super.show(manager, tag)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun expandSheet() {
        // 设置为展开状态
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Each call adds another callback, and none is ever removed.
        behavior?.addBottomSheetCallback(object :  BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 开始拖拽时恢复展开，防止被拖动收起
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

}
