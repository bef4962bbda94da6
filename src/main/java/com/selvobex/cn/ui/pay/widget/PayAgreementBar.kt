/*
 * Draws a tick box and an agreement text side by side. A tap anywhere on the bar toggles the flag
 * that nextStep reads, and setAgreed is also called from outside once the agreement dialog is
 * accepted. The icon comes from the bar_src attribute when given; otherwise two built-in drawables
 * are swapped per state. bind sets the text for the sku and shows or hides the bar by the audit
 * switch.
 */
package com.selvobex.cn.ui.pay.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvobex.cn.R
import com.selvobex.cn.model.Sku

/**
 * The "I have read and agree to the member agreement" line under a pay button. It is shown when
 * the audit switch passed in is on; the pay button asks for the agreement while it is not ticked.
 */
class PayAgreementBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkView = ImageView(context)
    private val textView = TextView(context)
    private var agreed = false
    /**
     * Decided once in init; it chooses between the selected-state drawable and swapping images.
     */
    private val hasBarSrc: Boolean

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val array = context.obtainStyledAttributes(attrs, R.styleable.PayAgreementBar)
        val barSrc = array.getDrawable(R.styleable.PayAgreementBar_bar_src)
        hasBarSrc = barSrc != null
        checkView.setImageDrawable(barSrc)
        textView.setTextColor(array.getColor(R.styleable.PayAgreementBar_text_color, Color.GRAY))
        // The styled attributes must be recycled after reading.
        array.recycle()
        textView.textSize = 11f
        // 14 dp in pixels: at density 3 the box is 42 px, with a 14 px gap after it.
        val size = (14 * resources.displayMetrics.density).toInt()
        addView(checkView, LayoutParams(size, size).apply { marginEnd = size / 3 })
        addView(textView)
        setOnClickListener { setAgreed(!agreed) }
        // Starts unticked, which also sets the first image when bar_src is absent.
        setAgreed(false)
    }

    fun bind(sku: Sku, audit: Boolean) {
        textView.text = context.getString(R.string.login_item_text_one) + context.getString(
            if (sku.isSubscribe) R.string.member_agreement_book else R.string.member_service_agreement_book
        )
        // Only visibility changes; the agreed state carries over when another sku is bound.
        visibility = if (audit) VISIBLE else GONE
    }

    fun isAgreed(): Boolean = agreed

    fun setAgreed(agreed: Boolean) {
        this.agreed = agreed
        // bar_src, when given, is a selector on the selected state
        checkView.isSelected = agreed
        if (!hasBarSrc) {
            checkView.setImageResource(
                if (agreed) R.drawable.check_box_onboarding_step_checked else R.drawable.check_box_onboarding_step_normal
            )
        }
    }
}
