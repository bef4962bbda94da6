/*
 * On invoke, stores true in CacheStore under has_show_target_guide, hides the whole guide and then
 * calls onDismiss.
 */
package com.selvobex.cn.ui

import android.view.View
import android.widget.ImageView
import cache.CacheStore
import com.selvobex.cn.databinding.IncludeHomeGuideBinding

internal class DismissTargetGuideHandler(
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        dismissTargetGuide(it)
    }

    private fun dismissTargetGuide(it: ImageView) {
        CacheStore.put("has_show_target_guide", true)
        // This hides the root rather than only iv_home_guide1, as AdvanceTargetGuideHandler does,
        // so the entire guide layout disappears.
        binding.root.visibility = View.GONE
        onDismiss()
    }
}
