/*
 * Click callback that puts the calendar view into its expanded state. It ignores the tapped image.
 */
package com.selvobex.cn.ui.main

import android.widget.ImageView
import com.selvobex.cn.databinding.IncludeCalendarBinding

class CalendarExpandListener(
    private val binding: IncludeCalendarBinding
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        binding.calendarView.setExpandState(true)
    }
}
