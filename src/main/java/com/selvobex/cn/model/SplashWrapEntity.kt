/*
 * Pairs an optional OpenScreenAdEntity with an optional OldUserObEntity; either may be null.
 */
package com.selvobex.cn.model

import unnamed.OpenScreenAdEntity

data class SplashWrapEntity(
    val adEntity: OpenScreenAdEntity? = null,
    val obEntity: OldUserObEntity? = null
)
