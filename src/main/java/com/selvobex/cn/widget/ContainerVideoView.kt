package com.selvobex.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.PlaybackListener
import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewContainerVideoBinding
import com.selvobex.cn.model.ContainerVideoEntity
import com.selvobex.cn.util.NetworkUtil

/**
 * The home feed's inline video: cover, play button, loading overlay, remaining time, mute, and
 * the replay / details end state, around a player view.
 */
class ContainerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContainerVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Follows the home video setting: 0 plays on any network, 1 on Wi-Fi only, 2 never.
     */
    fun canPlayVideo(entity: ContainerVideoEntity): Boolean {
        if (entity.videoUrl.isEmpty()) return false
        val setting = CacheStore.get("home_video_setting" + UserSession.getCurrentUser().uid, Int::class.java) ?: 0
        return when (setting) {
            0 -> true
            1 -> NetworkUtil.isWifi()
            else -> false
        }
    }

    fun showCover(show: Boolean, url: String) {
        Glide.with(context).load(url).into(binding.ivCover)
        updateCover(show)
    }

    fun updateCover(show: Boolean) {
        binding.ivCover.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showPlayButton(show: Boolean) {
        binding.ivPlay.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showOverlay(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showVideoEndState(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.viewBg.visibility = visibility
        binding.ivReplay.visibility = visibility
        binding.tvReplay.visibility = visibility
        binding.ivToDetails.visibility = visibility
        binding.tvToDetails.visibility = visibility
    }

    fun setMuted(muted: Boolean) {
        binding.ivMute.isSelected = muted
        binding.videoView.setMute(muted)
    }

    fun setTimeText(seconds: Int) {
        val left = seconds.coerceAtLeast(0)
        binding.tvTime.text = String.format("%02d:%02d", left / 60, left % 60)
    }

    /**
     * The mute icon flips its selected state before the listener sees it.
     */
    fun setOnClick(listener: (View) -> Unit) {
        binding.ivMute.setOnClickListener {
            it.isSelected = !it.isSelected
            listener(it)
        }
        for (view in listOf(binding.ivReplay, binding.tvReplay, binding.ivToDetails, binding.tvToDetails,
            binding.videoView, binding.ivPlay)) {
            view.setOnClickListener { listener(it) }
        }
    }

    fun setListener(listener: PlaybackListener) {
        binding.videoView.setPlayerEventListener(listener)
    }

    fun play(url: String, position: Int) {
        binding.videoView.startPlayback(url, position.toLong())
    }

    fun start() {
        binding.videoView.resume()
    }

    fun pause() {
        binding.videoView.pause()
    }

    fun getProgress(): Long = binding.videoView.currentPosition
}
