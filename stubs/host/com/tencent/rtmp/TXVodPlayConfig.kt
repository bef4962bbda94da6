package com.tencent.rtmp

/** Test stand-in of LiteAV's TXVodPlayConfig (see TXVodPlayer). */
class TXVodPlayConfig {
    fun setEnableAccurateSeek(accurate: Boolean) {}
    fun setHeaders(headers: Map<String, String>?) {}
}
