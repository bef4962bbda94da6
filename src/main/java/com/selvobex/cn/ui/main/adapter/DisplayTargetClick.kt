/*
 * Click handler for a frame that first reports a block click tagged with the item's page, position
 * and parent position and page, then opens the practice course web page in the holder's context.
 */
package com.selvobex.cn.ui.main.adapter

import android.widget.FrameLayout
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import tracking.BlockEvent

internal class DisplayTargetClick(
    private val page: Int,
    private val position: Int,
    private val parentPosition: Int,
    private val parentPage: Int,
    private val holder: ProgramSchemeViewHolder
): (FrameLayout) -> Unit {

    override fun invoke(it: FrameLayout) {
        // With page 2 and position 3, page info is "2/3". The extra is written parent position
        // first, so parent position 1 and parent page 4 give "1/4".
        val blockEvent = BlockEvent.create(500001, 17)
            .setPageInfo("$page/$position")
            .setPageInfoExtra("$parentPosition/$parentPage")
        blockEvent.reportBlockClick()
        WebNavigator.openWebPage(
            holder.context2,
            UrlBuilder.practiceCourseUrl(1),
            ""
        )
    }
}
