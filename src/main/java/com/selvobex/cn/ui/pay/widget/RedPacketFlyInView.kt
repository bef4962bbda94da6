/*
 * Plays a red-packet fly-in: a large packet fades in, then flies along a curve shaped by one
 * control point toward a landing point, shrinking as it goes, while four small packets fly their
 * own curves to the same point. The shared endPoint is filled by initEndPointAndFly, which
 * fadeInAndFly defers 200 ms, and it must be set before any animator is built. Each small packet
 * starts at once but pauses after covering part of the horizontal distance. The large packet's
 * update listener resumes them one by one as it passes tier bands, and on landing it is hidden and
 * the callback runs.
 */
package com.selvobex.cn.ui.pay.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.databinding.InRedPacketBinding
import com.selvobex.cn.ui.pay.BezierPointEvaluator
import com.selvobex.cn.util.CommonUtil
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.abs

class RedPacketFlyInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the packet views become children of this layout.
     */
    private val binding: InRedPacketBinding =
        InRedPacketBinding.inflate(LayoutInflater.from(context), this, true)

    //一次小红包的时间
    var pulseDuration = 350L

    //大红包飞行时间
    var flyDuration = 1200L

    //一级小红包停止的幅度：总结幅度百分比
    var tier1Percent = 100

    //二级小红包停止的幅度：总结幅度百分比
    var tier2Percent = 96

    //三级小红包停止的幅度：总结幅度百分比
    var tier3Percent = 86

    //四级小红包停止的幅度：总结幅度百分比
    var tier4Percent = 76

    //大红包缩放比例
    var masterScale = 0.4f

    //小红包缩放比例
    var smallScale = 0.2f

    //结束点坐标
    private var endPoint = PointF()

    //初始化结束点坐标并开始飞行
    private fun initEndPointAndFly(skuY: Int, endListener: () -> Unit) {
        // The landing x is three quarters of the screen width. The landing y is skuY minus the
        // status bar height, so skuY 1500 with a 60 px bar gives 1440. The fields are changed in
        // place, so every animator built afterwards reads this same PointF.
        endPoint.x = CommonUtil.getScreenWidth() * 0.75f
        endPoint.y = (skuY - CommonUtil.getStatusBarHeight(context)).toFloat()
        startFlyAnimations(endListener)
    }

    // endListener：飞行动画结束后的回调
    fun fadeInAndFly(
        skuY: Int,
        endListener: () -> Unit,
    ) {
        // 大红包渐显
        ObjectAnimator.ofFloat(binding.ivRedPacketMaster, "alpha", 0f, 1f).apply {
            duration = 200
            start()
        }
        // The flight is scheduled for when the 200 ms fade ends; endPoint holds no landing point
        // until this runnable runs.
        binding.root.postDelayed({ initEndPointAndFly(skuY, endListener) }, 200)
    }

    //根据起点和终点计算贝塞尔控制点
    private fun initData(startPoint: PointF, endPoint: PointF): PointF {
        // The control point is the midpoint shifted 200 px left when the end lies right of the
        // start, otherwise 100 px right, and 200 px up. Start (100,1000) and end (810,1440) give
        // midpoint (455,1220) and control (255,1020).
        return PointF().also { firstPoint ->
            firstPoint.set(
                (startPoint.x + endPoint.x) / 2 + 100 * if (endPoint.x > startPoint.x) -2 else 1,
                (startPoint.y + endPoint.y) / 2 - 200
            )
        }
    }

    //应该通过三个点来控制波动方式：
    // firstPoint：第二个点，这个点用来决定控制波动的幅度。
    // startPoint：开始点
    // endPoint：结束点
    private fun createPacketAnimator(packetView: View, tierPercent: Int): AnimatorSet {
        // The flag is shared with the update listener so the set pauses only once. After the large
        // packet resumes it, later frames under the tier do not pause it again.
        val pause = BooleanRef()
        //让对应的小红包显示
        packetView.visibility = View.VISIBLE
        val startPoint = PointF(packetView.x, packetView.y)
        val endPoint = endPoint
        // Only horizontal distance counts: the tier ratio is remaining x distance over this total,
        // times 100. If start and end share x, the ratio is 0/0, which is NaN, so no comparison
        // holds and the packet never pauses.
        val totalDistance = abs(endPoint.x - startPoint.x)
        val firstPoint = initData(startPoint, endPoint)
        Log.d(
            "BlankFragment",
            "startPoint:$startPoint -- endPoint:$endPoint -- controlPoint:$firstPoint"
        )

        // 飞行动画
        val pulseAnimator = ValueAnimator.ofObject(
            BezierPointEvaluator(firstPoint), startPoint, endPoint
        )
        // A single target value animates from the view's current scale down to smallScale.
        val scaleXAnimator = ObjectAnimator.ofFloat(packetView, "scaleX", smallScale)
        val scaleYAnimator = ObjectAnimator.ofFloat(packetView, "scaleY", smallScale)

        // 组合动画
        val animatorSet = AnimatorSet().apply {
            playTogether(pulseAnimator, scaleXAnimator, scaleYAnimator)
            // The set's duration overrides each child's, so the curve and both scales run over
            // pulseDuration of unpaused time.
            duration = pulseDuration
        }

        pulseAnimator.addUpdateListener { animation ->
            updatePacketPosition(
                packetView,
                endPoint,
                totalDistance,
                tierPercent,
                pause,
                animatorSet,
                animation
            )
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                hideRedPacket(packetView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return animatorSet
    }

    //隐藏红包
    private fun hideRedPacket(packetView: View) {
        packetView.visibility = View.GONE
        // The reset comes 200 ms after GONE and sets alpha to 0, so the large packet's next
        // fade-in starts from transparent.
        packetView.postDelayed({ resetPacketView(packetView) }, 200)
    }

    private fun startFlyAnimations(endListener: () -> Unit) {
        // With the default tiers, packet 1 pauses as soon as it has covered any horizontal
        // distance (ratio under 100). Packet 2 pauses after 4 percent, packet 3 after 14 and
        // packet 4 after 24. Each ratio is measured against that packet's own start.
        val pulseAnimator1 = createPacketAnimator(binding.ivRedPacket1, tier1Percent)
        val pulseAnimator2 = createPacketAnimator(binding.ivRedPacket2, tier2Percent)
        val pulseAnimator3 = createPacketAnimator(binding.ivRedPacket3, tier3Percent)
        val pulseAnimator4 = createPacketAnimator(binding.ivRedPacket4, tier4Percent)
        //同时启动四个小红包动画
        pulseAnimator1.start()
        pulseAnimator2.start()
        pulseAnimator3.start()
        pulseAnimator4.start()
        // The large packet uses the same shared endPoint and the same control-point rule as the
        // small ones.
        val startPoint = PointF(binding.ivRedPacketMaster.x, binding.ivRedPacketMaster.y)
        val endPoint = endPoint
        val totalDistance = abs(endPoint.x - startPoint.x)
        val firstPoint = initData(startPoint, endPoint)
        // 组合大红包飞行动画
        Log.d(
            "BlankFragment",
            "startPoint:$startPoint -- endPoint:$endPoint -- controlPoint:$firstPoint"
        )

        // 飞行动画
        val pulseAnimator = ValueAnimator.ofObject(
            BezierPointEvaluator(firstPoint), startPoint, endPoint
        )
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivRedPacketMaster, "scaleX", masterScale)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivRedPacketMaster, "scaleY", masterScale)
        scaleXAnimator.duration = flyDuration
        scaleYAnimator.duration = flyDuration
        //加速插值：先慢后快
        pulseAnimator.interpolator = TimeInterpolator { t -> t * t }

        // 组合动画
        val animatorSet = AnimatorSet().apply {
            // The squared interpolator is on the curve animator only, so at half of flyDuration
            // the position is a quarter of the way through the curve's parameter. The scale
            // animators keep their own interpolator.
            duration = flyDuration
            playTogether(pulseAnimator, scaleXAnimator, scaleYAnimator)
        }

        // Each frame moves the large packet and releases small packets by tier band.
        pulseAnimator.addUpdateListener { animation ->
            updateMasterPosition(
                binding,
                endPoint,
                totalDistance,
                this@RedPacketFlyInView,
                pulseAnimator1,
                pulseAnimator2,
                pulseAnimator3,
                pulseAnimator4,
                animation
            )
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Only a normal end hides the large packet and calls endListener; cancel does nothing.
            override fun onAnimationEnd(animation: Animator) {
                hideRedPacket(binding.ivRedPacketMaster)
                endListener()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The large packet appears and starts 200 ms after the small packets were started.
        binding.ivRedPacketMaster.postDelayed({
            binding.ivRedPacketMaster.visibility = View.VISIBLE
            animatorSet.start()
        }, 200)
    }

    private companion object {
        private fun updatePacketPosition(
            targetView: View,
            endPoint: PointF,
            totalDistance: Float,
            tierPercent: Int,
            isPause: BooleanRef,
            animatorSet: AnimatorSet,
            animation: ValueAnimator
        ) {
            // The view moves to the curve point. The first frame whose ratio falls below
            // tierPercent pauses the whole set, curve and scale together.
            val animatedValue = animation.animatedValue as PointF
            targetView.x = animatedValue.x
            targetView.y = animatedValue.y
            val currentDistance = abs(endPoint.x - animatedValue.x)
            // Example: with a total of 710 px and 690 px remaining, the ratio is 97.2. That is
            // under 100, so packet 1 pauses, while packet 2 with tier 96 keeps going.
            if (currentDistance * 100 / totalDistance < tierPercent && !isPause.element) {
                isPause.element = true
                animatorSet.pause()
            }
        }

        //恢复所有的量
        private fun resetPacketView(packetView: View) {
            packetView.alpha = 0f
            packetView.translationX = 0f
            packetView.scaleX = 1f
            packetView.scaleY = 1f
        }

        /**
         * Runs on every frame of the large packet's curve.
         */
        private fun updateMasterPosition(
            binding: InRedPacketBinding,
            endPoint: PointF,
            totalDistance: Float,
            view: RedPacketFlyInView,
            pulseAnimator1: AnimatorSet,
            pulseAnimator2: AnimatorSet,
            pulseAnimator3: AnimatorSet,
            pulseAnimator4: AnimatorSet,
            animation: ValueAnimator
        ) {
            val animatedValue = animation.animatedValue as PointF
            binding.ivRedPacketMaster.x = animatedValue.x
            binding.ivRedPacketMaster.y = animatedValue.y

            // Default bands: 96 to 100 resumes packet 1, 86 to 96 packet 2, 76 to 86 packet 3 and
            // below 76 packet 4. The bounds are strict, so a frame exactly on 96, 86 or 76 matches
            // no branch. With a total of 710 and 650 remaining, the ratio is 91.5 and packet 2
            // resumes.
            val currentDistance = abs(endPoint.x - animatedValue.x)
            when {
                //对应的一级幅度
                (currentDistance * 100 / totalDistance < view.tier1Percent) && (currentDistance * 100 / totalDistance) > view.tier2Percent -> {
                    // A branch fires on every frame inside its band. Resume has no effect on a set
                    // that is not paused, so only the first call restarts the packet, shown at 0.6
                    // alpha.
                    binding.ivRedPacket1.alpha = 0.6f
                    binding.ivRedPacket1.visibility = View.VISIBLE
                    pulseAnimator1.resume()
                }
                //对应的二级幅度
                (currentDistance * 100 / totalDistance < view.tier2Percent) && (currentDistance * 100 / totalDistance) > view.tier3Percent -> {
                    binding.ivRedPacket2.alpha = 0.6f
                    binding.ivRedPacket2.visibility = View.VISIBLE
                    pulseAnimator2.resume()
                }
                //对应的三级幅度
                (currentDistance * 100 / totalDistance < view.tier3Percent) && (currentDistance * 100 / totalDistance) > view.tier4Percent -> {
                    binding.ivRedPacket3.alpha = 0.6f
                    binding.ivRedPacket3.visibility = View.VISIBLE
                    pulseAnimator3.resume()
                }
                //对应的四级幅度
                (currentDistance * 100 / totalDistance) < view.tier4Percent -> {
                    binding.ivRedPacket4.alpha = 0.6f
                    binding.ivRedPacket4.visibility = View.VISIBLE
                    pulseAnimator4.resume()
                }
            }
        }
    }
}
