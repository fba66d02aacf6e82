/*
 * Strips leading zeros from integer input in an EditText after each edit, writes the result back
 * without re-triggering itself, and passes it to the listener; empty text is passed on as is.
 */
package com.elravel.jusheng.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 监听数字，去除无意义的0开头
 */
class SimplifyIntTextWatcher(private var editText: EditText, private val listener: OnAfterIntTextListener) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        var text: String = s.toString()
        if (text.isEmpty()) {
            listener.afterText("")
        } else {
            if (text.length > 1 && text.startsWith("0")){
                // "007" becomes "7"; "000" trims to an empty string, so the fallback keeps a
                // single "0".
                text = text.trimStart('0').ifEmpty { "0" }
            }
            // Without detaching, setText would call this watcher again.
            editText.removeTextChangedListener(this)
            listener.afterText(text)
            editText.setText(text)
            editText.setSelection(text.length)
            editText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    interface OnAfterIntTextListener{
        /**
         * 输入文本后回调
         */
        fun afterText(num:String)
    }
}
