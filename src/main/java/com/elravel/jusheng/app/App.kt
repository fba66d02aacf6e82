/*
 * Sets up app-wide state. The companion registers SmartRefreshLayout's default header and footer
 * when the class loads. onCreate then stores the application instance and context and installs the
 * Logger adapter. Other code reads App.context and App.token, which stay null and empty until
 * onCreate has run.
 */
package com.elravel.jusheng.app

import android.app.Application
import android.content.Context
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.elravel.jusheng.R
import com.elravel.jusheng.utils.SPUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        instance = this

        context = applicationContext

        // 初始化 log
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag("Pan") // (可选)设置PRETTY_LOGGER标记前缀。默认PRETTY_LOGGER
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    //单例模式获取唯一的Application对象
    companion object {

        /**
         * Companion init runs when App is first loaded, before onCreate, so every
         * SmartRefreshLayout created later gets these defaults.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout?.setPrimaryColorsId(R.color.white, R.color.blue)//全局设置（优先级最低）
                ClassicsHeader(context)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer，默认是 BallPulseFooter
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }

        @get:Synchronized
        var instance: App? = null
        var context: Context? = null

        /**
         * Read from preferences on every access; it falls back to an empty string when context is
         * still null.
         */
        val token: String get() = context?.let { SPUtil(it).get(Constant.SHP_KEY_TOKEN, "").toString() } ?: ""

    }

}
