/*
 * Handles a tap on the profile tab's ad banner. It first reports an ad click carrying the banner's
 * id, category and link details.
 */
package com.selvobex.cn.ui.main

import android.widget.ImageView
import com.selvobex.cn.core.Router
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.MarketExtra
import tracking.AdEventBuilder

class BannerClickHandler(
    private val entity: BannerInfoEntity,
    private val fragment: ProfileFragment
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        AdEventBuilder
            .create()
            .setAdPosition("D_个人tab_banner")
            .setAdId(entity.id.toString())
            .setAdCategoryId(entity.categoryId)
            .setClickSourceType(entity.link.linkType.toString())
            .setClickSourceUrl(entity.link.linkContent)
            .sendClick()
        // Tags the banner's own link object in place, so Router.navigate receives the market extra
        // and ad position. Repeat taps overwrite the same values.
        entity.link.run {
            linkExtra = MarketExtra(entity.id.toString(), 400004)
            praiseAdPosition = 3
        }
        Router.navigate(fragment.requireContext(), entity.link, requestCode = 50042)
    }
}
