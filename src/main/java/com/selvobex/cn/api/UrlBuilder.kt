/*
 * Builds the web page addresses the app opens by joining a base address from Api with a fixed page
 * path and query string. Agreement and policy pages use Api.agreementUrl, while interactive pages
 * use webUrl, o2oWebUrl or invoiceUrl. Every method only builds a string, except
 * challengeRoundUrl, which may record a login source, and androidSettingsUrl, which reads the
 * device brand type. The two is-methods recognise addresses by substring, so they match pages
 * built here whatever the base host.
 */
package com.selvobex.cn.api

import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.util.BrandChecker

object UrlBuilder {

    /**
     * Matches the exact path and parameter prefix that challengeRoundUrl produces, so any address
     * it built is recognised.
     */
    fun isChallengeRoundUrl(url: String) = (url?:"").contains("dancefit_challenge_round/#/?challenge_id=")

    fun isSharePageUrl(url: String) = (url?:"").contains("dancefit_share_page")

    //用户协议
    fun userAgreementUrl(): String {
        return "${Api.agreementUrl}dancefit_user_agreement.html?need_bar=1"
    }

    //隐私政策-政策摘要
    fun privacyPolicySummaryUrl(): String {
        return "${Api.agreementUrl}dancefit_privacy_policy_summary.html?need_bar=1"
    }

    //隐私政策
    fun privacyPolicyUrl(): String {
        return "${Api.agreementUrl}dancefit_privacy_policy.html?need_bar=1"
    }

    //入门提醒
    fun entranceUrl(): String {
        return "${Api.agreementUrl}entrance.html?need_bar=1"
    }

    //会员协议
    fun memberAgreementUrl(): String {
        return "${Api.agreementUrl}dancefit_member_agreement.html?need_bar=1"
    }

    /**
     * A sourceId of 0, the default, records nothing. Any other value is passed to
     * LoginSourceRecorder before the address is returned, so calling this only to build a string
     * still records it.
     */
    fun challengeRoundUrl(id: String, sourceId: Int = 0, paySuccess: Int = 0): String {
        if (sourceId != 0) LoginSourceRecorder.recordSource(sourceId)
        // In these hash-routed pages everything after "#/" is a fragment read by the page itself,
        // not sent to the server.
        return "${Api.webUrl}dancefit_challenge_round/#/?challenge_id=${id}&challenge_style=2&challenge_pay_success=$paySuccess"
    }

    //个信收集清单
    fun personalCollectionUrl(): String {
        return "${Api.agreementUrl}personal_collection_dancefit/#/?need_bar=1"
    }

    //第三方SDK
    fun thirdPartySdkUrl(): String {
        return "${Api.agreementUrl}third_party_sdk.html?need_bar=1"
    }

    //权限列表
    fun permissionListUrl(): String {
        return "${Api.agreementUrl}permission_list.html?need_bar=1"
    }

    //个信修改声明
    fun individuationUrl(): String {
        return "${Api.agreementUrl}dancefit_individuation.html?need_bar=1"
    }

    //安卓厂商告知清单
    fun androidSettingsUrl(): String {
        // Unlike the other notice pages, this one is built on webUrl and adds the brand type read
        // at call time.
        return "${Api.webUrl}Androidset.html?need_bar=1&brand_type=${BrandChecker.getBrandType()}"
    }

    //降噪健身风险提示说明
    fun exerciseRiskNoticeUrl(): String {
        return "${Api.agreementUrl}dancefit_exercise_risk_notice.html?need_bar=1"
    }

    //开门广告声明
    fun advertisementUrl(): String {
        return "${Api.agreementUrl}dancefit_advertisement.html?need_bar=1"
    }

    //取消协议
    fun cancellationAgreementUrl(): String {
        return "${Api.agreementUrl}dancefit_cancellation_agreement.html?need_bar=1"
    }

    //车牌抽奖声明
    fun licensePlateUrl(): String {
        return "${Api.agreementUrl}dancefit_licensePlate.html?need_bar=1"
    }

    //降噪体验历史数据说明
    fun historyAgreementUrl(): String {
        return "${Api.agreementUrl}history_agreement.html?need_bar=1"
    }

    //客服中心
    fun feedbackUrl(): String {
        return "${Api.o2oWebUrl}h2_common_feedback/#/?project=2"
    }

    fun accountUnlockingUrl(phone: String): String {
        return "${Api.webUrl}account_self_unlocking/#/?entry_name=dancefit&phone=$phone"
    }

    //参加对战
    fun mbaChallengeUrl(toUserId: String): String {
        return "${Api.webUrl}common_mba_challenge_page/#/?to_user_id=$toUserId"
    }
    //备案网址
    fun beianUrl() = "https://beian.miit.gov.cn?need_bar=1"

    //发票申请
    fun invoicingUrl(orderId: String) = "${Api.invoiceUrl}self_service_invoicing/#/?project=2&order_id=$orderId"

    /**
     * need_bar is 0 here, unlike the other pages. Example: type 1 with no range gives
     * ...df_practice_course/#/?need_bar=0&date_type=1, and passing "7d" appends &time_range=7d.
     */
    fun practiceCourseUrl(type: Int, timeRange: String = ""): String {
        var url = "${Api.webUrl}df_practice_course/#/?need_bar=0"
        url += "&date_type=$type"
        if (timeRange.isNotEmpty()) {
            url += "&time_range=$timeRange"
        }
        return url
    }
}
