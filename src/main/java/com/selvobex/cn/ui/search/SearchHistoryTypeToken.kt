/*
 * Gson type token that lets loadHistory read the stored history as a List<String>.
 */
package com.selvobex.cn.ui.search

import com.google.gson.reflect.TypeToken

class SearchHistoryTypeToken : TypeToken<List<String>>()
