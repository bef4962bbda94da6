/*
 * Turns a tag into hashtag text with a trailing space: "run" gives "#run ".
 */
package com.selvobex.cn.ui.web

private val hashtagTransform: ((String) -> CharSequence) = { "#$it " }
