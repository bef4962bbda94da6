package com.rendalor.cn.player.exo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame the ExoPlayer-backed video is shown in (the root of layout_exo_player).
 */
class ExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
