/*
 * Converts strings to Double, Int or Long, falling back to zero instead of throwing. Null or empty
 * input returns zero without logging, while text the parser rejects is logged and also yields
 * zero, so the result alone does not separate a failure from a real zero.
 */
package com.elravel.jusheng.utils

import android.util.Log

/**
 * @Description    解析数字，转换为对应的数据类型
 */
object TryNumber {

    /**
     * 转换为Double, 如果转换失败，返回0.0
     */
    fun parseDouble(num:String?) : Double{
        var number = 0.0
        if (!num.isNullOrEmpty()) {
            try {
                number = num.toDouble()
            } catch (e: NumberFormatException) {
                Log.e("Pan","NumberFormatException<$num>")
            }
        }
        return number
    }

    /**
     * 转换为Int, 如果转换失败，返回0
     */
    fun parseInt(num:String?) : Int{
        var number = 0
        if (!num.isNullOrEmpty()) {
            try {
                // "1.5", or a value outside the Int range, is rejected here and gives 0; parseLong
                // accepts the wider range.
                number = num.toInt()
            } catch (e: NumberFormatException) {
                Log.e("Pan","NumberFormatException<$num>")
            }
        }
        return number
    }

    /**
     * 转换为Long, 如果转换失败，返回0
     */
    fun parseLong(num:String?) : Long{
        var number : Long = 0
        if (!num.isNullOrEmpty()) {
            try {
                number = num.toLong()
            } catch (e: NumberFormatException) {
                Log.e("Pan","NumberFormatException<$num>")
            }
        }
        return number
    }
}
