/*
 * Checks whether the device's decoders can handle the audio and video tracks of a media URL, and
 * reports the decoders' capabilities as JSON. executeFormatSupport builds a media item, reads its
 * track groups asynchronously and passes the first format of each group to getProperties(formats).
 * That method finds the best decoder for each format through getDecoderInfo and getDecoderInfos,
 * and collects the capability details from the per-format getProperties. The JSON and a single
 * can-play flag reach the caller's onAction on a background executor thread, not on the calling
 * thread.
 */
package com.selvobex.player

import android.content.Context
import android.net.Uri
import android.util.Range
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.MetadataRetriever
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

object PlayerUtil {

    /**
     * Returns the first decoder from a list ordered by format support, so a decoder that reports
     * support for this exact format comes ahead of one that only matches the MIME type. Returns
     * null when no decoder exists, and callers treat that as unsupported.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    private fun getDecoderInfo(format: Format): MediaCodecInfo? {
        val mediaCodecSelector = MediaCodecSelector.DEFAULT
        val decoderInfos = getDecoderInfos(mediaCodecSelector, format, false)
        return if (decoderInfos.isEmpty()) null else decoderInfos[0]
    }

    /**
     * Lists decoders for the format's sample MIME type, with secure decoders excluded because the
     * caller passes false and without requiring tunneling. A format with no sample MIME type gives
     * an empty list. The returned list is read-only.
     */
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    private fun getDecoderInfos(mediaCodecSelector: MediaCodecSelector, format: Format, requiresSecureDecoder: Boolean): List<MediaCodecInfo> {
        val mimeType = format.sampleMimeType
        mimeType ?: return emptyList()
        val decoderInfos = mediaCodecSelector.getDecoderInfos(mimeType, requiresSecureDecoder, false)
        // Decoders whose capabilities accept this format's properties, such as its size, rate or
        // channels, are moved to the front.
        var filteredInfos = MediaCodecUtil.getDecoderInfosSortedByFormatSupport(decoderInfos, format)
        if ("audio/eac3-joc" == mimeType) {
            // Plain E-AC3 decoders are offered for JOC streams as well.
            val eac3Infos = mediaCodecSelector.getDecoderInfos("audio/eac3", requiresSecureDecoder, false)
            // The plain E-AC3 decoders go after the sorted list, so a JOC-capable decoder still
            // wins in getDecoderInfo. If none exists, the first E-AC3 decoder becomes index 0.
            val newResult = ArrayList(filteredInfos)
            newResult.addAll(eac3Infos)
            filteredInfos = newResult
        }
        return Collections.unmodifiableList(filteredInfos)
    }

    /**
     * Returns a JSON object with one audio entry, one video entry and their support flags, plus
     * true only when every audio or video format has a decoder that reports support for it.
     * Formats of other types, such as text, are skipped, so an empty or all-skipped list gives an
     * empty object and true. When there are several video or several audio formats, each one
     * overwrites the keys written by the one before it.
     */
    fun getProperties(formats: List<Format>): Pair<JSONObject, Boolean> {
        var canPlay = true
        val jsonObject = JSONObject()
        for (format in formats) {
            if (!MimeTypes.isVideo(format.sampleMimeType) && !MimeTypes.isAudio(format.sampleMimeType)) {
                continue
            }
            val decoderInfo = getDecoderInfo(format)
            // A missing decoder counts as unsupported. Example: supported video plus audio with no
            // decoder gives video_format_supported true, audio_format_supported false and an
            // overall result of false.
            val supportFormat = decoderInfo?.isFormatSupported(format) ?: false
            val properties = getProperties(format, decoderInfo)
            properties.put("format", format.toString())
            if (MimeTypes.isVideo(format.sampleMimeType)) {
                // The detail object is stored as JSON text, not as a nested object, so a reader
                // has to parse the string again.
                jsonObject.put("video", properties.toString())
                jsonObject.put("video_format_supported", supportFormat)
            } else {
                jsonObject.put("audio", properties.toString())
                jsonObject.put("audio_format_supported", supportFormat)
            }
            if (canPlay && !supportFormat) {
                canPlay = false
            }
        }
        return Pair(jsonObject, canPlay)
    }

    /**
     * Builds a media item from the URL, reads its tracks without playing them, and reports the
     * outcome through onAction once, whether the retrieval succeeds or fails. The call returns at
     * once. onAction runs later on a single-thread executor created for this call, so any UI work
     * inside it has to be posted to the main thread.
     */
    fun executeFormatSupport(
        context: Context,
        url: String,
        onAction: (JSONObject, Boolean) -> Unit
    ) {
        // Media item with only the uri set and every other configuration left at its default.
        val mediaItemBuilder = MediaItem.Builder()
            .setClippingConfiguration(MediaItem.ClippingConfiguration.Builder().build())
            .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build())
            .setMediaMetadata(MediaMetadata.EMPTY)
        val uri = Uri.parse(url)
        if (uri != null) {
            mediaItemBuilder.setUri(uri)
        }
        val mediaItem = mediaItemBuilder.build()
        val extractorsFactory = DefaultExtractorsFactory()
        // The extractors factory is synchronized, so the flags are written under the same lock
        // the factory uses (Mp4Extractor.FLAG_READ_MOTION_PHOTO_METADATA | FLAG_READ_SEF_DATA).
        synchronized(extractorsFactory) {
            extractorsFactory.setMp4ExtractorFlags(6)
        }
        // Media is read through DefaultDataSource and parsed by the extractors configured above.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(
                DefaultDataSource.Factory(context),
                extractorsFactory
            )
        // The retrieval starts before the callback is attached. The future still gets its result,
        // because a listener added later runs once the future is already done.
        val futureResult = MetadataRetriever.retrieveMetadata(mediaSourceFactory, mediaItem)
        val callback: FutureCallback<TrackGroupArray> =
            object : FutureCallback<TrackGroupArray> {
                override fun onSuccess(result: TrackGroupArray?) {
                    val formats = arrayListOf<Format>()
                    // Only the first format of each track group is checked, and any other formats
                    // in the same group are ignored.
                    for (i in 0 until result!!.length) {
                        val trackGroup = result.get(i)
                        val format = trackGroup.getFormat(0)
                        formats.add(format)
                    }
                    val pair = getProperties(formats)
                    onComplete(pair.first, pair.second)
                }

                // On failure the JSON holds only the exception message under failure plus the uri,
                // and the flag is false.
                override fun onFailure(t: Throwable) {
                    t.printStackTrace()
                    val jsonObject = JSONObject()
                    jsonObject.put("failure", t.message)
                    onComplete(jsonObject, false)
                }

                // Both outcomes pass through here, so every result carries the uri before the
                // caller sees it. If the item was built without a uri, the value is the text null.
                private fun onComplete(jsonObject: JSONObject, canPlay: Boolean) {
                    jsonObject.put("mediaItem", mediaItem.localConfiguration?.uri.toString())
                    onAction.invoke(jsonObject, canPlay)
                }
            }
        val executor: ExecutorService =
            Executors.newSingleThreadExecutor()
        Futures.addCallback(
            futureResult,
            callback,
            executor
        )
    }

    /**
     * Collects format fields and decoder capability ranges for one format. Nothing is added when
     * there is no decoder or it exposes no capabilities, which gives an empty object. Any
     * exception from the capability queries is caught and logged, and the keys written before it
     * stay in the result.
     */
    private fun getProperties(format: Format, decoderInfo: MediaCodecInfo?): JSONObject {
        val jsonObject = JSONObject()
        try {
            decoderInfo?.let {
                it.capabilities?.let { codecCapabilities ->
                    jsonObject.put("name", decoderInfo.name)
                    // The video branch is chosen by MIME type, and every other format is read as
                    // audio. That holds here because getProperties(formats) passes only audio or
                    // video formats.
                    if (MimeTypes.isVideo(format.sampleMimeType)) {
                        jsonObject.put("width", format.width)
                        jsonObject.put("height", format.height)
                        jsonObject.put("frame_rate", format.frameRate)
                        jsonObject.put("sample_mime_type", format.sampleMimeType)
                        jsonObject.put("codecs", format.codecs)

                        val bitrateRange: Range<Int>? =
                            codecCapabilities.videoCapabilities.bitrateRange
                        val supportedFrameRates: Range<Int>? =
                            codecCapabilities.videoCapabilities.supportedFrameRates
                        // This query uses the format's own width and height, so it shows which
                        // frame rates the decoder supports at this resolution. The platform throws
                        // for a size it does not support, and the catch then leaves out this key
                        // and every video key after it.
                        val supportedFrameRatesFor: Range<Double>? =
                            codecCapabilities.videoCapabilities.getSupportedFrameRatesFor(format.width, format.height)
                        val supportedWidths: Range<Int>? =
                            codecCapabilities.videoCapabilities.supportedWidths
                        val supportedHeights: Range<Int>? =
                            codecCapabilities.videoCapabilities.supportedHeights

                        // Each range is written in its text form, and a null range is written as
                        // the text null.
                        jsonObject.put("bitrate_range", bitrateRange.toString())
                        jsonObject.put("supported_frame_rates", supportedFrameRates.toString())
                        jsonObject.put("supported_frame_rates_for", supportedFrameRatesFor.toString())
                        jsonObject.put("supported_widths", supportedWidths.toString())
                        jsonObject.put("supported_heights", supportedHeights.toString())
                    } else {
                        jsonObject.put("sample_rate", format.sampleRate)
                        jsonObject.put("channel_count", format.channelCount)
                        jsonObject.put("sample_mime_type", format.sampleMimeType)

                        val bitrateRange: Range<Int>? =
                            codecCapabilities.audioCapabilities.bitrateRange
                        val supportedSampleRates: IntArray? =
                            codecCapabilities.audioCapabilities.supportedSampleRates
                        val supportedSampleRateRanges: Array<Range<Int>>? =
                            codecCapabilities.audioCapabilities.supportedSampleRateRanges
                        val maxInputChannelCount: Int =
                            codecCapabilities.audioCapabilities.maxInputChannelCount

                        jsonObject.put("bitrate_range", bitrateRange.toString())
                        // Arrays.toString gives a bracketed, comma-separated list, or the text
                        // null for a null array.
                        jsonObject.put("supported_sample_rates", Arrays.toString(supportedSampleRates))
                        jsonObject.put("supported_sample_rate_ranges", Arrays.toString(supportedSampleRateRanges))
                        jsonObject.put("max_input_channel_count", maxInputChannelCount.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

}
