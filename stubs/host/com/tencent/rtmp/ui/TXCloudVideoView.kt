package com.tencent.rtmp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Test stand-in of LiteAV's TXCloudVideoView (see com.tencent.rtmp.TXVodPlayer): an empty frame. */
class TXCloudVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
