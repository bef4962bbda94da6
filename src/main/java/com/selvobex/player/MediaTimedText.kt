/*
 * Holds one timed-text string with its Rect bounds, as passed to OnTimedTextListener.
 */
package com.selvobex.player

import android.graphics.Rect

data class MediaTimedText(val bounds: Rect, val text: String)
