/*
 * Base RecyclerView holder that takes its root view from a ViewBinding. Subclasses must implement
 * bindData, and can optionally override the no-op hooks for post-bind work and click listeners.
 */
package com.selvobex.cn.ui.basic

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BasicViewHolder<T: Any>(viewBinding: ViewBinding): RecyclerView.ViewHolder(viewBinding.root) {

    open val context2: Context get() = itemView.context

    open val resources2: Resources get() = itemView.resources

    val context: Context get() = itemView.context

    val resources: Resources get() = itemView.resources

    abstract fun bindData(item: T, position: Int)

    open fun onItemBound(item: T, position: Int) {}

    open fun bindWithListener(item: T, position: Int, onClickListener: ((View, Any)->Unit)?) {}

    /**
     * Starts the activity through context2, so a subclass that overrides context2 also changes
     * which context launches the intent.
     */
    open fun launchIntent(intent: Intent) {
        context2.startActivity(intent)
    }

}
