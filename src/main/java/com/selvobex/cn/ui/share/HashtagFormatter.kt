/*
 * Turns a tag word into hashtag text with a trailing space, so "cat" gives "#cat ".
 */
package com.selvobex.cn.ui.share

private object HashtagFormatter : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = "#$it "
}
