/*
 * Non-cancelable update prompt whose confirm button works in two phases. The first tap starts an
 * UpData download of the named package; progress locks the button and shows the loading row, and
 * failure unlocks it with a toast. After completion the button turns into an install button that
 * hands the stored file to the listener.
 */
package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elravel.jusheng.R
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend
import com.elravel.jusheng.utils.UpData

import java.io.File

class UpDataDialog(context: Context) : Dialog(context, R.style.MessageDialog) {

    /**
     * Assigned only in finish, and read only once isDownload is false, which finish alone sets, so
     * it is initialized before any read.
     */
    lateinit var ApkFile: File
    /**
     * Stays true after a failed download, so the next tap starts a new download.
     */
    var isDownload = true

    init {
        setContentView(R.layout.dialog_updata)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val lp = window?.attributes
        lp?.width = AppUtil.dp2px(260)
        window?.attributes = lp
    }

    interface OnUpDataListener {
        fun downloadFinish(file: File)
    }

    // 首次点击下载安装包，下载完成后点击交给回调安装
    fun show(name: String, msg: String, listener: OnUpDataListener) {
        show()
        val layout = findViewById<LinearLayout>(R.id.ll_loading)
        val view = findViewById<TextView>(R.id.tv_confirm)
        findViewById<TextView>(R.id.tv_msg).text = msg
        view.setOnClickListener {
            if (isDownload) {
                UpData(object : UpData.OnDownloadListener {
                    override fun progress(progress: Int) {
                        // The visibility check makes this UI change run only on the first progress
                        // report.
                        if (layout.visibility == View.GONE) {
                            layout.visibility = View.VISIBLE
                            view.isEnabled = false
                            view.setTextColor(Color.parseColor("#A1A1A1"))
                        }
                    }

                    override fun finish(file: File) {
                        ApkFile = file
                        isDownload = false
                        layout.visibility = View.GONE
                        view.isEnabled = true
                        view.text = context.getString(R.string.up_data_dialog_install)
                        view.setTextColor(Color.parseColor("#30A3F3"))
                        // The listener is called as soon as the download completes, and again on
                        // each later tap.
                        listener.downloadFinish(ApkFile)
                    }

                    override fun fail() {
                        layout.visibility = View.GONE
                        view.isEnabled = true
                        view.setTextColor(Color.parseColor("#30A3F3"))
                        Extend.showColorToastShort(context, R.string.http_error)
                    }
                }).execute((System.getProperty("update.base.url") ?: "http://203.0.113.45/") + "version/downloadUpdateFile2?fileName=", name)
            } else {
                listener.downloadFinish(ApkFile)
            }

        }
    }
}
