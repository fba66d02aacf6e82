/*
 * Normalises decimal input in an EditText after each edit, writes the cleaned text back and
 * reports it to the listener; empty text is only reported, never rewritten.
 */
package com.elravel.jusheng.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SimplifyDoubleTextWatcher(private var editText: EditText, private val listener: OnAfterDoubleTextListener) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        var text: String = s.toString()
        if (text.isEmpty()) {
            listener.afterText("")
        } else {
            //如果首位是.就加0
            if (text.startsWith(".")){
                text = "0$text"
            }
            // 当输入框不为空，长度大于1， 并且开头为0，但第二位不为.号的话，就去掉开头的0
            if (text.length > 1 && text.startsWith("0") && !text.startsWith("0.")){
                text = text.substring(1)
            }
            //如果含有"."，则只保留小数点后2位
            if (text.contains(".")){
                // The cut point is two characters past the dot: with the dot at index 1, "3.14159"
                // is cut at 4 to "3.14".
                val index = text.indexOf(".")+3
                if (index < text.length){
                    text = text.substring(0,index)
                }
            }
            // Detaching the watcher stops setText from calling this method again.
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

    interface OnAfterDoubleTextListener{
        /**
         * 输入文本后回调
         */
        fun afterText(num:String)
    }
}
