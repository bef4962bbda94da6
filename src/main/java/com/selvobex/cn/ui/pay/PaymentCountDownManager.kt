/*
 * Tracks two five-minute waits per user in CacheStore. One is a general wait that starts the first
 * time it is checked. The other is a no-pay wait that starts at the timestamp saveNoPayState
 * stores. isPayAllowed uses the no-pay wait while it is running and the general one otherwise. A
 * check that finds its wait unfinished writes remainingWaitMillis, so read getRemainingWaitMillis
 * after the check. Page ids are also kept in Config keyword lists to exclude or ignore pages.
 */
package com.selvobex.cn.ui.pay

import logging.ErrorLogger
import app.network.json.MoshiHolder
import cache.CacheStore
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.SkuWrapEntity
import com.selvobex.cn.util.CommonUtil

/**
 * 支付方案倒计时
 */
object PaymentCountDownManager {

    /**
     * 加入排除列表
     */
    fun addExcludedPage(pageId: String) {
        val keyList = Config.recentKeywords
        keyList.add(pageId)
    }

    /**
     * 加入忽略列表
     */
    fun addIgnoredPage(pageId: String) {
        val keyList = Config.historyKeywords
        keyList.add(pageId)
    }

    /**
     * The uid prefix gives each user separate timers and a separate saved sku.
     */
    private val timeKey get() = UserSession.getCurrentUser().uid + "payment_scheme_count_down"

    private val timeKeyNoPay get() = UserSession.getCurrentUser().uid + "payment_scheme_count_down_no_pay"
    private val timeKeyNoPaySku get() = UserSession.getCurrentUser().uid + "payment_scheme_count_down_no_pay_sku"

    private var remainingWaitMillis = 0L // 还需等待的毫秒数

    /**
     * 倒计时五分钟是否结束
     */
    fun isCountDownExpired(): Boolean {
        // The first check stores the current time, so the wait begins then; this object never
        // rewrites that key afterwards.
        val time = if (!CacheStore.contains(timeKey)) {
            CacheStore.put(timeKey, System.currentTimeMillis())
            System.currentTimeMillis()
        } else {
            CacheStore.get(timeKey, Long::class.java) ?: 0L
        }
        val countDown = 5 * 60 * 1000L // 五分钟的毫秒数
        val difference = System.currentTimeMillis() - time
        return if (difference >= countDown) {
            true
        } else {
            // 保存剩余等待时间
            remainingWaitMillis = countDown.coerceAtMost(countDown - difference)
            false
        }
    }

    /**
     * 当前生效的倒计时是否结束
     */
    fun isPayAllowed(): Boolean {
        return if (isInNoPayCountDown()) {
            isNoPayCountDownExpired()
        } else {
            isCountDownExpired()
        }
    }

    fun getRemainingWaitMillis() = remainingWaitMillis

    fun getNoPayStartTime() = (CacheStore.get(timeKeyNoPay, Long::class.java) ?: 0L)

    fun getNoPaySku() = try {
        val json = (CacheStore.get(timeKeyNoPaySku, String::class.java) ?: "")
        // Any parse failure, including an unparsable stored value, falls through to the catch and
        // returns null.
        MoshiHolder.buildMoshi().adapter(SkuWrapEntity::class.java).fromJson(json)
    } catch (e: Exception) {
        null
    }

    fun isNoPayDateReached() = CommonUtil.isToday(getNoPayStartTime())

    /**
     * With no stored start time the value read is 0, so this is false and the general wait
     * applies.
     */
    fun isInNoPayCountDown() = (System.currentTimeMillis() - getNoPayStartTime()) < 5 * 60 * 1000L

    // 未支付倒计时五分钟是否结束
    fun isNoPayCountDownExpired() = (System.currentTimeMillis() - getNoPayStartTime()).run {
        if (this >= 5 * 60 * 1000L) true
        else {
            remainingWaitMillis = (5 * 60 * 1000L).coerceAtMost(5 * 60 * 1000L - this)
            false
        }
    }

    /**
     * Called with the defaults, it stores 0 and an empty sku string, which takes the user out of
     * the no-pay wait.
     */
    fun saveNoPayState(value: Long = 0L, skuWrapEntity: SkuWrapEntity? = null) {
        try {
            CacheStore.put(timeKeyNoPay, value)
            val skuJson = skuWrapEntity?.run {
                MoshiHolder.buildMoshi().adapter(SkuWrapEntity::class.java).toJson(this)
            } ?: ""
            CacheStore.put(timeKeyNoPaySku, skuJson)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 不在排除项内
     */
    fun isPageAllowed(pageId: String) = !Config.recentKeywords.contains(pageId)

    /**
     * 不在忽略项内
     */
    fun isPageNotIgnored(pageId: String) = !Config.historyKeywords.contains(pageId)
}
