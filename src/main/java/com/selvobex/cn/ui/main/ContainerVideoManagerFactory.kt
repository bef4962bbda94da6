/*
 * A zero-argument function object that builds a new ContainerVideoManager on every call, never
 * reusing one.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoManager
import kotlin.jvm.internal.Lambda

private object ContainerVideoManagerFactory : Lambda<ContainerVideoManager>(0), () -> ContainerVideoManager {
    override fun invoke(): ContainerVideoManager {
        return ContainerVideoManager()
    }

}
