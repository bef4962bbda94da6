/*
 * Forwards a click on a TextView to tv_newbie_task_guid_bottom through performClick, so both views
 * trigger that view's click behaviour.
 */
package com.selvobex.cn.ui

import android.widget.TextView
import com.selvobex.cn.databinding.IncludeHomeGuideBinding

internal class TriggerGuideActionHandler(
    private val binding: IncludeHomeGuideBinding
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        triggerGuideAction(it)
    }

    private fun triggerGuideAction(it: TextView) {
        binding.tv_newbie_task_guid_bottom.performClick()
    }
}
