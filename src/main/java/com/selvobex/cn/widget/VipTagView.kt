/*
 * Chooses which tag a course card shows: an icon in ivVip, or a text badge inside flVip. The
 * choice depends on cached trial settings and the user's VIP tiers in UserSession. Every public
 * method first hides flVip, so the text badge appears only when updateTagState picks it. Every
 * branch of updateTagState also sets ivVip's visibility explicitly.
 */
package com.selvobex.cn.widget

import cache.CacheStore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isVisible

import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewVipTagBinding
import com.selvobex.cn.util.CommonUtil

/**
 * @Description 处理会员标签逻辑
 */
class VipTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewVipTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Icon choice is left to CommonUtil.setPlanIcon. This method does not change ivVip's
     * visibility.
     */
    fun showPlanIcon(planType: Int, isLeft: Boolean = true, isSquareRightTag: Boolean = false, isNewPlan: Boolean = false, isSensory: Boolean = false) {
        binding.flVip.isVisible = false
        CommonUtil.setPlanIcon(binding.ivVip, planType, isLeft, isSquareRightTag, isNewPlan = isNewPlan, isSensory = isSensory)
    }

    /**
     * Hands the icon view to the caller to fill, after hiding the text badge and showing the icon.
     */
    fun getAndShowIvVip(): ImageView {
        binding.flVip.isVisible = false
        binding.ivVip.isVisible = true
        return binding.ivVip
    }


    fun updateTagState(
        isVip: Boolean,
        sessionId: Int,
        isNewSession: Boolean,
        isYoga: Boolean,
        isSelectCourse: Boolean,
        trailDuration1: Int,
        trailDuration2: Int,
        freeText: String,
        isSensory: Boolean
    ) {
//        是否开办试课，会员价课程
        val validFreeTrail =
            (CacheStore.get("is_start_trial", Int::class.java) ?: 2) == 1
        // Missing cache values default to trial off (2) and duration option 1. hasFreeTag needs
        // the trial to be on and the trial length for the chosen option to be positive. With
        // option 2, trailDuration1 = 5 and trailDuration2 = 0, it is false.
        val freeTrialDuration =
            CacheStore.get("trial_duration", Int::class.java) ?: 1
        val hasFreeTag = validFreeTrail && ((freeTrialDuration == 1 && trailDuration1 > 0)
                || freeTrialDuration == 2 && trailDuration2 > 0)
        binding.apply {
            flVip.isVisible = false
            // Plain courses for users without basic VIP who have a free trial get the
            // free-practice icon. Select and yoga courses never take this path.
            if (!UserSession.isBasicVip() && hasFreeTag && !isYoga && !isSelectCourse) {
                ivVip.setImageResource(R.drawable.ic_free_practice)
                ivVip.isVisible = true
            } else if (isSelectCourse || isYoga) {
                // A text badge replaces the icon when freeText is not empty and the user lacks the
                // tier for that course kind. Select courses need VIP two and must not be matched
                // by containsDelicateSession. Yoga needs VIP five.
                if (((!UserSession.hasVipTwo() && hasFreeTag && isSelectCourse && !UserSession.containsDelicateSession(
                        sessionId
                    ))
                    || (!UserSession.hasVipFive() && hasFreeTag && isYoga))
                    && freeText != ""
                ) {
                    ivVip.isVisible = false
                    flVip.isVisible = true
                    tvVip.text = freeText
                } else {
                    if (isSelectCourse) {
                        ivVip.setImageResource(
                            if (isNewSession) R.drawable.ic_new_plan_left
                            else if (isSensory) R.drawable.ic_sensory_left
                            else R.drawable.ic_famous_left_tag
                        )
                        ivVip.isVisible = true
                    } else {
                        ivVip.isVisible = true
                        ivVip.setImageResource(
                            if (isNewSession) R.drawable.ic_new_session_left
                            else if (isSensory) R.drawable.ic_sensory_left
                            else R.drawable.ic_select_yoga_left_tag
                        )
                    }

                }
            } else {
                if (isNewSession) {
                    ivVip.setImageResource(R.drawable.ic_new_session_left)
                    ivVip.isVisible = true
                } else if (isSensory) {
                    ivVip.setImageResource(R.drawable.ic_sensory_left)
                    ivVip.isVisible = true
                } else {
                    // The free icon, or its limited-time variant for sessions that Config lists,
                    // is shown only when no purchase is needed and the user is not a basic VIP.
                    if (!CommonUtil.needsVipPurchase(isVip, sessionId, isSelectCourse) && !UserSession.isBasicVip()) {
                        ivVip.setImageResource(
                            if (Config.hasCourseSession(sessionId)) R.drawable.icon_course_limit_free
                            else R.drawable.icon_course_free
                        )
                        ivVip.isVisible = true
                    } else {
                        ivVip.setImageResource(R.drawable.icon_course_vip)
                        // The VIP icon is set but stays hidden unless the user is a basic VIP.
                        ivVip.isVisible = UserSession.isBasicVip()
                    }
                }
            }

        }
    }


}
