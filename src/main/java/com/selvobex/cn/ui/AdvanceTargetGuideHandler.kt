/*
 * Moves the home guide from its first image to its second when invoked, after storing true in
 * CacheStore under has_show_target_guide, while the guide's root view stays visible.
 */
package com.selvobex.cn.ui

import android.view.View
import android.widget.ImageView
import cache.CacheStore
import com.selvobex.cn.databinding.IncludeHomeGuideBinding

internal class AdvanceTargetGuideHandler(
    private val binding: IncludeHomeGuideBinding
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        advanceTargetGuide(it)
    }

    private fun advanceTargetGuide(it: ImageView) {
        CacheStore.put("has_show_target_guide", true)
        binding.iv_home_guide1.visibility = View.GONE
        binding.iv_home_guide2.visibility = View.VISIBLE
    }
}
