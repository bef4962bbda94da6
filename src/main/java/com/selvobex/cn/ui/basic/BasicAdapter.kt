/*
 * Generic RecyclerView adapter base that keeps its items in a mutable list and hands binding to
 * BasicViewHolder. onBindViewHolder passes each item and the optional click callback to the
 * holder. onViewAttachedToWindow calls onItemBound whenever a holder's view is attached. Positions
 * are bounds-checked against list before indexing, and exceptions are logged rather than thrown.
 */
package com.selvobex.cn.ui.basic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import logging.ErrorLogger

abstract class BasicAdapter<T : Any>(
    var list: MutableList<T> = mutableListOf(),
    var onClickListener: ((View, Any) -> Unit)? = null
) : RecyclerView.Adapter<BasicViewHolder<T>>() {

    /**
     * Attach-time lookups index this list but are bounds-checked against list, so an override must
     * keep the same size and order.
     */
    open fun getDisplayItems(): List<T> = list

    override fun onBindViewHolder(holder: BasicViewHolder<T>, position: Int) {
        try {
            if (position < 0 || position >= list.size)return
            val item = list[position]
            holder.bindData(item, position)
            holder.bindWithListener(item, position, onClickListener)
        }catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onViewAttachedToWindow(holder: BasicViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
        try {
            // bindingAdapterPosition is -1 (NO_POSITION) when the holder is no longer bound, and
            // the check below skips that case.
            val position = holder.bindingAdapterPosition
            if (position < 0 || position >= list.size)return
            val item = getDisplayItems()[position]
            holder.onItemBound(item, position)
        }catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun getItemCount() = list.size

    /**
     * Both methods redraw the whole list with notifyDataSetChanged, so no item animations run.
     */
    open fun replaceAll(tList:List<T>){
        list.clear()
        list.addAll(tList)
        notifyDataSetChanged()
    }

    open fun addAll(tList:List<T>){
        list.addAll(tList)
        notifyDataSetChanged()
    }
}
