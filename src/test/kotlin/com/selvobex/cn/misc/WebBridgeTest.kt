package com.selvobex.cn.misc

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.setting.AboutActivity
import com.selvobex.cn.ui.web.WebBrowserActivity
import com.selvobex.cn.ui.web.WebModel
import com.selvobex.cn.ui.web.WebViewJavascriptBridge
import com.selvobex.cn.widget.Toolbar
import component.selvobex.jiguang.LoginDisposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page opened through WebNavigator, and the "Android" JS bridge the page calls. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    private fun openFeedback(): WebBrowserActivity {
        val host = StartRig.open(AboutActivity::class.java, AboutActivity.createIntent(DanceFitApp.app))
        WebNavigator.openWebPage(host, UrlBuilder.feedbackUrl(), "意见反馈")
        // WebNavigator starts the browser from the host, so the intent is taken off the host's
        // shadow and opened as a real activity.
        return StartRig.open(WebBrowserActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    private fun WebBrowserActivity.web() = findViewById<WebView>(R.id.web_view)!!
    /**
     * The cast fails if no bridge was registered under "Android".
     */
    private fun WebBrowserActivity.bridge() = shadowOf(web()).getJavascriptInterface("Android") as WebViewJavascriptBridge

    @Test
    fun pageLoadsAndBridgeChangesTitle() {
        val page = openFeedback()
        // The loaded URL is the feedback URL with the user id appended after "&uid=".
        assertTrue(shadowOf(page.web()).lastLoadedUrl.startsWith(UrlBuilder.feedbackUrl() + "&uid="))
        page.bridge().changeTitle("""{"title":"我的反馈"}""")
        // The result of until is not asserted here; the next line does the check.
        StartRig.until { page.findViewById<Toolbar>(R.id.toolbar)!!.subtitle?.toString() == "我的反馈" }
        assertEquals("我的反馈", page.findViewById<Toolbar>(R.id.toolbar)!!.subtitle.toString())
    }

    @Test
    fun webRequestIsProxiedAndAnsweredToCallback() {
        StartRig.signInWechat()
        val page = openFeedback()
        page.bridge().webRequest("""{"type":"GET","url":"https://fitness.example/dancefit/practice/info","callback":"onInfo"}""")
        // The answer is returned by loading a javascript: URL, so that URL marks the end of the
        // round trip.
        StartRig.until { shadowOf(page.web()).lastLoadedUrl.startsWith("javascript:") }
        assertEquals(1, BackendStandIn.received("dancefit/practice/info").size)
        // The answer is passed to the named callback as an object literal.
        assertTrue(shadowOf(page.web()).lastLoadedUrl.startsWith("javascript:onInfo({"))
    }

    @Test
    fun gotoPayAsGuestOpensLogin() {
        val page = openFeedback()
        // No user is signed in here, so the pay call must send the user to login.
        page.bridge().gotoPay("""{"sku":{"id":1},"callback":"onPay"}""")
        assertEquals(LoginDisposeActivity::class.java.name, StartRig.nextStarted(page)!!.component!!.className)
    }

    /** A page's new-window link to another site opens as it is, without the user's session and phone. */
    @Test
    fun newWindowToAnotherSiteGetsNoSession() {
        StartRig.signIn()
        val page = openFeedback()
        val link = "https://partner.example/page?isNewWebView=1"
        // A hand-built request describing a main-frame GET with a user gesture, passed straight to
        // the WebViewClient.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A return of true means the client handled the link itself instead of letting this
        // WebView load it.
        assertTrue(shadowOf(page.web()).webViewClient.shouldOverrideUrlLoading(page.web(), request))
        val opened = StartRig.nextStarted(page)!!.getParcelableExtra<WebModel>(WebModel::class.java.name)!!
        // The URL arrives unchanged, so no session or phone parameters were added.
        assertEquals(link, opened.url)
    }
}
