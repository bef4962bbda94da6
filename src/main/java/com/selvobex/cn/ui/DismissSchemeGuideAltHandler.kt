/*
 * On invoke, stores true in CacheStore under has_show_program_scheme_guide, hides the guide's root
 * view and then calls onDismiss; the body matches DismissSchemeGuideHandler.
 */
package com.selvobex.cn.ui

import android.view.View
import android.widget.ImageView
import cache.CacheStore
import com.selvobex.cn.databinding.IncludeHomeGuideBinding

internal class DismissSchemeGuideAltHandler(
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dismissSchemeGuide(it)
    }

    private fun dismissSchemeGuide(it: ImageView) {
        CacheStore.put("has_show_program_scheme_guide", true)
        binding.root.visibility = View.GONE
        // onDismiss runs after the root is hidden, so the callback sees the guide already gone.
        onDismiss()
    }
}
