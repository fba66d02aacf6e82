/*
 * Shows a toast with custom text and background colors, centered on screen, built from the
 * view_color_toast layout. Each companion call creates a fresh Maker, which inflates its own view
 * and owns a new ColoredToast. setColor returns the Maker so it can be chained, while short and
 * long return the configured toast, so setColor has to come before them. If building or showing
 * the toast throws, the companion prepares a Looper on the calling thread, retries, and blocks
 * that thread in the loop for a fixed time.
 */
package com.elravel.jusheng.ui.widght

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.elravel.jusheng.R

/**
 * ToastColor
 *
 * @param context Context
 */
@SuppressLint("StaticFieldLeak")
class ColoredToast private constructor(context: Context?) : Toast(context) {

  companion object {
    fun short(mContext: Context, msg: Int) {
      try {
        // toInt() is needed because this ARGB literal is a Long value above Int range.
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).short(msg).show()
      } catch (e: Exception) {
        // Fallback path: a Looper is prepared for this thread before the second Maker is built, so
        // the toast can be created here; the loop then keeps the thread alive until the quit
        // fires.
        Looper.prepare()
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).short(msg).show()
        loopWhileShown()
      }
    }

    fun short(mContext: Context, msg: String) {
      try {
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).short(msg).show()
      } catch (e: Exception) {
        Looper.prepare()
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).short(msg).show()
        loopWhileShown()
      }
    }

    fun long(mContext: Context, msg: Int) {
      try {
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).long(msg).show()
      } catch (e: Exception) {
        Looper.prepare()
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).long(msg).show()
        loopWhileShown()
      }
    }

    fun long(mContext: Context, msg: String) {
      try {
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).long(msg).show()
      } catch (e: Exception) {
        Looper.prepare()
        Maker(mContext).setColor(Color.WHITE, 0x88000000.toInt()).long(msg).show()
        loopWhileShown()
      }
    }

    /**
     * Runs the looper prepared for a toast, and quits it once the toast has had its time, so
     * Looper.loop() returns and the calling thread goes on.
     */
    private fun loopWhileShown() {
      // The quit is posted before loop() starts because loop() does not return until then; the 4
      // 000 ms delay is the same for short and long toasts.
      Handler(Looper.myLooper()!!).postDelayed({ Looper.myLooper()!!.quitSafely() }, 4_000)
      Looper.loop()
    }
  }

  class Maker(private var mContext: Context) {

    private val mToast: ColoredToast = ColoredToast(mContext)

    private var mToastView: View = LayoutInflater.from(mContext).inflate(R.layout.view_color_toast, null)

    private var mTextMessage: TextView = mToastView.findViewById(R.id.tv_message)

    fun setColor(textColor: Int, backgroundColor: Int): Maker {
      val drawable = GradientDrawable()
      drawable.setColor(backgroundColor)
      // Half the message view's layout height rounds the ends fully, e.g. a height of 40 px gives
      // a 20 px radius.
      drawable.cornerRadius = mTextMessage.layoutParams.height / 2f
      mToastView.setBackground(drawable)
      mTextMessage.setTextColor(textColor)
      return this
    }

    fun short(resId: Int): ColoredToast {
      mTextMessage.text = mContext.resources.getString(resId)
      mToast.view = mToastView
      mToast.duration = Toast.LENGTH_SHORT
      mToast.setGravity(Gravity.CENTER, 0, 0)
      return mToast
    }

    fun short(msg: String): ColoredToast {
      mTextMessage.text = msg
      mToast.view = mToastView
      mToast.duration = Toast.LENGTH_SHORT
      mToast.setGravity(Gravity.CENTER, 0, 0)
      return mToast
    }

    fun long(resId: Int): ColoredToast {
      mTextMessage.text = mContext.resources.getString(resId)
      mToast.view = mToastView
      mToast.duration = Toast.LENGTH_LONG
      mToast.setGravity(Gravity.CENTER, 0, 0)
      return mToast
    }

    fun long(msg: String): ColoredToast {
      mTextMessage.text = msg
      mToast.view = mToastView
      mToast.duration = Toast.LENGTH_LONG
      mToast.setGravity(Gravity.CENTER, 0, 0)
      return mToast
    }

  }
}
