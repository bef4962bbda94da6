/*
 * Groups an optional obsession detail and container with refresh and local flags.
 */
package com.selvobex.cn.model

data class HomeDataGroup(
    val obsessionDetail: ObsessionDetail?,
    val containEntity: ContainGroupListEntity?,
    val isRefreshContainer: Boolean = true,
    val isLocal: Boolean = false,
)
