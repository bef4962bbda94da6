package com.selvobex.player.exo

import android.content.Context
import android.util.Log
import android.view.Surface

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.d_2
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.l_2
import com.google.android.exoplayer2.m_2
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.s
import com.google.android.exoplayer2.u_2
import com.google.common.collect.ImmutableList

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

import m5.d0_2
import m5.i0_2

import n5.t

import p3.f1_2
import p3.g0_2
import p3.n0_2

import t3.e_2

/**
 * Wraps the player built by ExoPlayerCore.createPlayer. Only play-when-ready, playback state,
 * error, first-frame and video-size events are passed on to registered listeners.
 */
internal class InternalPlayer(context: Context): Player.d_2, AnalyticsListener {

    /**
     * Copy-on-write lets a listener add or remove listeners from inside a callback without a
     * ConcurrentModificationException. Each dispatch iterates a snapshot, so such changes take
     * effect from the next event.
     */
    private val mListeners = CopyOnWriteArrayList<Listener>()

    private val mPlayer: i_2

    /**
     * Buffered position as a percentage of the duration, from 0 to 100. It is 0 when either value
     * equals the sentinel Long.MIN_VALUE + 1. It is 100 when the duration is 0, so there is never
     * a division by zero. Otherwise the result is clamped to 0..100.
     */
    val bufferedPercentage: Int
        get() {
            return (mPlayer as j_2).run {
                x0()
                val bufferedPosition = if (g()) {
                    val playbackInfo = k0
                    if (playbackInfo.k == playbackInfo.b) {
                        i0_2.a0(k0.q)
                    } else {
                        f0()
                    }
                } else {
                    O()
                }
                val duration = f0()
                if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
                    0
                } else if (duration == 0L) {
                    100
                } else {
                    // Multiplying by 100 before dividing keeps integer precision. For example,
                    // 45_000 * 100 / 60_000 = 75, whereas dividing first would give 0.
                    i0_2.i((bufferedPosition * 100L / duration).toInt(), 0, 100)
                }
            }
        }

    val currentPosition: Long
        get() = (mPlayer as j_2).currentPosition

    val duration: Long
        get() = (mPlayer as j_2).f0()

    val playWhenReady: Boolean
        get() = (mPlayer as j_2).j()

    val playbackState: Int
        get() = (mPlayer as j_2).z()

    /**
     * This instance is handed to w and to r.E here, and to o and r.D in release(). Keep both
     * places in step when changing how the player is hooked up.
     */
    init {
        mPlayer = ExoPlayerCore.createPlayer(context)
        (mPlayer as j_2).w(this)
        (mPlayer as j_2).r.E(this)
    }

    fun addListener(listener: Listener) {
        mListeners.add(listener)
    }

    /** Events **/

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        mListeners.forEach { it.onPlayWhenReadyChanged(playWhenReady, reason) }
    }

    override fun onPlaybackStateChanged(state: Int) {
        mListeners.forEach { it.onPlaybackStateChanged(state) }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The stack trace is printed before forwarding, so errors are logged even when no
        // listeners are registered.
        error.printStackTrace()
        mListeners.forEach { it.onError(error) }
    }

    override fun onRenderedFirstFrame() {
        mListeners.forEach { it.onRenderedFirstFrame() }
    }

    override fun onVideoSizeChanged(videoSize: t) {
        mListeners.forEach {
            it.onVideoSizeChanged(videoSize.a, videoSize.b, videoSize.c, videoSize.d)
        }
    }


    /** Methods **/

    fun prepare() {
        (mPlayer as j_2).e()
    }

    fun release() {
        (mPlayer as j_2).o(this)
        (mPlayer as j_2).r.D(this)
        (mPlayer as j_2).run {
            // The identity hash in hex ties this log line to this particular player instance.
            val hashCode = Integer.toHexString(System.identityHashCode(this))
            val deviceInfo = i0_2.e
            // n0_2.b is read under the n0_2 class lock, and is used only in the log line.
            val registeredModules = synchronized(n0_2::class.java) { n0_2.b }
            Log.i(
                "ExoPlayerImpl",
                "Release $hashCode [ExoPlayerLib/2.17.1] [$deviceInfo] [$registeredModules]"
            )
            x0()
            if (i0_2.a < 21) {
                val track = P
                if (track != null) {
                    track.release()
                    P = null
                }
            }
            z.a(false)
            val streamVolumeManager = B
            val volumeReceiver = streamVolumeManager.e
            if (volumeReceiver != null) {
                // unregisterReceiver throws when the receiver is not registered. The error is
                // logged and release carries on.
                try {
                    streamVolumeManager.a.unregisterReceiver(volumeReceiver)
                } catch (e: RuntimeException) {
                    com.google.android.exoplayer2.util.Log.e(
                        "StreamVolumeManager",
                        "Error unregistering stream volume receiver",
                        e
                    )
                }
                // Cleared even when unregistering failed, so this step never tries to unregister
                // the same receiver twice.
                streamVolumeManager.e = null
            }
            C.d = false
            C.b()
            D.d = false
            D.b()
            A.c = null
            A.a()
            // Ask the playback thread to release and wait for it until the release timeout runs out
            val internalPlayer = k
            val released = synchronized(internalPlayer) {
                // No waiting happens when z is already set or thread i is no longer alive. Both
                // cases count as released.
                if (!internalPlayer.z && internalPlayer.i.isAlive) {
                    internalPlayer.h.f(7)
                    var remainingMs = internalPlayer.v
                    var wasInterrupted = false
                    // This lock is on the monitor already held by the outer block. Java monitors
                    // are reentrant, and wait() requires the monitor to be held.
                    synchronized(internalPlayer) {
                        val deadlineMs = internalPlayer.q.d() + remainingMs
                        // The deadline is fixed once before the loop and remainingMs is recomputed
                        // after every wake, so early wakeups or interrupts never stretch the total
                        // wait. With 500 left and a wake after 200, the next wait is for 300.
                        while (!internalPlayer.z && remainingMs > 0L) {
                            try {
                                internalPlayer.q.c()
                                (internalPlayer as java.lang.Object).wait(remainingMs)
                            } catch (e: InterruptedException) {
                                wasInterrupted = true
                            }
                            remainingMs = deadlineMs - internalPlayer.q.d()
                        }
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again here once waiting is over, and the caller can still see the
                        // interrupt.
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                    internalPlayer.z
                } else {
                    true
                }
            }
            // Reached only when the wait ran out with z still false. The cleanup below runs in
            // both cases.
            if (!released) {
                val listeners = l
                listeners.b(10, p3.d_2.b)
                listeners.a()
            }
            l.c()
            i.k(null)
            t_2.h(r)
            val playbackInfo = k0.g(1)
            k0 = playbackInfo
            val resetPlaybackInfo = playbackInfo.a(playbackInfo.b)
            k0 = resetPlaybackInfo
            resetPlaybackInfo.q = resetPlaybackInfo.s
            k0.r = 0L
            r.release()
            o0()
            val surface = R
            // The surface is released and then nulled, so a repeated pass through here does not
            // release it again.
            if (surface != null) {
                surface.release()
                R = null
            }
            d0 = ImmutableList.v()
            // Once g0 is true, setAudioFocus skips all of its work, so calls made after release()
            // do nothing there.
            g0 = true
        }
    }

    fun removeListener(listener: Listener) {
        mListeners.remove(listener)
    }

    fun seekTo(position: Long) {
        (mPlayer as d_2).W(position)
    }

    /**
     * Applies movie/media audio attributes; the player handles audio focus only when [enable] is true.
     */
    fun setAudioFocus(enable: Boolean) {
        (mPlayer as j_2).run {
            // The same attributes are built on every call. p0, B.c and l.b(20, …) run only when
            // they differ from a0. A.c, the play-when-ready update and l.a() run on every call.
            val audioAttributes = r3.b_2(3, 0, 1, 1, 0, null)
            x0()
            if (!g0) {
                if (!i0_2.a(a0, audioAttributes)) {
                    a0 = audioAttributes
                    p0(1, 3, audioAttributes)
                    B.c(i0_2.C(1))
                    l.b(
                        20,
                        p3.y_2(
                            audioAttributes
                        )
                    )
                }
                val audioAttributes2 = if (enable) {
                    audioAttributes
                } else null
                A.c(audioAttributes2)
                val playWhenReady = j()
                val playbackState = z()
                val updatePlayWhenReady = A.e(playWhenReady, playbackState)
                u0(
                    playWhenReady,
                    updatePlayWhenReady,
                    j_2.g0(
                        playWhenReady,
                        updatePlayWhenReady
                    )
                )
                l.a()
            }
        }
    }

    fun setMediaItem(mediaItem: q_2) {
        (mPlayer as j_2).run {
            val mediaItems = listOf(mediaItem)
            x0()
            val mediaSources = ArrayList<com.google.android.exoplayer2.source.i_2>()
            for (i in mediaItems.indices) {
                mediaSources.add(q.a(mediaItems[i]))
            }
            x0()
            e0()
            getCurrentPosition()
            H++
            if (o.isNotEmpty()) {
                n0(0, o.size)
            }
            val holders = ArrayList<s.c_2>()
            for (i in mediaSources.indices) {
                val holder = s.c_2(mediaSources[i], p)
                holders.add(holder)
                o.add(i, j_2.e_2(holder.b, holder.a.o))
            }
            M = M.g(0, holders.size)
            val timeline = f1_2(o, M)
            if (!timeline.r() && -1 >= timeline.e) {
                throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
            }
            val startWindowIndex = timeline.b(G)
            val playbackInfo = j0(k0, timeline, k0(timeline, startWindowIndex, -9223372036854775807L))
            var playbackState = playbackInfo.e
            // The state stays as it is when startWindowIndex is -1 or the state is 1. Otherwise it
            // becomes 2 if the index falls inside a non-empty timeline, and 4 if not.
            if (startWindowIndex != -1 && playbackState != 1) {
                playbackState = if (!timeline.r() && startWindowIndex < timeline.e) 2 else 4
            }
            val newPlaybackInfo = playbackInfo.g(playbackState)
            val internalPlayer = k
            val startPositionMs = i0_2.L(-9223372036854775807L)
            val shuffleOrder = M
            (internalPlayer.h.j(
                17,
                l_2.a_2(holders, shuffleOrder, startWindowIndex, startPositionMs, null)
            ) as d0_2.b_2).b()
            v0(
                newPlaybackInfo,
                0,
                1,
                false,
                k0.b.a != newPlaybackInfo.b.a && !k0.a.r(),
                4,
                d0(newPlaybackInfo),
                -1
            )
        }
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        (mPlayer as j_2).r0(playWhenReady)
    }

    fun setSurface(surface: Surface?) {
        (mPlayer as j_2).run {
            x0()
            o0()
            s0(surface)
            // A null surface reports 0 by 0 to l0. Any non-null surface passes -1 for both values.
            val width = if (surface == null) 0 else -1
            val height = if (surface == null) 0 else -1
            l0(width, height)
        }
    }

    fun setVolume(audioVolume: Float, videoVolume: Float) {
        (mPlayer as j_2).run {
            // Only one volume is kept: the larger of the two, clamped to 0..1. Audio 0.3 with
            // video 0.8 gives 0.8, and 1.4 becomes 1.
            var volume = if (audioVolume < videoVolume) videoVolume else audioVolume
            x0()
            volume =
                i0_2.h(volume, 0f, 1f)
            // Nothing is applied or reported when the clamped value already equals b0, so
            // repeating the same volume has no effect.
            if (b0 != volume) {
                b0 = volume
                // p0 receives the volume scaled by A.g, while b0 stores the unscaled value.
                p0(1, 2, A.g * volume)
                l.b(
                    22,
                    g0_2(
                        volume
                    )
                )
                l.a()
            }
        }
    }

    fun setWakeMode(mode: Int) {
        (mPlayer as j_2).run {
            x0()
            // 0: none, 1: local, 2: network
            when (mode) {
                // Mode 2 turns on both C and D, while mode 1 turns on only C. Any value outside
                // 0..2 falls into the empty branch and leaves both unchanged.
                0 -> {
                    C.a(false)
                    D.a(false)
                }
                1 -> {
                    C.a(true)
                    D.a(false)
                }
                2 -> {
                    C.a(true)
                    D.a(true)
                }
                else -> {

                }
            }
        }
    }




    /**
     * From here on the callbacks are empty. Only the five events forwarded above ever reach
     * mListeners.
     */
    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.a_2,
        audioAttributes: r3.b_2,
    ) {
    }

    override fun onAudioAttributesChanged(audioAttributes: r3.b_2) {}

    override fun onAudioCodecError(eventTime: AnalyticsListener.a_2, error: Exception) {}

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.a_2,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.a_2,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.a_2, decoderName: String) {}

    override fun onAudioDisabled(eventTime: AnalyticsListener.a_2, counters: e_2) {}

    override fun onAudioEnabled(eventTime: AnalyticsListener.a_2, counters: e_2) {}

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.a_2, format: m_2) {}

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.a_2,
        format: m_2,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.a_2, playoutStartSystemTimeMs: Long) {}

    fun onAudioSessionIdChanged(audioSessionId: Int) {}
    fun onAudioSessionIdChanged(eventTime: AnalyticsListener.a_2, audioSessionId: Int) {}

    override fun onAudioSinkError(eventTime: AnalyticsListener.a_2, audioSinkError: Exception) {}

    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.a_2,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.b_2) {}

    override fun onAvailableCommandsChanged(
        eventTime: AnalyticsListener.a_2,
        availableCommands: Player.b_2,
    ) {
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.a_2,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
    }

    override fun onCues(eventTime: AnalyticsListener.a_2, cues: List<*>) {}

    override fun onCues(cues: List<*>) {}

    override fun onDecoderDisabled(
        eventTime: AnalyticsListener.a_2,
        trackType: Int,
        counters: e_2,
    ) {
    }

    override fun onDecoderEnabled(
        eventTime: AnalyticsListener.a_2,
        trackType: Int,
        counters: e_2,
    ) {
    }

    override fun onDecoderInitialized(
        eventTime: AnalyticsListener.a_2,
        trackType: Int,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onDecoderInputFormatChanged(
        eventTime: AnalyticsListener.a_2,
        trackType: Int,
        format: m_2,
    ) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.a_2, deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onDeviceVolumeChanged(
        eventTime: AnalyticsListener.a_2,
        volume: Int,
        muted: Boolean,
    ) {
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.a_2,
        mediaLoadData: p4.l_2,
    ) {
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.a_2) {}

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.a_2) {}

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.a_2) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.a_2) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.a_2, state: Int) {}

    override fun onDrmSessionManagerError(
        eventTime: AnalyticsListener.a_2,
        error: Exception,
    ) {
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.a_2) {}

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.a_2,
        droppedFrames: Int,
        elapsedMs: Long,
    ) {
    }

    override fun onEvents(player: Player, events: Player.c_2) {}

    override fun onEvents(player: Player, events: AnalyticsListener.b_2) {}

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.a_2, isLoading: Boolean) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.a_2, isPlaying: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.a_2,
        loadEventInfo: p4.k_2,
        mediaLoadData: p4.l_2,
    ) {
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.a_2,
        loadEventInfo: p4.k_2,
        mediaLoadData: p4.l_2,
    ) {
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.a_2,
        loadEventInfo: p4.k_2,
        mediaLoadData: p4.l_2,
        error: IOException,
        wasCanceled: Boolean,
    ) {
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.a_2,
        loadEventInfo: p4.k_2,
        mediaLoadData: p4.l_2,
    ) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onLoadingChanged(eventTime: AnalyticsListener.a_2, isLoading: Boolean) {}

    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    fun onMaxSeekToPreviousPositionChanged(
        eventTime: AnalyticsListener.a_2,
        maxSeekToPreviousPositionMs: Long,
    ) {
    }

    override fun onMediaItemTransition(eventTime: AnalyticsListener.a_2, mediaItem: q_2?, reason: Int) {}

    override fun onMediaItemTransition(mediaItem: q_2?, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onMediaMetadataChanged(
        eventTime: AnalyticsListener.a_2,
        mediaMetadata: MediaMetadata,
    ) {
    }

    override fun onMetadata(eventTime: AnalyticsListener.a_2, metadata: Metadata) {}

    override fun onMetadata(metadata: Metadata) {}

    /**
     * Left empty; the two-argument overload above forwards play-when-ready changes.
     */
    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.a_2,
        playWhenReady: Boolean,
        reason: Int,
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: u_2) {}

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.a_2,
        playbackParameters: u_2,
    ) {
    }

    /**
     * Left empty; the one-argument overload above forwards state changes, so listeners receive
     * each change through a single path.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.a_2, state: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.a_2,
        playbackSuppressionReason: Int,
    ) {
    }

    /**
     * Left empty; errors reach listeners through the one-argument onPlayerError above.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.a_2, error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.a_2,
        error: PlaybackException?,
    ) {
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.a_2) {}

    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.a_2,
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    fun onPlaylistMetadataChanged(
        eventTime: AnalyticsListener.a_2,
        mediaMetadata: MediaMetadata,
    ) {
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.e_2,
        newPosition: Player.e_2,
        reason: Int,
    ) {
    }

    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.a_2, reason: Int) {}
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.a_2,
        oldPosition: Player.e_2,
        newPosition: Player.e_2,
        reason: Int,
    ) {
    }

    /**
     * Left empty; the no-argument onRenderedFirstFrame above does the forwarding.
     */
    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.a_2,
        output: Any,
        renderTimeMs: Long,
    ) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.a_2, repeatMode: Int) {}

    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    fun onSeekBackIncrementChanged(
        eventTime: AnalyticsListener.a_2,
        seekBackIncrementMs: Long,
    ) {
    }

    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    fun onSeekForwardIncrementChanged(
        eventTime: AnalyticsListener.a_2,
        seekForwardIncrementMs: Long,
    ) {
    }

    override fun onSeekProcessed() {}

    override fun onSeekProcessed(eventTime: AnalyticsListener.a_2) {}

    override fun onSeekStarted(eventTime: AnalyticsListener.a_2) {}

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.a_2, shuffleModeEnabled: Boolean) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(
        eventTime: AnalyticsListener.a_2,
        skipSilenceEnabled: Boolean,
    ) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.a_2, width: Int, height: Int) {}

    override fun onTimelineChanged(timeline: a0_2, reason: Int) {}
    override fun onTimelineChanged(eventTime: AnalyticsListener.a_2, reason: Int) {}

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.a_2,
        trackSelectionParameters: com.google.android.exoplayer2.trackselection.e_2,
    ) {
    }

    override fun onTrackSelectionParametersChanged(
        trackSelectionParameters: com.google.android.exoplayer2.trackselection.e_2,
    ) {
    }

    override fun onTracksChanged(
        eventTime: AnalyticsListener.a_2,
        trackGroups: p4.a0_2,
        trackSelections: j5.m_2,
    ) {
    }

    override fun onTracksChanged(trackGroups: p4.a0_2, trackSelections: j5.m_2) {}

    override fun onTracksInfoChanged(eventTime: AnalyticsListener.a_2, tracksInfo: b0_2) {}

    override fun onTracksInfoChanged(tracksInfo: b0_2) {}

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.a_2,
        mediaLoadData: p4.l_2,
    ) {
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.a_2, videoCodecError: Exception) {}

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.a_2,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.a_2,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.a_2, decoderName: String) {}

    override fun onVideoDisabled(eventTime: AnalyticsListener.a_2, counters: e_2) {}

    override fun onVideoEnabled(eventTime: AnalyticsListener.a_2, counters: e_2) {}

    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.a_2,
        totalProcessingOffsetUs: Long,
        frameCount: Int,
    ) {
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.a_2, format: m_2) {}

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.a_2,
        format: m_2,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.a_2,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
    }

    /**
     * Left empty; the overload taking only t forwards the size fields.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.a_2,
        videoSize: t,
    ) {
    }

    override fun onVolumeChanged(volume: Float) {}

    override fun onVolumeChanged(eventTime: AnalyticsListener.a_2, volume: Float) {}
}
