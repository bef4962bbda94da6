/*
 * Acts as a player error listener whose visibility is its state. onError logs the throwable's
 * message and shows the view, hide sets it to GONE, and isActive reports true only while it is
 * VISIBLE.
 */
package com.selvobex.cn.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.PlayerErrorListener
import com.selvobex.cn.R
import logging.ErrorLogger

class ErrorMonitorView : ConstraintLayout, PlayerErrorListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_error_monitor, this)
    }

    /**
     * INVISIBLE counts as inactive, just like GONE.
     */
    override fun isActive() = this.visibility == View.VISIBLE

    override fun onError(error: String, throwable: Throwable) {
        ErrorLogger.log("ErrorMonitorView error: ${throwable.message}")
        this.visibility = View.VISIBLE
    }

    override fun hide() {
        this.visibility = View.GONE
    }
}
