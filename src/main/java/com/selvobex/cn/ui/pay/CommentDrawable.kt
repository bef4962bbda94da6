/*
 * Supplies the danmaku head artwork as a list of fifty pairs, each a drawable resource id with a
 * Bitmap slot that starts as null. The singleton implements a no-argument function type, so
 * callers get the list by invoking the object itself. Entries run in resource-name order, so list
 * index i holds head number i+1.
 */
package com.selvobex.cn.ui.pay

import android.graphics.Bitmap
import com.selvobex.cn.R

/**
 * Because CommentDrawable is an object extending () -> ArrayList, writing CommentDrawable() calls
 * invoke below, and no state is kept between calls.
 */
internal object CommentDrawable : () -> ArrayList<Pair<Int, Bitmap?>> {
    override fun invoke(): ArrayList<Pair<Int, Bitmap?>> {
       // A fresh ArrayList is built on every call, so a caller may swap entries, shuffle or remove
       // them without touching lists returned to other callers. Pair is read-only, so filling the
       // null slot means replacing the pair, for example list[0] = Pair(list[0].first, bitmap) for
       // head1; index 49 is head50, the last entry.
       return arrayListOf(
           Pair(R.drawable.ic_danmaku_head1,null),
           Pair(R.drawable.ic_danmaku_head2,null),
           Pair(R.drawable.ic_danmaku_head3,null),
           Pair(R.drawable.ic_danmaku_head4,null),
           Pair(R.drawable.ic_danmaku_head5,null),
           Pair(R.drawable.ic_danmaku_head6,null),
           Pair(R.drawable.ic_danmaku_head7,null),
           Pair(R.drawable.ic_danmaku_head8,null),
           Pair(R.drawable.ic_danmaku_head9,null),
           Pair(R.drawable.ic_danmaku_head10,null),
           Pair(R.drawable.ic_danmaku_head11,null),
           Pair(R.drawable.ic_danmaku_head12,null),
           Pair(R.drawable.ic_danmaku_head13,null),
           Pair(R.drawable.ic_danmaku_head14,null),
           Pair(R.drawable.ic_danmaku_head15,null),
           Pair(R.drawable.ic_danmaku_head16,null),
           Pair(R.drawable.ic_danmaku_head17,null),
           Pair(R.drawable.ic_danmaku_head18,null),
           Pair(R.drawable.ic_danmaku_head19,null),
           Pair(R.drawable.ic_danmaku_head20,null),
           Pair(R.drawable.ic_danmaku_head21,null),
           Pair(R.drawable.ic_danmaku_head22,null),
           Pair(R.drawable.ic_danmaku_head23,null),
           Pair(R.drawable.ic_danmaku_head24,null),
           Pair(R.drawable.ic_danmaku_head25,null),
           Pair(R.drawable.ic_danmaku_head26,null),
           Pair(R.drawable.ic_danmaku_head27,null),
           Pair(R.drawable.ic_danmaku_head28,null),
           Pair(R.drawable.ic_danmaku_head29,null),
           Pair(R.drawable.ic_danmaku_head30,null),
           Pair(R.drawable.ic_danmaku_head31,null),
           Pair(R.drawable.ic_danmaku_head32,null),
           Pair(R.drawable.ic_danmaku_head33,null),
           Pair(R.drawable.ic_danmaku_head34,null),
           Pair(R.drawable.ic_danmaku_head35,null),
           Pair(R.drawable.ic_danmaku_head36,null),
           Pair(R.drawable.ic_danmaku_head37,null),
           Pair(R.drawable.ic_danmaku_head38,null),
           Pair(R.drawable.ic_danmaku_head39,null),
           Pair(R.drawable.ic_danmaku_head40,null),
           Pair(R.drawable.ic_danmaku_head41,null),
           Pair(R.drawable.ic_danmaku_head42,null),
           Pair(R.drawable.ic_danmaku_head43,null),
           Pair(R.drawable.ic_danmaku_head44,null),
           Pair(R.drawable.ic_danmaku_head45,null),
           Pair(R.drawable.ic_danmaku_head46,null),
           Pair(R.drawable.ic_danmaku_head47,null),
           Pair(R.drawable.ic_danmaku_head48,null),
           Pair(R.drawable.ic_danmaku_head49,null),
           Pair(R.drawable.ic_danmaku_head50,null),
       )
    }
}
