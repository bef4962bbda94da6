/*
 * Suspending loop that waits 500 ms and then posts one comment danmaku every 1.5 s for as long as
 * the scheme's scSwitch equals 1. Two caller-owned counters walk the comment list and the view
 * model's drawable list independently, each wrapping to zero at its end. Bitmaps are decoded only
 * when first needed and written back into both lists, so the Ref counters and the lists keep their
 * values after the loop ends.
 */
package com.selvobex.cn.ui.pay

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.selvobex.cn.model.PaymentScheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

// 开关打开时循环发送评论弹幕，每条间隔 1.5 秒
internal suspend fun CoroutineScope.postDanmakuLoop(
    scheme: PaymentScheme,
    fragment: PaymentCenterFragment,
    index: Ref.IntRef,
    tempList: ArrayList<Pair<String, Bitmap?>>,
    bitmapIndex: Ref.IntRef
) {
    delay(500)
    while (scheme.scSwitch == 1) {
        Log.d(fragment.pageKey, "displayCommentView: while")
        // The wrap check runs before each use, so an index already past the end starts again at 0;
        // e.g. with 3 comments, index 3 becomes 0.
        if (index.element >= tempList.size) {
            index.element = 0
        }
        if (bitmapIndex.element >= fragment.viewModel.getCommentDrawable().size) {
            bitmapIndex.element = 0
        }
        // 首次使用时才解码资源图片
        if (fragment.viewModel.getCommentDrawable()[bitmapIndex.element].second == null) {
            fragment.viewModel.getCommentDrawable()[bitmapIndex.element] = fragment.viewModel.getCommentDrawable()[bitmapIndex.element].copy(
                second = BitmapFactory.decodeResource(
                    fragment.resources,
                    fragment.viewModel.getCommentDrawable()[bitmapIndex.element].first
                )
            )
            Log.d(fragment.pageKey, "displayCommentView: decodeResource")
        }
        // Only a comment with no bitmap takes the current drawable's bitmap, so a bitmap it
        // already holds is never replaced.
        if (tempList[index.element].second == null) {
            tempList[index.element] =
                tempList[index.element].copy(second = fragment.viewModel.getCommentDrawable()[bitmapIndex.element].second)
        }
        fragment.displayDanmaku(
            false,
            fragment.mBinding.includeTop.svDanmaku.currentTime,
            tempList[index.element]
        )
        index.element++
        bitmapIndex.element++
        delay(1500)
    }
}
