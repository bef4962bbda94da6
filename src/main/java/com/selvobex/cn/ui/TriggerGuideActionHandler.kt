package com.selvobex.cn.ui

import android.widget.ImageView
import com.selvobex.cn.databinding.IncludeHomeGuideBinding

private class TriggerGuideActionHandler(
    private val binding: IncludeHomeGuideBinding
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        triggerGuideAction(it)
    }

    /**
     * Forwards the tap to the bottom newbie-task view so both share one click handler.
     */
    private fun triggerGuideAction(it: ImageView) {
        binding.tv_newbie_task_guid_bottom.performClick()
    }
}
