/*
 * Click callback that puts the calendar view into its collapsed state. It ignores the tapped
 * image.
 */
package com.selvobex.cn.ui.main

import android.widget.ImageView
import com.selvobex.cn.databinding.IncludeCalendarBinding

class CalendarCollapseListener(
    private val binding: IncludeCalendarBinding
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        binding.calendarView.setCollapseState(true)
    }
}
