/*
 * Click handler for an image view: it sends onboarding click event 500020, then passes the clicked
 * view and the captured detail to the optional callback, if one is set.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.View
import android.widget.ImageView
import com.selvobex.cn.model.ObsessionDetail
import tracking.OnBoardingClickEvent

internal class BindPositionImageClick(
    private val callback: ((view: View, param: Any) -> Unit)?,
    private val detail: ObsessionDetail
): (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        OnBoardingClickEvent.create(500020).send()
        callback?.invoke(it, detail)
    }
}
