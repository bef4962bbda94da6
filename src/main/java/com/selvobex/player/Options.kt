/*
 * Mutable playback settings that default to texture-view rendering, fill-parent aspect ratio and
 * the Exo player.
 */
package com.selvobex.player

data class Options(
    var render: Int = RENDER_TEXTURE_VIEW,
    var aspectRatio: Int = AR_ASPECT_FILL_PARENT,
    var player: Int = PLAYER_EXO,
)
