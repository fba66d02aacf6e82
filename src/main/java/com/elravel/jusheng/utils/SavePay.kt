/*
 * Draws a View into a bitmap on a background thread and saves it as a PNG named by timestamp in
 * the export folder. It then registers the image with the gallery and reports success to a
 * listener on the main thread. The view is the first execute argument, and the activity supplies
 * the content resolver and the broadcast used for media registration.
 */
package com.elravel.jusheng.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.util.Log
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Describe: 保存支付凭证
 */
class SavePay(val activity: Activity,
              val listener: OnSaveListener
) : AsyncTask<View, Void, Boolean>() {

    override fun doInBackground(vararg params: View): Boolean {
        // RGB_565 has no alpha channel, so the canvas is filled white before the view is drawn;
        // the view must already have a non-zero size, or createBitmap throws.
        val bitmap = Bitmap.createBitmap(
                params[0].width,
                params[0].height,
                Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        params[0].draw(canvas)

        val sdRoot = File(AppUtil.getExternalFilePath())
        if (!sdRoot.exists()) {
            val created = sdRoot.mkdirs()
            Log.e("Pan", "创建文件夹$created")
        }
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File("$sdRoot/$fileName")
        Log.e("Pan", "path=" + file.path)
        // A leftover file with the same millisecond name is deleted before an empty one is
        // created.
        if (file.exists()) {
            file.delete()
        }
        val created = file.createNewFile()
        Log.e("Pan", "创建文件$created")

        val fileOutputStream = FileOutputStream(file)
        // use closes the stream even if compress throws; isSuccess is compress's own boolean
        // result.
        val isSuccess = fileOutputStream.use {
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                90,
                it
            )
        }
        return if (isSuccess) {
            // 下面几行代码为了通知系统添加图片到相册
            MediaStore.Images.Media.insertImage(
                    activity.contentResolver, file.absolutePath, fileName, null)
            activity.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(file.path)))
            )
            true
        } else {
            false
        }
    }

    override fun onPostExecute(isSuccess: Boolean) {
        super.onPostExecute(isSuccess)
        // Runs on the main thread, so the listener can update the UI directly.
        listener.save(isSuccess)
    }

    interface OnSaveListener {
        fun save(isSuccess: Boolean)
    }

}
