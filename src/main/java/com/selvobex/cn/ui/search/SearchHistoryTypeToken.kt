package com.selvobex.cn.ui.search

import x2.a_2

/**
 * Carries the List<String> element type so cached history can be read back as a list of strings.
 */
class SearchHistoryTypeToken : a_2<List<String>>()
