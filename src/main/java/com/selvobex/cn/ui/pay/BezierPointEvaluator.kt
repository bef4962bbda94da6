/*
 * Computes points along a quadratic Bezier curve from start to end, bent toward controlPoint, for
 * animating a PointF.
 */
package com.selvobex.cn.ui.pay

import android.animation.TypeEvaluator
import android.graphics.PointF

/**
 * 实现贝塞尔曲线坐标转换
 */
class BezierPointEvaluator(val controlPoint: PointF): TypeEvaluator<PointF> {

    override fun evaluate(fraction: Float, startPoint: PointF, endPoint: PointF): PointF {
        val t = 1 - fraction
        val point = PointF()
        // Each coordinate mixes start, control and end with weights (1-f)², 2f(1-f) and f²; at
        // fraction 0.5 these are 0.25, 0.5 and 0.25.
        point.x = startPoint.x * (t * t) + controlPoint.x * (2 * fraction * t) + endPoint.x * (fraction * fraction)
        point.y = (t * t) * startPoint.y + (2 * fraction * t) * controlPoint.y + (fraction * fraction) * endPoint.y
        return point
    }

}
