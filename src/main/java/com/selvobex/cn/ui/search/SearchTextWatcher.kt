/*
 * Text watcher that shows the search field's clear button only while the field holds text; the
 * before and after callbacks do nothing.
 */
package com.selvobex.cn.ui.search

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.selvobex.cn.databinding.ActivitySearchBinding

class SearchTextWatcher(private val binding: ActivitySearchBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null and empty text both hide the button.
        binding.inSearch.imgCancel.isVisible = !s.isNullOrEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
