/*
 * Handles a tap on a home banner image. It records the login source and sends the ad click event
 * with the banner's id, category and link. It then opens the banner's link through Router, using
 * the home fragment's context.
 */
package com.selvobex.cn.ui.main

import android.widget.ImageView
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.model.BannerInfoEntity
import kotlin.jvm.internal.Lambda
import tracking.AdEventBuilder

/**
 * The tapped ImageView is not used; every value comes from the banner entity passed in.
 */
internal class BannerInfoImageClickHandler(private val entity: BannerInfoEntity, private val fragment: HomeFragment) : Lambda<Unit>(1), (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        // Records the login source and sends the ad click before navigating away.
        LoginSourceRecorder.recordSource(50016, entity.id.toString())
        AdEventBuilder.create()
            .setAdPosition("首页_顶部")
            .setAdId(entity.id.toString())
            .setAdCategoryId(entity.categoryId)
            .setClickSourceType(entity.link.linkType.toString())
            .setClickSourceUrl(entity.link.linkContent)
            .sendClick()
        // Tags the link with ad position 1 before Router handles it.
        entity.link.praiseAdPosition = 1
        // requireContext throws if the fragment is no longer attached when the tap is handled.
        Router.navigate(fragment.requireContext(), entity.link)
    }

}
