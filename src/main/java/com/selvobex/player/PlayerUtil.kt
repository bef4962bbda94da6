package com.selvobex.player

import android.content.Context
import android.net.Uri
import android.util.Range
import cn.jiguang.ap.j_2
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.m_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.d_2
import com.google.android.exoplayer2.mediacodec.e_2
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.upstream.b_2
import com.google.common.collect.ImmutableList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import m5.a_2
import m5.d0_2
import m5.u_2
import org.json.JSONObject
import p3.z0_2
import p4.a0_2

object PlayerUtil {

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    private fun getDecoderInfo(format: m_2): d_2? {
        val mediaCodecSelector = j_2.b
        val decoderInfos = getDecoderInfos(mediaCodecSelector, format, false)
        // Only the first decoder the selector returns is used, and null means no decoder handles
        // the MIME type at all.
        return if (decoderInfos.isEmpty()) null else decoderInfos[0]
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    private fun getDecoderInfos(mediaCodecSelector: e_2, format: m_2, requiresSecureDecoder: Boolean): List<d_2> {
        val mimeType = format.l
        // A format with no MIME type can never match a decoder, so it yields an empty list.
        mimeType ?: return emptyList()
        val decoderInfos = mediaCodecSelector.a(mimeType, requiresSecureDecoder, false)
        var filteredInfos = MediaCodecUtil.h(decoderInfos, format)
        if ("audio/eac3-joc" == mimeType) {
            // Plain E-AC3 decoders are offered for JOC streams as well.
            val eac3Infos = mediaCodecSelector.a("audio/eac3", requiresSecureDecoder, false)
            val newResult = ArrayList(filteredInfos)
            newResult.addAll(eac3Infos)
            filteredInfos = newResult
        }
        // The result is read-only, so callers can't change the list that was merged for JOC.
        return Collections.unmodifiableList(filteredInfos)
    }

    /**
     * Video and audio go into fixed keys, so if there are two formats of the same kind, the later
     * one overwrites the earlier.
     */
    fun getProperties(formats: List<m_2>): Pair<JSONObject, Boolean> {
        var canPlay = true
        val jsonObject = JSONObject()
        for (format in formats) {
            val decoderInfo = getDecoderInfo(format)
            // A missing decoder counts as unsupported, and that makes the overall result not
            // playable.
            val supportFormat = decoderInfo?.e(format) ?: false
            val properties = getProperties(format, decoderInfo)
            properties.put("format", format.toString())
            if (u_2.n(format.l)) {
                jsonObject.put("video", properties.toString())
                jsonObject.put("video_format_supported", supportFormat)
            } else {
                jsonObject.put("audio", properties.toString())
                jsonObject.put("audio_format_supported", supportFormat)
            }
            // One unsupported format is enough to make the whole media unplayable. An empty format
            // list leaves the result true.
            if (canPlay && !supportFormat) {
                canPlay = false
            }
        }
        return Pair(jsonObject, canPlay)
    }

    fun executeFormatSupport(
        context: Context,
        url: String,
        onAction: (JSONObject, Boolean) -> Unit
    ) {
        // Media item with only the uri set and every other configuration left at its default.
        val clipConfigurationBuilder = q_2.d_2.a_2()
        val drmConfigurationBuilder = q_2.f_2.a_2(null)
        val liveConfigurationFactory = q_2.g_2.a_2()
        var localConfiguration: q_2.i_2? = null
        val uri = Uri.parse(url)
        // When the DRM builder has a value in b, it also needs a value in a, and that is checked
        // before a DRM configuration is built.
        a_2.d(
            drmConfigurationBuilder.b == null || drmConfigurationBuilder.a != null
        )
        // Without a local configuration the item has no URI to load, so retrieval only goes ahead
        // once parsing gives a URI.
        if (uri != null) {
            localConfiguration =
                q_2.i_2(
                    uri,
                    null,
                    if (drmConfigurationBuilder.a != null) q_2.f_2(
                        drmConfigurationBuilder, null
                    ) else null,
                    null,
                    Collections.emptyList(),
                    null,
                    ImmutableList.v(),
                    null,
                    null
                )
        }
        val mediaItem = q_2(
            "",
            clipConfigurationBuilder.a(),
            localConfiguration,
            liveConfigurationFactory.a(),
            MediaMetadata.H,
            null
        )
        val clock = m5.e_2.a
        val extractorsFactory = v3.e_2()
        // The extractors factory is synchronized, so the flag field is written under the same lock
        // the factory uses.
        synchronized(extractorsFactory) {
            extractorsFactory.a = 6
        }
        val mediaSourceFactory =
            com.google.android.exoplayer2.source.d_2(
                b_2.a_2(context),
                extractorsFactory
            )
        val metadataRetriever = z0_2(
            mediaSourceFactory,
            clock
        )
        // The message is sent before the listener is attached. The future still gets its result,
        // because a listener added later runs once the future is already done.
        val retrieveMessage =
            metadataRetriever.c.j(0, mediaItem) as d0_2.b_2
        retrieveMessage.b()
        val futureResult = metadataRetriever.d
        val callback: com.google.common.util.concurrent.a_2<a0_2> =
            object : com.google.common.util.concurrent.a_2<a0_2> {
                override fun onSuccess(result: a0_2?) {
                    val formats = arrayListOf<m_2>()
                    // Only the first format of each track group is reported, and the others are
                    // ignored.
                    for (i in 0 until result!!.a) {
                        val trackGroup = result.a(i)
                        val format = trackGroup.c[0]
                        formats.add(format)
                    }
                    val pair = getProperties(formats)
                    onComplete(pair.first, pair.second)
                }

                override fun onFailure(t: Throwable) {
                    t.printStackTrace()
                    val jsonObject = JSONObject()
                    jsonObject.put("failure", t.message)
                    // A failure always counts as not playable, and the exception message goes
                    // under "failure".
                    onComplete(jsonObject, false)
                }

                private fun onComplete(jsonObject: JSONObject, canPlay: Boolean) {
                    // The media item's URI is added to every result, on success and on failure
                    // alike.
                    jsonObject.put("mediaItem", mediaItem.b?.a.toString())
                    onAction.invoke(jsonObject, canPlay)
                }
            }
        // Each call makes a new single-thread executor, so onAction runs on that thread rather
        // than on the caller's thread.
        val executor: ExecutorService =
            Executors.newSingleThreadExecutor()
        futureResult.addListener(
            com.google.common.util.concurrent.b_2.a_2(futureResult, callback),
            executor
        )
    }

    private fun getProperties(format: m_2, decoderInfo: d_2?): JSONObject {
        val jsonObject = JSONObject()
        // If reading capabilities throws, the properties gathered before the throw are still
        // returned.
        try {
            decoderInfo?.let {
                // With no decoder or no capabilities, the JSON is left empty, apart from the
                // "format" key the caller adds.
                it.d?.let { codecCapabilities ->
                    jsonObject.put("name", decoderInfo.a)
                    if (u_2.n(format.l)) {
                        jsonObject.put("width", format.q)
                        jsonObject.put("height", format.r)
                        jsonObject.put("frame_rate", format.s)
                        jsonObject.put("sample_mime_type", format.l)
                        jsonObject.put("codecs", format.i)

                        // These ranges come from the platform codec capabilities. When a value is
                        // null, the output holds the text "null".
                        val bitrateRange: Range<Int>? =
                            codecCapabilities.videoCapabilities.bitrateRange
                        val supportedFrameRates: Range<Int>? =
                            codecCapabilities.videoCapabilities.supportedFrameRates
                        val supportedFrameRatesFor: Range<Double>? =
                            codecCapabilities.videoCapabilities.getSupportedFrameRatesFor(format.q, format.r)
                        val supportedWidths: Range<Int>? =
                            codecCapabilities.videoCapabilities.supportedWidths
                        val supportedHeights: Range<Int>? =
                            codecCapabilities.videoCapabilities.supportedHeights

                        jsonObject.put("bitrate_range", bitrateRange.toString())
                        jsonObject.put("supported_frame_rates", supportedFrameRates.toString())
                        jsonObject.put("supported_frame_rates_for", supportedFrameRatesFor.toString())
                        jsonObject.put("supported_widths", supportedWidths.toString())
                        jsonObject.put("supported_heights", supportedHeights.toString())
                    } else {
                        jsonObject.put("sample_rate", format.z)
                        jsonObject.put("channel_count", format.y)
                        jsonObject.put("sample_mime_type", format.l)

                        val bitrateRange: Range<Int>? =
                            codecCapabilities.audioCapabilities.bitrateRange
                        val supportedSampleRates: IntArray? =
                            codecCapabilities.audioCapabilities.supportedSampleRates
                        val supportedSampleRateRanges: Array<Range<Int>>? =
                            codecCapabilities.audioCapabilities.supportedSampleRateRanges
                        val maxInputChannelCount: Int =
                            codecCapabilities.audioCapabilities.maxInputChannelCount

                        jsonObject.put("bitrate_range", bitrateRange.toString())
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
