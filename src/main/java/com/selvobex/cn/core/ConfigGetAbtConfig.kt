/*
 * Fetches the A/B test config and copies each flag into CacheStore under its own key for the
 * screens that read them. It then reports the version, updates Config and caches the whole entity.
 * Afterwards it fetches the share info and saves it through PlaySettings.
 */
package com.selvobex.cn.core

import com.selvobex.cn.api.Api
import com.selvobex.cn.ui.pay.PaymentCountDownManager
import cache.CacheStore
import storage.PlaySettings
import tracking.ActionTracker

/**
 * 获取abt 实验测试
 */
suspend fun getAbtConfig() {
    // The two requests run one after the other in this coroutine, so the share info request waits
    // for the ABT answer.
    Api.appService.getAbtConfig()
        .onSuccess {
            // CacheStore.put deletes the key for a null value, so a null flag clears the cached
            // one instead of keeping the old value.
            CacheStore.put("schedule_first_guide", it.scheduleFirstGuide)

            CacheStore.put("finish_practice_is_new_version", it.finishPractice.versionType)
            CacheStore.put("finish_practice_user_group_id", it.finishPractice.userGroupId)

            CacheStore.put("subscribe_compliance_ui", it.subscribeComplianceUi)
            CacheStore.put("normal_car_show_type", it.memberItemUi)
            CacheStore.put("is_jump_yoga_details", it.yogaAreaLink)
            //保留弹窗样式
            CacheStore.put("retain_popup_style", it.retainPopupStyle)
            //支付tip
            CacheStore.put("pay_tip_to_payment", it.payTipToPayment)
            //首页购买dialog类型
            CacheStore.put("index_pay_tip_sort", it.indexPayTipSort)
            //OB页面顺序调整
            CacheStore.put("ob_program_link", it.obProgramLink)

            CacheStore.put("person_tab_style", it.personTab)

            CacheStore.put("is_start_trial", it.isStartTrial)

            CacheStore.put("trial_duration", it.trialDuration)

            // AppManager.isPlanMode reads this entry back.
            CacheStore.put("purchased_plan_page", it.purchasedPlanPage)

            // Tracked only after all flags have been written to the cache.
            ActionTracker
                .create(10021)
                .setAbtVersion("3")
                .reportUserData()

            // A value of 3 for index pay tip sort starts the payment countdown; other values leave
            // it untouched.
            if(it.indexPayTipSort==3){
                PaymentCountDownManager.isCountDownExpired()
            }
            // Config is updated in memory, and then the whole entity is cached.
            Config.setAbtConfig(it)
            // The separate keys above and this whole entity both hold the same answer.
            CacheStore.put("abt_config_entity", it)
        }
    // Share info is fetched even when the ABT request fails, because this call sits outside
    // onSuccess.
    Api.appService.getShareInfo(HashMap()).onSuccess {
            PlaySettings.saveShareInfo(it)
    }
}
