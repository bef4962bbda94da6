/*
 * Toggles the calendar panel on a tap, based on whether the layout is currently expanded.
 */
package com.selvobex.cn.ui.main

import extensions.throttleClick
import android.view.View
import android.widget.LinearLayout
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.IncludeCalendarBinding

class CalendarToggleListener(
    private val binding: IncludeCalendarBinding,
    private val fragment: ProfileFragment
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        // Collapsing shows the shrink bar and wires its practice bar to a web page. Expanding
        // hides that bar and reselects the fragment's saved date.
        if (binding.calendarLayout.isExpanded) {
            binding.calendarLayout.collapse(0)
            binding.clShrink.visibility = View.VISIBLE
            // Rewired on every collapse. The year and month are read from the fragment when the
            // bar is tapped, not when the click is registered.
            binding.practiceBar.throttleClick {
                WebNavigator.openWebPage(fragment.requireContext(), UrlBuilder.practiceCourseUrl(3, "${fragment.currentYear}-${fragment.currentMonth}"), "")
            }
        } else {
            binding.calendarLayout.expand(0)
            binding.clShrink.visibility = View.GONE
            binding.calendarView.selectDate(fragment.selectedMonth, fragment.selectedYear, fragment.selectedDay)
        }
    }
}
