/*
 * Render and player type codes share values across groups, so RENDER_NONE and PLAYER_EXO are both
 * 1.
 */
package com.selvobex.player

const val RENDER_TEXTURE_VIEW = 0

const val RENDER_NONE = 1

const val PLAYER_EXO = 1

const val PLAYER_PLDROID = 2
