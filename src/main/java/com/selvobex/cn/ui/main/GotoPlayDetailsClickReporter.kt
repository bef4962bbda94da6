package com.selvobex.cn.ui.main

import com.selvobex.cn.model.ContainerVideoEntity

/**
 * Forwards each click type to the entity's blockAnalytics as click source and reports the block
 * click, if analytics exist.
 */
internal class GotoPlayDetailsClickReporter(private val entity: ContainerVideoEntity) : Function1<String, Unit> {
    override fun invoke(clickType: String) {
        entity.blockAnalytics?.setClickSourceTypeDf(clickType)?.reportBlockClick()
    }
}
