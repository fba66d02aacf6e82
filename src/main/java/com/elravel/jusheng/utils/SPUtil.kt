package com.elravel.jusheng.utils

import android.content.Context
import android.content.SharedPreferences
import com.elravel.jusheng.app.Constant

/**
 * 数据持久化：SharedPreferences 存储在 Constant.SHP_AVM 文件中
 */
class SPUtil(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences(Constant.SHP_AVM, Context.MODE_PRIVATE)

    /** 按默认值的类型读取，没有存储时返回默认值 */
    operator fun get(key: String, default: Any): Any = when (default) {
        is String -> sp.getString(key, default) ?: default
        is Boolean -> sp.getBoolean(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> default
    }

    /** 存储 String、Boolean、Int、Long、Float */
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.apply()
    }
}
