package com.selvobex.cn.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.model.PracticeDataEntity

/**
 * A row of days, one cell each; days with practice are marked, today is bold.
 */
class CustomPracticeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val barType: Int

    init {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomPracticeBar)
        barType = array.getInt(R.styleable.CustomPracticeBar_bar_type, 0)
        array.recycle()
    }

    fun setData(list: ArrayList<PracticeDataEntity>) {
        removeAllViews()
        for (day in list) {
            addView(TextView(context).apply {
                text = day.day.toString()
                gravity = Gravity.CENTER
                typeface = if (day.isToday) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (day.hasScheme()) R.color.cn_textview_theme_color else R.color.cn_textview_remind_color
                    )
                )
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
