package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class ElasticInterpolator(
    private val factor: Float
) : Interpolator {
    /**
     * At input 0 this gives 2^0 · sin(−π/2) + 1 = 0. At input 1 the 2^−10 factor leaves it within
     * about 0.001 of 1. The factor is the sine period, so a factor of 0 divides by zero.
     */
    override fun getInterpolation(input: Float): Float {
        // Exponentially damped sine wave that overshoots and settles at 1
        return (2.0.pow((-10 * input).toDouble()) * sin((input - factor / 4) * (2 * PI) / factor) + 1).toFloat()
    }
}
