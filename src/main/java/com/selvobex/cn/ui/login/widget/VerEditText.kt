/*
 * An EditText that records the clipboard text when paste is chosen from its menu, then lets the
 * normal paste run.
 */
package com.selvobex.cn.ui.login.widget

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * One box of a VerCodeLayout. A paste keeps the whole clipboard text in mClipText, which
 * VerCodeLayout.advanceFocus spreads over the boxes.
 */
class VerEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * The last pasted clipboard text, trimmed. It is empty when the clipboard has no items or its
     * first item yields no text.
     */
    var mClipText: String = ""

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            mClipText = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }
                ?.getItemAt(0)?.coerceToText(context)?.toString()?.trim().orEmpty()
        }
        // The default paste still runs after mClipText is set, so this box also receives the
        // pasted text.
        return super.onTextContextMenuItem(id)
    }
}
