/*
 * Keeps the submit button's selected state in step with the code field: it is selected exactly
 * when the trimmed text is non-empty.
 */
package com.selvobex.cn.ui.setting

import android.text.Editable
import android.text.TextWatcher
import com.selvobex.cn.databinding.ActivityEnterpriseActiveBinding

class InputWatcher(private val binding: ActivityEnterpriseActiveBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the field's current text rather than s, so input that is only spaces leaves the
        // button unselected.
        binding.btnActive.isSelected=(binding.edtActiveCode.text.toString().trim().isNotEmpty())
    }

    override fun afterTextChanged(s: Editable) {

    }
}
