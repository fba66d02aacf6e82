/*
 * Downloads one file in the background with AsyncTask: execute takes a base address and a file
 * name, which are joined into the request path. The bytes are streamed in 1 KB chunks into a file
 * in the app's external file directory, and a percentage is published as they arrive. The listener
 * hears progress and the outcome on the UI thread: finish with the file, or fail when an
 * IOException turned the result into null.
 */
package com.elravel.jusheng.utils

import android.os.AsyncTask
import android.os.Build
import android.util.Log

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

/*
* 下载通用框架
* */
class UpData(val listener: OnDownloadListener) : AsyncTask<String,Int,File?>(){

    override fun doInBackground(vararg params: String?): File? {
        //params第一个是url,第二个是文件名
        val path : String = params[0] + params[1]
        Log.e("Pan","path=$path")
        Log.e("Pan","name=${params[1]}")
        val file = createFile(params[1]!!)
        Log.e("Pan","缓存文件:${file.path}")
        // A download that fails hands on null, so the listener hears of it.
        return try {
            val url = URL(path)
            // This connection is only used to read the reported length; the body comes from a
            // second stream opened by openStream.
            val c = url.openConnection()
            c.connect()
            val contentLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                c.contentLengthLong
            } else {
                c.contentLength.toLong()
            }
            Log.e("Pan","contentLength=$contentLength")
            if (file.exists() && file.length() == contentLength){
                file.delete()
            }
            var count: Long = 0
            val b = ByteArray(1024)
            val bis = BufferedInputStream(url.openStream())
            val fos = FileOutputStream(file)
            //开始写入
            var len: Int
            while (bis.read(b).also { len = it } != -1) {
                count += len
                // Progress is a percentage of the reported length: 512 of 2048 bytes gives 25.
                val progress = (count.toFloat() / contentLength * 100).toInt()
                publishProgress(progress)
                fos.write(b, 0, len)
            }
            //下载完毕
            fos.flush()
            fos.close()
            bis.close()
            file
        } catch (e: IOException) {
            null
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
        Log.e("Pan","progress=${values[0]}")
        listener.progress(values[0]!!)
    }

    override fun onPostExecute(file: File?) {
        super.onPostExecute(file)
        if (file != null) listener.finish(file) else listener.fail()
    }

    /**
     * Only the directory is created here; the file itself appears when FileOutputStream opens it.
     */
    private fun createFile(name: String): File {
        //先创建文件夹
        val file = File(AppUtil.getExternalFilePath())
        if (file.exists().not()) {
            val b = file.mkdirs()
            Log.e("Pan", "创建文件夹" + b)
        }
        //再创建文件
        val path = file.path + File.separator + name
        return File(path)
    }

    interface OnDownloadListener{
        fun finish(file: File)
        fun progress(progress: Int)
        fun fail()
    }
}
