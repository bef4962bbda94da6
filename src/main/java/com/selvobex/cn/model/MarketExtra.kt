/*
 * Pairs a string id with an integer source id as a LinkExtra.
 */
package com.selvobex.cn.model

data class MarketExtra(val id: String, val sourceId: Int) : LinkExtra
