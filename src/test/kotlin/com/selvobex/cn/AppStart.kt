/*
 * Runs the app headless against BackendStandIn and prints what a user would see. It starts the
 * backend, trusts its certificate, writes its address into every address key and launches the
 * splash screen. Five rounds then let queued and background work settle, print each newly started
 * activity and switch to it, so at most five screen changes are followed.
 */
package com.selvobex.cn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start: the README's start command runs this. Android's part is played by Robolectric: the
 * manifest's Application (DanceFitApp) is created, then the launcher activity is started with the
 * launcher intent; the server addresses point at the backend stand-in on 127.0.0.1. It prints the
 * screen that shows and its texts, and follows the activities that the app starts from there.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // Port 0 lets the backend pick a free port, which start returns.
        val port = BackendStandIn.start(0)
        val base = "http://127.0.0.1:$port/"
        // The start may switch the app to the stand-in's HTTPS listener (IpConfig), so its certificate is trusted.
        System.setProperty("javax.net.ssl.trustStore", BackendStandIn.trustStore().toString())
        System.setProperty("javax.net.ssl.trustStorePassword", BackendStandIn.TRUST_PASSWORD)
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach {
            // Written before loadAddresses below, which reads these keys, so every client of the
            // app goes to the local backend.
            CacheStore.put("ip_config_${it}_url", base)
        }
        IpConfig.loadAddresses()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(DanceFitApp.app, SplashActivity::class.java)
        // setup drives the activity through create, start, resume and becoming visible.
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        repeat(5) {
            // Idling, waiting 300 ms and idling again lets background replies post their results,
            // and then runs them.
            ShadowLooper.idleMainLooper()
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            // Printed once, in the first round, after its first work has settled.
            if (it == 0) show(activity)
            // When nothing new was started, this round ends and the same activity is checked again
            // in the next one.
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // Built from the started intent, so its extras reach the new activity.
            activity = Robolectric.buildActivity(type, next).setup().get()
            show(activity)
        }
        BackendStandIn.stop()
    }

    private fun show(activity: Activity) {
        println("SCREEN: ${activity.javaClass.name}")
        // Only visible views count, and a hidden parent hides its whole subtree.
        texts(activity.window.decorView).forEach { println("  text: $it") }
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { dialog ->
            println("  DIALOG: ${dialog.javaClass.name}")
            // A dialog's views live in its own window, not in the activity's decor view.
            dialog.dialog?.window?.decorView?.let { view -> texts(view).forEach { println("    text: $it") } }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // TextView subclasses such as buttons are included; blank texts are dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
