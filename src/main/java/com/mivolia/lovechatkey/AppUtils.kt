/*
 * Groups small Android helpers behind one shared Helper instance, reached through the companion
 * object as AppUtils.helper. openMarket builds on the two lookup helpers: it uses the current
 * process name as the store package id and checks that some activity handles the market URI before
 * launching it. shareApp and saveDeviceId stand alone, and both catch and print any exception
 * instead of passing it to the caller.
 */
package com.mivolia.lovechatkey

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri

abstract class AppUtils {

    companion object {
        val helper = Helper()
    }

    class Helper {
        /**
         * Matches this process's pid against the processes ActivityManager reports as running, and
         * returns an empty string when none matches.
         */
        fun getCurrentProcessName(context: Context): String {
            val pid = android.os.Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in activityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
            return ""
        }

        fun canResolveIntent(activity: Activity, uri: Uri): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val activityList = activity.packageManager.queryIntentActivities(intent, 0)
            // True as soon as at least one installed activity can view the URI.
            return activityList.isNotEmpty()
        }

        /**
         * 保存设备Id
         * @param deviceId    设备Id
         */
        fun saveDeviceId(activity: Activity, deviceId: String) {
            try {
                // apply() writes in the background, so this returns before the value reaches disk.
                val sharedPreferences = activity.getSharedPreferences("ai_key_device_id",
                    Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("device_id_key", deviceId)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun shareApp(context: Context) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TITLE, "分享给朋友")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "恋爱聊天键盘App - 高情商恋爱聊天智能回复神器，官网：https://www.devstudio.example/lovechatkey/")
                // The chooser lets the user pick the target app each time, and a failure to start
                // it is only logged.
                context.startActivity(Intent.createChooser(shareIntent, "AI键盘App"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun openMarket(activity: Activity) {
            val processName = getCurrentProcessName(activity)
            val uri = Uri.parse("market://details?id=$processName")
            // startActivity would throw ActivityNotFoundException if no store app handled the URI;
            // when nothing resolves, the call does nothing.
            if (canResolveIntent(activity, uri)) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }
}
