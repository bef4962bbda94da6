/*
 * Builds onboarding click events over one JSONObject. create() optionally stores click_id, and
 * chained setters add page and onboarding fields. The instance is sent either as click_general_df
 * through send() or as onboard_click_df through sendOnboardClick(), which also adds gender and
 * scene.
 */
package tracking

import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import org.json.JSONObject

class OnBoardingClickEvent private constructor(clickId: Int?) {
    private val json = JSONObject()

    init {
        clickId?.let {
            json.put("click_id", it)
        }
    }

    fun setPageInfo(pageInfo: String) = apply {
        json.put("pageinfo", pageInfo)
    }

    fun setPageInfoExtra(pageInfoExtra: String) = apply {
        json.put("pageinfo_extra", pageInfoExtra)
    }

    fun setPageType(pageType: String) = apply {
        json.put("page_type", pageType)
    }

    fun setClickSourceBlock(clickSourceBlock: String) = apply {
        json.put("click_source_block", clickSourceBlock)
    }

    fun setClickSourceId(clickSourceId: Int) = apply {
        json.put("click_source_id", clickSourceId)
    }

    /**
     * A null or empty value is skipped, so the key stays unset.
     */
    fun setClickSourceTypeDf(url: String?) = apply {
        if (!url.isNullOrEmpty()) {
            json.put("click_source_type_df", url)
        }
    }

    fun setClickSourceUrl(url: String) = apply {
        json.put("click_source_url", url)
    }

    fun setObId(obId: String) = apply {
        json.put("ob_id", obId)
    }

    fun setObVersion(obVersion: String) = apply {
        json.put("ob_version", obVersion)
    }

    fun setEnglishKey(englishKey: String) = apply {
        json.put("english_key", englishKey)
    }

    fun setObProcess(obProcess: String) = apply {
        json.put("ob_process", obProcess)
    }

    fun send() {
        SensorsTracker.instance.trackEvent("click_general_df", json)
    }

    /**
     * A null gender leaves the key out. A gender of 2 maps to female, and every other value, such
     * as 1 or 0, maps to male. The scene is always added from getObType().
     */
    fun sendOnboardClick(gender: Int?) {
        gender?.let {
            json.put("gender", if (gender == 2) "female" else "male")
        }
        json.put("scene", getObType())
        SensorsTracker.instance.trackEvent("onboard_click_df", json)
    }

    companion object {
        /**
         * Maps OnBoardingActivity.getObSource() to a scene label. Sources 1, 3 and 4 each have
         * their own label, and any other value, including 2, falls back to the else label.
         */
        fun getObType(): String {
            return when (OnBoardingActivity.getObSource()) {
                1 -> "老用户ob"
                4 -> "增值ob"
                3 -> "新用户ob_卸载重装"
                else -> "新用户ob"
            }
        }

        fun create(clickId: Int? = null): OnBoardingClickEvent {
            return OnBoardingClickEvent(clickId)
        }
    }
}
