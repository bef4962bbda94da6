/*
 * Wraps a Tencent VOD player in a FrameLayout for audio use. The three-argument constructor
 * inflates the shared player layout, builds a config with accurate seek and licence headers, then
 * creates the player and attaches a listener that holds a reference back to this view. Position
 * and duration are read from the player and converted to milliseconds, and volume and rate calls
 * are passed straight through.
 */
package com.rendalor.cn.player.tencent

import audio.AudioEventListener

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.player2.LicenceManager
import com.selvobex.cn.R

import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Description： 播放器（音频）
 */
class TencentAudioView : FrameLayout {

        /**
         * Content frame from the inflated layout, assigned once in the constructor after
         * inflation.
         */
        val cloudVideoView: TXCloudVideoView

        private val player: TXVodPlayer

        /**
         * The player reports seconds, and toLong drops the fraction before scaling, so 12.7 s
         * reads as 12000 ms and the value moves in one-second steps.
         */
        val currentPosition: Long
                get() = player.currentPlaybackTime.toLong() * 1000

        /**
         * Uses the same truncating seconds-to-milliseconds conversion as currentPosition, so a
         * 95.4 s track gives 95000.
         */
        val totalDuration: Long
                get() = player.duration.toLong() * 1000

        /**
         * Player event listener that keeps the owning view so each event can be passed to refresh,
         * then logs the event code with the bundle's EVT_MSG text.
         */
        private class VodListener constructor(view: TencentAudioView) :
                ITXVodPlayListener {
                private val audioView: TencentAudioView

                override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                        when (event) {
                                2005 -> refresh(
                                        audioView
                                )
                                2004 -> refresh(audioView)
                                2006 -> refresh(audioView)
                                2013 -> refresh(audioView)
                        }
                        refresh(audioView)
                        Log.d(
                                "TencentPlayer",
                                "onPlayEvent()--event:" + event + "--" + param?.getString("EVT_MSG")
                        )
                }

                override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {}

                init {
                        audioView = view
                }
        }

        fun setAudioEventListener(audioEventListener: AudioEventListener) {
        }

        constructor(context: Context) : this(context, null)

        constructor(context: Context, attrs: AttributeSet?) : this(
                context,
                attrs,
                0
        ) {
        }

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
                context,
                attrs,
                defStyleAttr
        ) {
                // Inflation has to come first, because findViewById below only finds content_frame
                // once the layout is attached to this view.
                LayoutInflater.from(getContext())
                        .inflate(R.layout.tencent_player_ui_view, this)
                this.cloudVideoView = findViewById(R.id.content_frame)

                val playerConfig = TXVodPlayConfig()
                playerConfig.setEnableAccurateSeek(true)
                // Licence settings are added as request headers; the 9.1 config has no header
                // getter and a new config has no headers, so they are set as they are.
                val licenceMap = LicenceManager.settings
                playerConfig.setHeaders(licenceMap)
                Log.d("TencentPlayer", "TencentAudioView header:" + licenceMap)

                // The player is built only after the config is complete, so setConfig gets both
                // the accurate-seek flag and the headers.
                this.player = TXVodPlayer(getContext())
                player.setConfig(playerConfig)
                player.setVodListener(VodListener(this))
                setDescendantFocusability(FOCUS_AFTER_DESCENDANTS)
                setFocusable(true)
                setFocusableInTouchMode(true)
        }


        /**
         * Scales by 100 and truncates to the player's integer volume, so 0.555 becomes 55.
         */
        fun setVolume(volume: Float) {
                player.setAudioPlayoutVolume((volume * 100).toInt())
        }

        fun setRate(rate: Float) {
                player.setRate(rate)
        }

        companion object {
                private fun refresh(audioView: TencentAudioView): AudioEventListener? {
                        return null
                }
        }
}
