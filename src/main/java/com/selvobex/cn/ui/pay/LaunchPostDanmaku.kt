/*
 * While the fragment is resumed, posts comment danmaku to the view, starting after 500 ms and then
 * every 1500 ms. Two wrapping indexes step through the comments and the avatar drawables
 * separately. Bitmaps are decoded on first use and cached back into both lists.
 */
package com.selvobex.cn.ui.pay

import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.whenResumed
import com.selvobex.cn.model.PaymentScheme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun PaymentSchemeFragment.launchPostDanmaku(scheme: PaymentScheme) {
    val viewModel = getViewModel()
    val index = Ref.IntRef()
    val bitmapIndex = Ref.IntRef()
    // A scType of 1 selects the buy-comment list, and any other value selects the general comment
    // list.
    val tempList = if (scheme.scType == 1) viewModel.getBuyCommentList()
    else viewModel.getCommentList()
    whenResumed {
        delay(500)
        // scSwitch is read again on each pass, so the loop runs until it changes or the coroutine
        // is cancelled.
        while (scheme.scSwitch == 1) {
            Log.d(LOG_TAG, "displayCommentView: while")
            if (index.element >= tempList.size) index.element = 0
            val drawables = viewModel.getCommentDrawable()
            if (bitmapIndex.element >= drawables.size) bitmapIndex.element = 0
            // The indexes wrap independently. Example: with 3 drawables and 5 comments, the fourth
            // comment (index 3) gets drawable 0.
            if (null == drawables[bitmapIndex.element].second) {
                drawables[bitmapIndex.element] = drawables[bitmapIndex.element].copy(
                    second = BitmapFactory.decodeResource(resources, drawables[bitmapIndex.element].first)
                )
                Log.d(LOG_TAG, "displayCommentView: decodeResource")
            }
            // A comment that already has a bitmap keeps it, so the first pairing of a comment and
            // an avatar persists across cycles.
            if (null == tempList[index.element].second) tempList[index.element] =
                tempList[index.element].copy(second = drawables[bitmapIndex.element].second)
            binding.svDanmaku.run {
                showDanmakuStatic(false, currentTime, tempList[index.element])
            }
            index.element++
            bitmapIndex.element++
            delay(1500)
        }
    }
}
