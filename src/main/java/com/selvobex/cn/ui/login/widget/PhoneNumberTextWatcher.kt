/*
 * Formats phone input as groups of 3, 4 and 4 digits, e.g. "13812345678" becomes "138 1234 5678",
 * by rebuilding the text and cursor position on each change; the other two callbacks do nothing.
 */
package com.selvobex.cn.ui.login.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberTextWatcher(mEditText: EditText) : TextWatcher {

    var editText = mEditText

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            if (charSequence == null || charSequence.isEmpty()) return
            // 重新拼接文本，在第 3 位和第 7 位数字后插入空格
            val sb = StringBuilder()
            val len = charSequence.length
            for (i in 0 until len) {
                // Spaces are dropped except at indexes 3 and 8; when the buffer reaches length 4
                // or 9, a space goes before the last digit, e.g. "1381" becomes "138 1".
                if (i == 3 || i == 8 || charSequence[i] != ' ') {
                    sb.append(charSequence[i])
                    if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != ' ') {
                        sb.insert(sb.length - 1, ' ')
                    }
                }
            }
            // 与原来相等就不回调了
            if (sb.toString() == charSequence.toString()) return
            // 获取光标的位置
            var selectionEnd = start + 1
            // Typing the fourth digit gives start 3, before 0 and sb[3] a space, so the cursor
            // lands at 5, after that digit.
            if (sb[start] == ' ') {
                if (before == 0) {
                    selectionEnd++
                } else {
                    selectionEnd--
                }
            } else {
                if (before == 1) {
                    selectionEnd--
                }
            }
            editText.setText(sb.toString())
            editText.setSelection(selectionEnd)
        } catch (throwable: Throwable) {
            // Any exception is printed and the remaining steps are skipped.
            throwable.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
