/*
 * Wraps a single ExoPlayer and exposes a small control surface: media item, prepare, play or
 * pause, seek, volume, video surface, wake mode and audio focus, plus state getters that read
 * straight from the player. The constructor registers the instance as both a Player.Listener and
 * an AnalyticsListener. Five player events are relayed to the registered Listener objects:
 * play-when-ready, playback state, error, first rendered frame and video size. Every other
 * callback has an empty body. The only state besides the player is the listener list; release()
 * detaches the instance before releasing the player.
 */
package com.selvobex.player.exo

import android.content.Context
import android.util.Log
import android.view.Surface

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implementing both listener interfaces lets one object take part in both registrations made in
 * init. The context is passed only to the player factory and is not kept in a field.
 */
internal class InternalPlayer(context: Context): Player.Listener, AnalyticsListener {

    /**
     * Iteration works on a snapshot of the list, so a listener may add or remove listeners, itself
     * included, from inside a callback without a ConcurrentModificationException. Changes made
     * during a dispatch take effect from the next event.
     */
    private val mListeners = CopyOnWriteArrayList<Listener>()

    /**
     * Assigned exactly once in init and never replaced, so every method below acts on the same
     * player until release().
     */
    private val mPlayer: ExoPlayer

    /**
     * Returns 0..100, computed from the buffered position as a share of the duration, both in
     * milliseconds.
     */
    val bufferedPercentage: Int
        get() {
            return mPlayer.run {
                val bufferedPosition = getBufferedPosition()
                val duration = getDuration()
                // Either value can be unset before the media's length or buffer is known, so it
                // reports 0 rather than dividing by an unset value.
                if (bufferedPosition == C.TIME_UNSET || duration == C.TIME_UNSET) {
                    0
                } else if (duration == 0L) {
                    100
                } else {
                    // Example: buffered 30000 ms of 120000 ms gives 3000000 / 120000 = 25. The
                    // multiply is done in Long before toInt, so large positions do not overflow. A
                    // buffered position past the duration is clamped to 100.
                    Util.constrainValue((bufferedPosition * 100L / duration).toInt(), 0, 100)
                }
            }
        }

    val currentPosition: Long
        get() = mPlayer.currentPosition

    /**
     * Until the media's length is known, this can be C.TIME_UNSET rather than a real length, so
     * check for it before doing arithmetic.
     */
    val duration: Long
        get() = mPlayer.duration

    val playWhenReady: Boolean
        get() = mPlayer.playWhenReady

    /**
     * One of the Player.STATE_* constants; the same values arrive through onPlaybackStateChanged.
     */
    val playbackState: Int
        get() = mPlayer.playbackState

    /**
     * This instance is handed to addListener and addAnalyticsListener here, and to removeListener
     * and removeAnalyticsListener in release(). Keep both places in step when changing how the
     * player is hooked up.
     */
    init {
        // Listeners are attached right after creation, so no callback can reach this instance
        // before mPlayer is set.
        mPlayer = ExoPlayerCore.createPlayer(context)
        mPlayer.addListener(this)
        mPlayer.addAnalyticsListener(this)
    }

    /**
     * No duplicate check: adding the same listener twice makes it receive every event twice, and
     * one removeListener call takes away only one of the entries.
     */
    fun addListener(listener: Listener) {
        mListeners.add(listener)
    }

    /** Events **/

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Listeners are called in the order they were added, on whatever thread the player uses to
        // deliver callbacks.
        mListeners.forEach { it.onPlayWhenReadyChanged(playWhenReady, reason) }
    }

    override fun onPlaybackStateChanged(state: Int) {
        mListeners.forEach { it.onPlaybackStateChanged(state) }
    }

    /**
     * The stack trace is printed before forwarding, so the error reaches the log even when no
     * listener is registered. Listeners receive it through onError.
     */
    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
        mListeners.forEach { it.onError(error) }
    }

    override fun onRenderedFirstFrame() {
        mListeners.forEach { it.onRenderedFirstFrame() }
    }

    /**
     * The VideoSize object is split into its four fields, so listeners never see the VideoSize
     * type itself.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        mListeners.forEach {
            it.onVideoSizeChanged(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio)
        }
    }


    /** Methods **/

    fun prepare() {
        // Progress after this call is reported to listeners only through onPlaybackStateChanged
        // and, on failure, onError.
        mPlayer.prepare()
    }

    fun release() {
        // Both registrations are removed before release, so nothing that the player emits while
        // shutting down reaches this class or its listeners. The mListeners list itself is not
        // cleared.
        mPlayer.removeListener(this)
        mPlayer.removeAnalyticsListener(this)
        // Releases the player; ExoPlayer logs the release line and waits for the playback thread
        // until the release timeout runs out.
        mPlayer.release()
    }

    fun removeListener(listener: Listener) {
        mListeners.remove(listener)
    }

    /**
     * The position is in milliseconds within the current media item. The result shows up later
     * through currentPosition rather than as an event from this class.
     */
    fun seekTo(position: Long) {
        mPlayer.seekTo(position)
    }

    /**
     * Applies movie/media audio attributes; the player handles audio focus only when [enable] is true.
     */
    fun setAudioFocus(enable: Boolean) {
        mPlayer.run {
            // The same attributes are built on every call.
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build()
            setAudioAttributes(audioAttributes, enable)
        }
    }

    fun setMediaItem(mediaItem: MediaItem) {
        // Replaces the playlist with this one item and resets to its default position.
        mPlayer.setMediaItem(mediaItem)
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        // The change is echoed back to listeners through onPlayWhenReadyChanged once the player
        // applies it.
        mPlayer.playWhenReady = playWhenReady
    }

    fun setSurface(surface: Surface?) {
        // A null surface reports 0 by 0 as the surface size. Any non-null surface reports -1 for
        // both values.
        mPlayer.setVideoSurface(surface)
    }

    fun setVolume(audioVolume: Float, videoVolume: Float) {
        mPlayer.run {
            // The louder of the two inputs wins, then it is clamped to 0..1. Example: (0.3, 1.5)
            // picks 1.5 and clamps it to 1.0. (-0.2, -0.5) picks -0.2 and clamps it to 0.
            var volume = if (audioVolume < videoVolume) videoVolume else audioVolume
            volume =
                Util.constrainValue(volume, 0f, 1f)
            // Nothing is applied or reported when the clamped value already equals the current
            // volume, so repeating the same volume has no effect.
            setVolume(volume)
        }
    }

    fun setWakeMode(mode: Int) {
        mPlayer.run {
            // 0: none, 1: local, 2: network
            when (mode) {
                // Mode 2 turns on both the wake lock and the wifi lock, while mode 1 turns on only
                // the wake lock. Any value outside 0..2 falls into the empty branch and leaves both
                // unchanged.
                0 -> {
                    setWakeMode(C.WAKE_MODE_NONE)
                }
                1 -> {
                    setWakeMode(C.WAKE_MODE_LOCAL)
                }
                2 -> {
                    setWakeMode(C.WAKE_MODE_NETWORK)
                }
                else -> {

                }
            }
        }
    }




    /**
     * The eventTime analytics variants throughout this class stay empty. Relaying them as well as
     * the Player.Listener variants would notify listeners twice for the same event.
     */
    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime,
        audioAttributes: AudioAttributes,
    ) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onAudioCodecError(eventTime: AnalyticsListener.EventTime, error: Exception) {}

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onAudioDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, playoutStartSystemTimeMs: Long) {}

    /**
     * Audio session changes are not passed on; a listener needing the session id has no way to get
     * it from this class.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAudioSessionIdChanged(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {}

    override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, audioSinkError: Exception) {}

    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long,
    ) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onAvailableCommandsChanged(
        eventTime: AnalyticsListener.EventTime,
        availableCommands: Player.Commands,
    ) {
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
    }

    /**
     * Subtitle cues are dropped here and in the overload below, so text tracks produce no output
     * through this wrapper.
     */
    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: List<Cue>) {}

    override fun onCues(cues: List<Cue>) {}

    fun onDecoderDisabled(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        counters: DecoderCounters,
    ) {
    }

    fun onDecoderEnabled(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        counters: DecoderCounters,
    ) {
    }

    fun onDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
    }

    fun onDecoderInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        trackType: Int,
        format: Format,
    ) {
    }

    /**
     * Device info and device volume changes are ignored; setVolume works on the player volume
     * only.
     */
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onDeviceVolumeChanged(
        eventTime: AnalyticsListener.EventTime,
        volume: Int,
        muted: Boolean,
    ) {
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {}

    override fun onDrmSessionManagerError(
        eventTime: AnalyticsListener.EventTime,
        error: Exception,
    ) {
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {}

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long,
    ) {
    }

    /**
     * Events are handled one callback at a time rather than through the batched onEvents, so both
     * onEvents overloads stay empty.
     */
    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {}

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
    }

    /**
     * Load errors are not relayed. A fatal one normally surfaces later as onPlayerError, which is
     * forwarded.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: AnalyticsListener.EventTime,
        maxSeekToPreviousPositionMs: Long,
    ) {
    }

    override fun onMediaItemTransition(eventTime: AnalyticsListener.EventTime, mediaItem: MediaItem?, reason: Int) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onMediaMetadataChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaMetadata: MediaMetadata,
    ) {
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {}

    override fun onMetadata(metadata: Metadata) {}

    /**
     * Empty on purpose: the Player.Listener overload without eventTime already forwards this
     * event.
     */
    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        reason: Int,
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackParameters: PlaybackParameters,
    ) {
    }

    /**
     * Left empty for the same reason: the overload taking only a state does the forwarding.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackSuppressionReason: Int,
    ) {
    }

    /**
     * The error is forwarded by the single-argument onPlayerError; doing it here as well would
     * also print the stack trace twice.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException?,
    ) {
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {}

    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onPlaylistMetadataChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaMetadata: MediaMetadata,
    ) {
    }

    /**
     * Position jumps, including those caused by seekTo, are not reported to listeners.
     */
    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, reason: Int) {}
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    /**
     * The parameterless onRenderedFirstFrame forwards this event, so this variant stays empty.
     */
    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long,
    ) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekBackIncrementChanged(
        eventTime: AnalyticsListener.EventTime,
        seekBackIncrementMs: Long,
    ) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(
        eventTime: AnalyticsListener.EventTime,
        seekForwardIncrementMs: Long,
    ) {
    }

    fun onSeekProcessed() {}

    fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {}

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {}

    override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(
        eventTime: AnalyticsListener.EventTime,
        skipSilenceEnabled: Boolean,
    ) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    /**
     * Surface size changes are not forwarded. The size listeners get comes only from
     * onVideoSizeChanged.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {}

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        trackSelectionParameters: TrackSelectionParameters,
    ) {
    }

    override fun onTrackSelectionParametersChanged(
        trackSelectionParameters: TrackSelectionParameters,
    ) {
    }

    fun onTracksChanged(
        eventTime: AnalyticsListener.EventTime,
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray,
    ) {
    }

    fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {}

    /**
     * Track changes are not relayed, so listeners cannot learn the available audio, video or text
     * tracks from this class.
     */
    override fun onTracksChanged(tracks: Tracks) {}

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {
    }

    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {}

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {}

    override fun onVideoDisabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onVideoEnabled(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {}

    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.EventTime,
        totalProcessingOffsetUs: Long,
        frameCount: Int,
    ) {
    }

    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
    }

    /**
     * Empty; video size reaches listeners only through the Player.Listener overload that takes a
     * VideoSize.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float,
    ) {
    }

    /**
     * Left empty; the overload taking only VideoSize forwards the size fields.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        videoSize: VideoSize,
    ) {
    }

    /**
     * Volume changes, including those made by setVolume above, are not reported back to listeners.
     */
    override fun onVolumeChanged(volume: Float) {}

    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {}
}
