/*
 * PAG listener that hides the pagViewDanmaku view when its animation ends; it ignores every other
 * event, so a cancelled animation leaves visibility unchanged.
 */
package com.selvobex.cn.ui.play

import android.view.View
import com.selvobex.cn.databinding.FragmentPlayCourseBinding
import org.libpag.PAGView

class HideOnAnimationEndListener(private val binding: FragmentPlayCourseBinding):PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView?) {
    }

    override fun onAnimationEnd(view: PAGView?) {
        binding.pagViewDanmaku.visibility = View.GONE
    }

    override fun onAnimationCancel(view: PAGView?) {
    }

    override fun onAnimationRepeat(view: PAGView?) {
    }

    override fun onAnimationUpdate(view: PAGView?) {
    }
}
