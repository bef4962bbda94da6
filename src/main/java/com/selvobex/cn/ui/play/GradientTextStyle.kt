/*
 * Span that paints the characters it covers with the given gradient shader in fake bold, reapplied
 * on every draw-state update.
 */
package com.selvobex.cn.ui.play

import android.graphics.LinearGradient
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientTextStyle(private val gradient: LinearGradient) : CharacterStyle(){

    override fun updateDrawState(tp: TextPaint) {
        tp.shader = gradient
        tp.isFakeBoldText=true
    }
}
