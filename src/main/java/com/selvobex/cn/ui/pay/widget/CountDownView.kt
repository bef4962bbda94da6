/*
 * Renders a countdown through a style-specific CountDownRenderer, with ticks driven by one
 * background looper that every instance shares. start stores the remaining time, draws it and
 * queues message 100. Each handleMessage subtracts one interval, queues the next tick and posts
 * redraws to the UI thread, and it fires the cancel action at zero. Detaching drops queued ticks
 * and notes the time, and reattaching resumes with that gap subtracted.
 */
package com.selvobex.cn.ui.pay.widget

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R

class CountDownView : ConstraintLayout, Handler.Callback {

    private val minuteMillis = 60 * 1000L
    private val hourMillis = 60 * minuteMillis
    private val dayMillis = 24 * hourMillis

    /**
     * Holds the remaining milliseconds. start writes it on the caller's thread, and the tick
     * thread decrements it.
     */
    var mMillisInFuture = 0L
    private var days = 0L
    private var hours = 0L
    private var detachTime = 0L

    private var cancelAction: (() -> Unit)? = null
    private var precise = false

    private var styleView: CountDownRenderer
    private val handler: Handler

    private var style: Int

    companion object {
        const val STYLE_SCHEMA_BUTTON = 1
        const val STYLE_PAYMENT_REMIND = 2
        const val STYLE_PRACTICE_POPUP = 3
        const val STYLE_SCHEMA_BUTTON_NEW = 4

        /**
         * One background looper, started on first use, ticks every countdown, so views that come
         * and go start no thread of their own.
         */
        private val tickLooper by lazy { HandlerThread("CountDownViewThread").apply { start() }.looper }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        style = array.getInt(R.styleable.CountDownView_count_down_style, 1)
        array.recycle()

        // inflate with attachToRoot true returns this view, so each renderer receives the whole
        // CountDownView. Styles 1 and 4 share a renderer class with different layouts, and unknown
        // values fall back to the style 1 layout.
        styleView = when (style) {
            STYLE_SCHEMA_BUTTON -> {
                SchemeButtonCountDown(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_count_down_payment_scheme_button, this, true)
                )
            }

            STYLE_PAYMENT_REMIND -> {
                PaymentRemindCountDown(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_count_down_payment_remind, this, true)
                )
            }

            STYLE_PRACTICE_POPUP -> {
                PracticePopupCountDown(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_count_down_practice_popup, this, true)
                )
            }

            STYLE_SCHEMA_BUTTON_NEW -> {
                SchemeButtonCountDown(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_count_down_payment_scheme_button2, this, true)
                )
            }
            else -> {
                SchemeButtonCountDown(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_count_down_payment_scheme_button, this, true)
                )
            }
        }

        handler = Handler(tickLooper, this)
    }

    /**
     * Splits the remainder with integer division. For example, 3,723,450 ms gives 0 days, 1 hour,
     * 2 minutes, 3 seconds and 450 ms, shown as 01, 02, 03 and 45; hundredths are millis / 10,
     * padded to two digits.
     */
    private fun updateDisplay() {
        days = mMillisInFuture / dayMillis
        val hoursMillis = mMillisInFuture - days * dayMillis
        hours = hoursMillis / hourMillis
        val minutesMillis = hoursMillis - hours * hourMillis
        val minutes = minutesMillis / minuteMillis
        val secondsMillis = minutesMillis - minutes * minuteMillis
        val second = secondsMillis / 1000
        val millis = secondsMillis - second * 1000
        val hoursStr = if (hours < 10) "0$hours" else "$hours"
        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondStr = if (second < 10) "0$second" else "$second"
        val millisStr = if (millis < 100) "0${millis / 10}" else "${millis / 10}"
        styleView.updateCountDown(
            days, hours, minutes, second, millis, hoursStr, minutesStr, secondStr, millisStr
        )
    }

    fun start(millisInFuture: Long) {
        // Non-positive input only fires the cancel action; the stored time and any queued tick are
        // left as they are.
        if (millisInFuture <= 0) {
            cancelAction?.invoke()
            return
        }
        mMillisInFuture = millisInFuture
        // Clears any tick chain already queued, so repeated start calls don't run two chains at
        // once.
        handler.removeMessages(100)
        updateDisplay()
        // Under one hour the view ticks every 10 ms to show hundredths
        val internal = if (days <= 0 && hours <= 0) 10L else 1_000L
        handler.sendEmptyMessageDelayed(100, internal)
    }

    override fun handleMessage(msg: Message): Boolean {
        // The time left drops by the nominal interval rather than by measured clock time.
        val internal = if (precise || (days <= 0 && hours <= 0)) 10L else 1_000L
        mMillisInFuture -= internal
        if (mMillisInFuture > 0) {
            handler.sendEmptyMessageDelayed(100, internal)
        } else {
            mMillisInFuture = 0
            // Both callbacks go through View.post, so the action and the renderer run on the UI
            // thread, not on the tick thread.
            post {
                cancelAction?.invoke()
            }
        }
        post {
            updateDisplay()
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Zero means the view was never detached, so the first attach starts nothing and start
        // must be called explicitly.
        if (detachTime == 0L) {
            return
        }
        // Resume with the time left after subtracting the detached period
        val attachTime = System.currentTimeMillis()
        val passedTime = attachTime - detachTime
        // If time ran out while detached, the view keeps its last display and no cancel action
        // fires here. For example, 10,000 ms left and 4,000 ms detached restarts at 6,000 ms.
        if (passedTime >= mMillisInFuture) {
            return
        }
        val newTime = mMillisInFuture - passedTime
        start(newTime)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticking while detached; the shared HandlerThread keeps running for other views.
        handler.removeCallbacksAndMessages(null)
        detachTime = System.currentTimeMillis()
    }

    fun setOnCancelAction(onCancelAction: () -> Unit) {
        cancelAction = onCancelAction
    }
}
