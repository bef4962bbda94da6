/*
 * Bundles an optional result list with optional banner information.
 */
package com.selvobex.cn.model

data class SearchWrapEntity(
        val list: List<SearchResultEntity>?,
        val bannerInfoEntity: BannerInfoEntity?
)
