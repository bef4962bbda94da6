/*
 * A FrameLayout that inflates ViewMarqueeVerBinding into itself and holds a list of rows, each a
 * layout, an image and a text view, along with an index and run, pause and start flags that
 * nothing in this class reads. getViewList joins the rows' texts into one comma-separated string.
 */
package com.selvobex.cn.ui.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.rendalor.ui.widget.AttributeConstraintLayout
import com.selvobex.cn.databinding.ViewMarqueeVerBinding

class MarqueeVerView : FrameLayout {

    private val binding: ViewMarqueeVerBinding =
        ViewMarqueeVerBinding.inflate(LayoutInflater.from(context), this, true)
    var mCurrentIndex = 0
    var mIsRunning = false
    var mIsPause = false
    /**
     * Volatile, so a write from one thread is seen by reads on another.
     */
    @Volatile
    var mIsStart = false
    val mViewList: MutableList<Triple<AttributeConstraintLayout, ImageView, TextView>> = ArrayList()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Appends each text and a comma, then drops the last comma: texts "A" and "B" build "A,B," and
     * return "A,B"; an empty list returns "".
     */
    fun getViewList(): String {
        var list = ""
        mViewList.forEach {
            list += "${it.third.text},"
        }
        if (list.isEmpty()) {
            return ""
        }
        return list.dropLast(1)
    }

}
