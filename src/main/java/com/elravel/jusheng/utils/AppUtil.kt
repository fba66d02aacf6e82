/*
 * Groups stateless Android helpers used across the app: phone-number checks, keyboard dismissal,
 * version lookup, dp/px conversion, date strings, price-range and order-status labels, file
 * listing, sharing and screenshot saving. Many helpers read the global App.context and
 * force-unwrap it with !!, so they throw when it is null; getAppInfo uses safe calls instead and
 * yields null. The file helpers share one folder, "JuShengFile" under the app's external files
 * directory: saveImage writes PNGs there, getFilesAllName lists it, and getFilesAllNameFromUser
 * filters that listing. saveScreen chains captureView into saveImage.
 */
package com.elravel.jusheng.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.elravel.jusheng.R
import com.elravel.jusheng.app.App
import com.elravel.jusheng.ui.merchandise_management.data.bean.Price
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

object AppUtil {

    private const val MOBLIE_PHONE_PATTERN =
        "^1[3-9]\\d{9}\$"



    /**
     * 验证手机号
     */
    fun isMobile(phoneNumber: String) :Boolean{
        // matches() requires the whole string to fit the pattern: 1, a second digit from 3 to 9,
        // then 9 digits, 11 in total.
        val pattern = Pattern.compile(MOBLIE_PHONE_PATTERN)
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

    /**
     * EditText失去焦点
     * @param context Context
     * @param et EditText?
     */
    fun onInactive(context: Context, et: EditText?){
        // A null view is ignored, so callers can pass a nullable reference without checking it
        // first.
        if (et == null){
            return
        }
        et.clearFocus()
        // The keyboard is hidden through the EditText's own window token, so the view should still
        // be attached to a window when this runs.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }

    private fun getAppInfo(): PackageInfo? {
        val context = App.context
        // Yields null when App.context is null, which is why the version getters fall back to
        // defaults.
        return context?.packageManager?.getPackageInfo(context.packageName, 0)
    }

    /**
     * 获取app版本号
     */
    fun getVersionCode(): Long {
        val appInfo = getAppInfo()
        // longVersionCode exists only from API 28. Older releases have just the int versionCode,
        // which is widened to Long here. Missing package info yields 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            appInfo?.longVersionCode
        } else {
            appInfo?.versionCode?.toLong()
        } ?: 0
    }

    /**
     * 获取app版本名
     */
    fun getVersionName(): String {
        // Returns an empty string when there is no package info or no versionName.
        return getAppInfo()?.versionName ?: ""
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(dp: Int): Int {
        val scale = App.context!!.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input. For
        // example, dp=10 at density 2.75 gives 27.5+0.5=28.0, so the result is 28.
        return (dp * scale + 0.5).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dp(px: Int): Int {
        val scale = App.context!!.resources.displayMetrics.density
        // For example, px=100 at density 3.0 gives 33.33+0.5=33.83, which truncates to 33.
        return (px / scale + 0.5).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dp: Float): Int {
        // Works like the Int overload but takes an explicit Context, so it does not depend on
        // App.context.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dp(context: Context, px: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (px / scale + 0.5).toInt()
    }

    /**
     * 获取系统日期
     */
    fun getToday(): String {
        // Uses the default locale and time zone, and yields a zero-padded year-month-day string.
        @SuppressLint("SimpleDateFormat") val mDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return mDateFormat.format(Date())
    }

    /**
     * 根据价格区间获取规格价
     */
    fun getPrice(data: List<Price>?): String {
        // A null or empty list gets the fixed "no price" text instead of a range.
        if (data == null || data.isEmpty()){
            return Extend.getContextString(App.context!!, R.string.select_specifications_no_price)
        }
        // Only the first and last entries are read, with no sorting, so the range shown depends on
        // the order of the list.
        val price1 = data[0].price
        val price2 = data[data.size - 1].price
        return if (price1 == price2){
            String.format(Extend.getContextString(App.context!!, R.string.category_item_price1), price1)
        }else{
            // The last entry's price fills the first placeholder and the first entry's price fills
            // the second.
            String.format(Extend.getContextString(App.context!!, R.string.category_item_price2), price2, price1)
        }

    }

    /**
     * 获取文件存储地址
     * @return String
     */
    fun getExternalFilePath(): String{
        // The same folder path is rebuilt in getFilesAllName, so both must change together.
        return App.context!!.getExternalFilesDir(null).toString() + File.separator + "JuShengFile"
    }

    /**
     * 根据订单状态获取显示文字
     * @param status String
     * @return String
     */
    fun getStatus(status: String): String {
        // Matching is exact and case-sensitive; any other value, such as "Success", maps to
        // order_status_other.
        return when (status) {
            "success" -> App.context!!.getString(R.string.order_status_success)
            "cancel" -> App.context!!.getString(R.string.order_status_cancel)
            "waitsellersend" -> App.context!!.getString(R.string.order_status_wait_delivery)
            "waitbuyerreceive" -> App.context!!.getString(R.string.order_status_wait_receipt)
            "confirm_goods" -> App.context!!.getString(R.string.order_status_received)
            "waitbuyerpay" -> App.context!!.getString(R.string.order_status_wait_buy)
            "signinsuccess" -> App.context!!.getString(R.string.order_status_signed_in)
            "waitlogisticstakein" -> App.context!!.getString(R.string.order_status_wait_logistics)
            "waitbuyersign" -> App.context!!.getString(R.string.order_status_wait_signed)
            else -> App.context!!.getString(R.string.order_status_other)
        }
    }

    /**
     * 按指定格式获取当前日期
     * @param format String
     * @return String
     */
    fun getDateNow(format: String): String{
        // The pattern comes from the caller; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        return SimpleDateFormat(format).format(Date()).toString()

    }

    /**
     * 获取文件存储路径下的所有文件
     * @return List<String>
     */
    fun getFilesAllName(): List<String> {
        val files = mutableListOf<String>()
        val file = File(App.context!!.getExternalFilesDir(null).toString() + File.separator + "JuShengFile")
        // listFiles returns null when the folder is missing or is not a directory, and the safe
        // call then leaves the list empty. Subfolders are listed as entries but are not searched.
        val tempList = file.listFiles()
        tempList?.forEach {
            Log.e("Pan", it.absolutePath)
            files.add(it.absolutePath)
        }
        return files
    }

    /**
     * 根据用户过滤出该用户的.xlsx文件列表
     * @param user String
     * @return List<String>
     */
    fun getFilesAllNameFromUser(user: String): List<String>{
        val temp = mutableListOf<String>()
        getFilesAllName().forEach {
            // The name is the text after the last "/". Only a prefix is checked, so user "abc"
            // matches both "abc_report.xlsx" and "abcd.xlsx". Both checks are case-sensitive.
            val fileName = it.substring(it.lastIndexOf("/")+1)
            if (fileName.startsWith(user) && fileName.endsWith(".xlsx")){
                temp.add(it)
            }
        }
        return temp
    }

    fun getDate(data: Long): String{
        // Formats epoch milliseconds in the default locale's date-time style.
        return DateFormat.getDateTimeInstance().format(Date(data))
    }

    /**
     * 分享文件
     * @param context Context
     * @param filePath String
     * @return Intent
     */
    fun createShareIntent(context: Context, filePath: String): Intent {
        // 要分享的文件
        val shareFile = File(filePath)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = FileUtil.getMIMEType(shareFile)
            // The authority must match a FileProvider declared with the name packageName +
            // ".fileprovider". getUriForFile throws IllegalArgumentException for a file outside
            // that provider's configured paths.
            putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", shareFile)
            )
        }
        // Returns the chooser without starting it; the caller must start the Intent.
        return Intent.createChooser(intent, "分享到：")

    }

    /**
     * 将当前视图绘制为Bitmap
     */
    fun captureView(view: View): Bitmap {
        //获取视图的宽高
        val width: Int = view.width
        val height: Int = view.height

        Log.e("Pan", "width=$width")
        Log.e("Pan", "height=$height")

        //使用RGB_565减少内存消耗
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        //用白色填充
        canvas.drawColor(Color.WHITE)
        //绘制View
        view.draw(canvas)
        return bitmap
    }

    /**
     * 保存当前屏幕图片
     * @param act Activity
     * @return Boolean  是否保存成功
     */
    fun saveScreen(act: Activity): Boolean {
        // Captures the window's decor view, which covers the whole window rather than only the
        // content view.
        return saveImage(act, captureView(act.window.decorView))
    }

    /**
     * 保存图片到本地或图库
     */
    fun saveImage(context: Context, bmp: Bitmap): Boolean {
        try {
            val file = File(getExternalFilePath())
            if (!file.exists()){
                // A failed mkdirs is only logged. The failure then shows up as an IOException from
                // createNewFile, which is caught below and returns false.
                val result = file.mkdirs()
                Log.e("Pan", "创建文件夹$result")
            }
            // The file is named by millisecond timestamp; two saves in the same millisecond would
            // share a name, and the earlier file is deleted below.
            val fileName = "${System.currentTimeMillis()}.png"
            val appFile = File("${file}/${fileName}")
            Log.e("Pan", "path=${appFile.path}")
            if (appFile.exists()) {
                appFile.delete()
            }
            val result = appFile.createNewFile()
            Log.e("Pan", "创建文件$result")
            val fos = FileOutputStream(appFile)
            //通过io流的方式来压缩保存图片 (保存png结尾)
            val isSuccess = fos.use { bmp.compress(Bitmap.CompressFormat.PNG, 90, it) }
            return if (isSuccess) {
                //保存图片后发送广播通知更新数据库
                MediaStore.Images.Media.insertImage(context.contentResolver, appFile.absolutePath, fileName, null)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(appFile.path))))
                //返回true 说明保存成功
                true
            } else {
                false
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // This is reached only after one of the caught exceptions.
        return false
    }

    /**
     * 检测SD卡是否存在,并返回根路径
     */
    fun getSDPath(context: Context): String {
        // 判断sd卡是否存在 获取根目录
        val pathExternal =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                //sdcard的本应用程序路径
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q onward the app-specific external directory is used; older
                    // releases get the shared external storage root.
                    context.getExternalFilesDir(null)
                } else {
                    Environment.getExternalStorageDirectory()
                }
            } else {   //手机内存的本应用程序路径
                // When external storage is not mounted, the app's own internal folder is returned.
                context.filesDir
            }
        return pathExternal.toString()
    }
}
