/*
 * Tracks attached displays through DisplayManager and sets or clears FLAG_SECURE on an activity
 * window depending on whether a non-default display is present. Each transition is reported as an
 * analytics event. register must run first, because it initialises the DisplayManager that every
 * snapshot reads and subscribes this object to display callbacks. applyFlagSecure then sets the
 * window flag and installs a listener that holds that window. onDisplayAdded and onDisplayRemoved
 * update the shared screenRecording flag and pass fresh snapshots to that listener until
 * clearListener drops it.
 */
package com.selvobex.cn.util.helper

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.Log
import android.view.Display
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.Config
import com.selvobex.cn.util.CommonUtil
import logging.ErrorLogger
import org.json.JSONObject
import tracking.SensorsTracker

object MiracastManager : DisplayManager.DisplayListener {

    /**
     * Assigned only in register; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDisplayManager: DisplayManager

    private var listener: MiracastListener? = null

    private var activity: FragmentActivity? = null

    private var screenRecording = false

    /**
     * Type starts at -1 when there are no displays and 0 otherwise, and becomes 1 at the first
     * display whose id is not Display.DEFAULT_DISPLAY. return@buildString ends the loop there, so
     * the text lists displays only up to that one, while count still covers all of them.
     */
    private fun getDisplayInfo(): MiracastDisplay {
        val displays = mDisplayManager.displays
        val count = displays.size
        var type = if (count == 0) (-1) else 0
        val text = buildString {
            displays.forEach { display ->
                append(display.toString())
                appendLine()
                Log.d("MiracastDisplayManager", display.toString())
                if (display.displayId != Display.DEFAULT_DISPLAY) {
                    type = 1
                    return@buildString
                }
            }
        }
        return MiracastDisplay(count, type, text)
    }

    /**
     * Treats a version code of -1 from CommonUtil.getVersionCode as meaning the fixed package is
     * not installed.
     */
    private fun isScreenInvokeInstalled(): Boolean {
        CommonUtil.getScreenWidth()
        return CommonUtil.getVersionCode(
            DanceFitApp.app,
            "com.screeclibinvoke"
        ) != -1
    }

    /**
     * True only when a display is present and an earlier onDisplayAdded set screenRecording.
     */
    private fun isMiracastActive(): Boolean {
        return getDisplayInfo().hasDisplays() && screenRecording
    }

    fun applyFlagSecure(activity: AppCompatActivity) {
        this.activity = activity
        val miracastDisplay = getDisplayInfo()
        if (miracastDisplay.hasDisplays()) {
            val window = activity.window
            // Under this config the flag is cleared, and no event is reported and no new listener
            // is installed.
            if (Config.isScreenWhite()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                if (miracastDisplay.isMirroring()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    Log.d("MiracastDisplayManager", "打开activity,Miracast投屏已开启,移除FLAG_SECURE标识")
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    Log.d("MiracastDisplayManager", "打开activity,非Miracast投屏,添加FLAG_SECURE标识")
                }
                reportEvent(
                    "进入视频播放页面",
                    miracastDisplay.getStatusText(isMiracastActive()),
                    miracastDisplay.count,
                    miracastDisplay.displays
                )
                // Replaces any earlier listener. It keeps a reference to this window until
                // clearListener runs or the next call replaces it.
                this.listener = object : MiracastListener {
                    override fun onStarted(miracastDisplay: MiracastDisplay) {
                        if (miracastDisplay.isMirroring()) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                            Log.d("MiracastDisplayManager", "Miracast投屏开启,移除FLAG_SECURE标识")
                        } else {
                            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                            Log.d("MiracastDisplayManager", "录屏开启,添加FLAG_SECURE标识")
                        }
                        reportEvent(
                            "视频播放中屏幕添加",
                            miracastDisplay.getStatusText(isMiracastActive()),
                            miracastDisplay.count,
                            miracastDisplay.displays
                        )
                    }

                    override fun onStopped(miracastDisplay: MiracastDisplay) {
                        // Removal always restores the flag whatever the display type; the branch
                        // only chooses the log message.
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        if (miracastDisplay.isMirroring()) {
                            Log.d("MiracastDisplayManager", "Miracast投屏终止,添加FLAG_SECURE标识")
                        } else {
                            Log.d("MiracastDisplayManager", "录屏终止,添加FLAG_SECURE标识")
                        }
                        reportEvent(
                            "视频播放中屏幕移除",
                            miracastDisplay.getStatusText(isMiracastActive()),
                            miracastDisplay.count,
                            miracastDisplay.displays
                        )
                    }
                }
            }
        }
    }

    fun register() {
        try {
            mDisplayManager =
                DanceFitApp.app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            // A null handler delivers the callbacks on the calling thread's Looper.
            mDisplayManager.registerDisplayListener(this, null)
            val miracastDisplay = getDisplayInfo()
            reportEvent(
                "启动",
                miracastDisplay.getStatusText(isMiracastActive()),
                miracastDisplay.count,
                miracastDisplay.displays
            )
            Log.d("MiracastDisplayManager", "App启动")
        } catch (e: Exception) {
            // Failures are logged and not rethrown. If one happens before the assignment,
            // mDisplayManager stays uninitialised.
            ErrorLogger.log(e)
        }
    }

    private fun reportEvent(
        occasion: String,
        behaviour: String,
        count: Int,
        displays: String
    ) {
        try {
            val event = JSONObject()
            event.put("occasion", occasion)
            event.put("behaviour", behaviour)
            event.put("count", count)
            event.put("displays", displays)
            // Each event also records whether the package checked by isScreenInvokeInstalled is
            // present. JSON or tracker errors are only printed.
            event.put("screen_invoke", isScreenInvokeInstalled())
            SensorsTracker.instance.trackEvent("projection_recording_screen_android", event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearListener() {
        listener = null
    }

    override fun onDisplayAdded(displayId: Int) {
        Log.d("MiracastDisplayManager", "onDisplayAdded():displayId:$displayId")

        val miracastDisplay = getDisplayInfo()
        // An empty snapshot skips both the screenRecording update and the listener.
        if (!miracastDisplay.hasDisplays()) {
            return
        }
        // screenRecording is set only when the snapshot has no non-default display. It feeds
        // isMiracastActive and therefore the "录屏" status.
        if (!miracastDisplay.isMirroring()) {
            screenRecording = true
        }
        listener?.onStarted(miracastDisplay)
    }

    /**
     * Property changes are only logged; they do not re-check the flag or notify the listener.
     */
    override fun onDisplayChanged(displayId: Int) {
        Log.d("MiracastDisplayManager", "onDisplayChanged():displayId:$displayId")
    }

    override fun onDisplayRemoved(displayId: Int) {
        Log.d("MiracastDisplayManager", "onDisplayRemoved():displayId:$displayId")

        val miracastDisplay = getDisplayInfo()
        if (!miracastDisplay.hasDisplays()) {
            return
        }
        // Cleared under the same condition on removal, before the listener sees the snapshot.
        if (!miracastDisplay.isMirroring()) {
            screenRecording = false
        }
        listener?.onStopped(miracastDisplay)
    }
}
