/*
 * Collects page-view fields in a JSONObject and reports them either as a general page view or as
 * an onboarding page view via SensorsTracker.instance.trackEvent. create takes an optional page
 * id, setters chain on the same builder, and the send call comes last. sendOnboardPageview also
 * writes gender and scene into the same payload just before sending, so they stay in it for any
 * later send.
 */
package tracking

import org.json.JSONObject

class PageViewEventBuilder private constructor(pageId: Int?) {

    companion object {
        fun create(pageId: Int? = null): PageViewEventBuilder {
            return PageViewEventBuilder(pageId)
        }
    }

    private val payload: JSONObject = JSONObject()

    init {
        // With a null pageId the page_id key is never written.
        pageId?.apply {
            payload.put("page_id", pageId)
        }
    }

    fun setEnglishKey(englishKey: String): PageViewEventBuilder {
        payload.put("english_key", englishKey)
        return this
    }

    fun sendPageview() {
        SensorsTracker.instance.trackEvent("pageview_general_df", payload);
    }

    fun sendOnboardPageview(gender: Int?, scene: String) {
        // Null gender adds no key; 2 maps to female and every other value, such as 1 or 0, to
        // male.
        gender?.let {
            payload.put("gender", if (gender == 2) "female" else "male")
        }
        // An empty scene falls back to OnBoardingClickEvent.getObType(), so scene is written on
        // every onboarding send.
        if (scene.isEmpty()) {
            payload.put("scene", OnBoardingClickEvent.getObType())
        } else {
            payload.put("scene", scene)
        }
        SensorsTracker.instance.trackEvent("onboard_pageview_df", payload);
    }

    fun setObVersion(obVersion: String): PageViewEventBuilder {
        payload.put("ob_version", obVersion)
        return this
    }

    fun setObId(sourceUrl: String): PageViewEventBuilder {
        payload.put("ob_id", sourceUrl)
        return this
    }

    fun setObProcess(obProcess: String): PageViewEventBuilder {
        payload.put("ob_process", obProcess)
        return this
    }

    fun setPagId(pagId: String): PageViewEventBuilder {
        payload.put("pag_id", pagId)
        return this
    }

    fun setPageInfo(pageInfo: String): PageViewEventBuilder {
        payload.put("pageinfo", pageInfo)
        return this
    }

    fun setPageInfoExtra(pageInfoExtra: String): PageViewEventBuilder {
        payload.put("pageinfo_extra", pageInfoExtra)
        return this
    }

    fun setPageType(pageType: String): PageViewEventBuilder {
        payload.put("page_type", pageType)
        return this
    }

    fun setClickSourceId(sourceId: Int): PageViewEventBuilder {
        payload.put("click_source_id", sourceId)
        return this
    }
}
