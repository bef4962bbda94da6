/*
 * Closes the home guide on click by sending an onboarding click event with id 500109, hiding the
 * guide's root view and then running the onDismiss callback.
 */
package com.selvobex.cn.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.databinding.IncludeHomeGuideBinding
import tracking.OnBoardingClickEvent

internal class CloseGuideHandler(
    private val binding: IncludeHomeGuideBinding,
    private val onDismiss: () -> Unit
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        closeGuide(it)
    }

    private fun closeGuide(it: ConstraintLayout) {
        OnBoardingClickEvent.create(500109)
            .setClickSourceUrl("\u5173\u95ed")
            .send()
        // Unlike the dismiss handlers, no CacheStore flag is written here, so closing this way
        // leaves the shown flags unchanged.
        binding.root.visibility = View.GONE
        onDismiss()
    }
}
