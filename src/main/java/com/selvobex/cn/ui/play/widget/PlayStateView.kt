/*
 * Overlay that covers a player with either a loading state or an error state, each with an
 * optional toolbar. Callers switch between states with showLoading, showError and hide. A player
 * reports failures through errorMonitor, which turns each one into an error state that does not
 * close the page. What the error button does depends on the flag and message stored by the last
 * showError call.
 */
package com.selvobex.cn.ui.play.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.player.PlayerErrorListener
import com.selvobex.cn.databinding.ViewPlayStateBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import logging.ErrorLogger
import toast.showToast
import extensions.throttleClick
import cache.CacheStore

class PlayStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPlayStateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by showError and read by the error button's click handler. When true, the button only
     * closes the Activity.
     */
    private var finishActivity = false
    /**
     * Starts empty, so isNetworkError is false until showError runs.
     */
    private var errorMessage = ""
    /**
     * Once hideToolbar sets this, it stays set, and both show methods keep the toolbar gone.
     */
    private var toolbarHidden = false

    /**
     * Runs only when the error button is clicked while finishActivity is false and the error
     * counts as a network error.
     */
    var onErrorAction: (() -> Unit)? = null

    val loadingGroup: Group
        get() = binding.groupLoading

    val errorMonitor: PlayerErrorListener = ErrorMonitor(this)

    init {
        binding.btnError.throttleClick {
            if (finishActivity) {
                (context as? Activity)?.finish()
            } else {
                if (isNetworkError()) {
                    tracking.OnBoardingClickEvent.create(500055).setClickSourceUrl("重新加载").send()
                    onErrorAction?.invoke()
                } else {
                    tracking.OnBoardingClickEvent.create(500055).setClickSourceUrl("切换播放器").send()
                    // Toggles the stored player type: a stored 2 becomes 1, and any other value
                    // becomes 2. A missing value reads as 0, so it also becomes 2.
                    val playType = CacheStore.get("player_type", Int::class.java) ?: 0
                    if (playType == 2) {
                        CacheStore.put("player_type", 1)
                    } else {
                        CacheStore.put("player_type", 2)
                    }
                    context.showToast("播放器切换成功，继续你的练习计划吧！")
                    (context as? Activity)?.finish()
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener { onBackClick(context, it) }
        // Swallow clicks so they don't reach the views underneath
        binding.root.throttleClick {  }
    }

    @SensorsDataInstrumented
    private fun onBackClick(context: Context, view: View) {
        (context as? Activity)?.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun hide() {
        visibility = GONE
    }

    fun showLoading() {
        visibility = VISIBLE
        binding.toolbar.visibility = if (toolbarHidden) View.GONE else View.VISIBLE
        binding.groupLoading.visibility = View.VISIBLE
        binding.groupError.visibility = View.GONE
    }

    fun hideToolbar() {
        toolbarHidden = true
        binding.toolbar.visibility = View.GONE
    }

    /**
     * The error counts as a network error when the message contains a fixed substring, so the
     * result depends on the text the caller passes.
     */
    fun isNetworkError() = errorMessage.contains("网络")

    fun showError(finishActivity: Boolean, error: String) {
        this.finishActivity = finishActivity
        this.errorMessage = error
        visibility = View.VISIBLE
        binding.toolbar.visibility = if (toolbarHidden) View.GONE else View.VISIBLE
        binding.groupLoading.visibility = View.GONE
        binding.groupError.visibility = View.VISIBLE
        binding.tvError.text = if (finishActivity) "播放器渲染错误,关闭播放页面重试" else "加载失败"
        // These labels follow the same three branches as the click handler in init, so the two
        // must stay in step.
        binding.btnError.text = if (finishActivity) "关闭" else if (isNetworkError()) "重新加载" else "切换播放器"
    }

    private class ErrorMonitor(private val playStateView: PlayStateView) : PlayerErrorListener {

        override fun isActive(): Boolean {
            // This checks only the error group, so it stays true after hide() makes the whole view
            // GONE.
            return playStateView.binding.groupError.visibility == View.VISIBLE
        }

        override fun hide() {
            // do nothing
        }

        override fun onError(error: String, e: Throwable) {
            ErrorLogger.log("PlayStateView error: ${e.message}")
            // Passes false, so an error from the player shows a retry or switch-player button
            // instead of closing the page.
            playStateView.showError(false, error)
        }

    }

}
