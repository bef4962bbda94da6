/*
 * Turns an ExoPlayer PlaybackException into a pair: the ExoPlaybackException type and a Chinese
 * user message chosen by error code. The exception is printed and its code name logged first.
 * Codes are grouped into general, network, server, file, parsing, decoder and audio messages, and
 * the decoder messages append codec details read from the cause.
 */
package app.player.errors

import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import player.ErrorMapper

class PlaybackErrorMapper : ErrorMapper<PlaybackException> {

    override fun getErrorInfo(e: PlaybackException): android.util.Pair<Int?, String?> {
        e.printStackTrace()
        Log.d("ExoPlayer", "getErrorMessage():${e.errorCodeName}")
        // A cause that is a Throwable but not an Exception becomes null here, which blanks every
        // codec detail below.
        val ex: Exception? = e.cause as? Exception
        val errorMessage = when(e.errorCode) {
            PlaybackException.ERROR_CODE_UNSPECIFIED,
            PlaybackException.ERROR_CODE_REMOTE_ERROR,
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW,
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK-> "其他错误"
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED,
            PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED,
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE-> "网络其他错误"
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED-> "无网络,请检查网络设置"
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT-> "网络链接超时,请检查网络设置"
            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS-> "服务器响应错误"
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND-> "视频文件不存在"
            PlaybackException.ERROR_CODE_IO_NO_PERMISSION-> "没有文件访问权限"
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED-> "媒体解析错误"
            // The codec name comes only from a DecoderInitializationException cause; with any
            // other cause, or none, the template prints null, so the message ends in -null.
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED-> "解码器初始化失败-${(ex as? MediaCodecRenderer.DecoderInitializationException)?.codecInfo?.name}"
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED-> "解码器查询失败"
            // This case and the next two read the name and MIME type from a
            // MediaCodecDecoderException cause; each prints null in the text when the cause is of
            // another type.
            PlaybackException.ERROR_CODE_DECODING_FAILED-> "解码失败-${(ex as? MediaCodecDecoderException)?.codecInfo?.name}-${(ex as? MediaCodecDecoderException)?.codecInfo?.mimeType}"
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES-> "解码格式超出设备能力-${(ex as? MediaCodecDecoderException)?.codecInfo?.name}-${(ex as? MediaCodecDecoderException)?.codecInfo?.mimeType}"
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED-> "解码格式不支持-${(ex as? MediaCodecDecoderException)?.codecInfo?.name}-${(ex as? MediaCodecDecoderException)?.codecInfo?.mimeType}"
            PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED,
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED-> "音频初始化/写入错误"
            else -> "未定义错误"
        }
        // The first element is null when e is a plain PlaybackException rather than an
        // ExoPlaybackException.
        return android.util.Pair.create((e as? ExoPlaybackException)?.type,errorMessage)
    }

}
