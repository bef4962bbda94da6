package com.selvobex.cn.ui.main

import com.selvobex.cn.model.ContainerVideoEntity

/**
 * Reports a block click tagged with the given click type. Nothing happens when blockAnalytics is
 * null.
 */
internal class GotoPlayClickReporter(private val entity: ContainerVideoEntity) : Function1<String, Unit> {
    override fun invoke(clickType: String) {
        entity.blockAnalytics?.setClickSourceTypeDf(clickType)?.reportBlockClick()
    }
}
