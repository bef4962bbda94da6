/*
 * PAG animation listener that ignores every event, for places where a listener is needed but no
 * reaction is wanted.
 */
package com.selvobex.cn.ui.play

import org.libpag.PAGView

class EmptyPagViewListener : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView?) {
    }

    override fun onAnimationEnd(view: PAGView?) {
    }

    override fun onAnimationCancel(view: PAGView?) {
    }

    override fun onAnimationRepeat(view: PAGView?) {
    }

    override fun onAnimationUpdate(view: PAGView?) {
    }
}
