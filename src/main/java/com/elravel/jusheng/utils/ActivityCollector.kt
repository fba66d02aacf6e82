/*
 * Process-wide registry of activities that callers add and remove; finishAll finishes each
 * registered activity not already finishing.
 */
package com.elravel.jusheng.utils

import android.app.Activity

object ActivityCollector {
     var activitys = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activitys.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activitys.remove(activity)
    }

    fun finishAll() {
        for (activity in activitys) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
