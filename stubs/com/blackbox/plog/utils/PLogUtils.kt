// Stand-in for PLog's utilities (com.blackbox.plog.utils.PLogUtils), which no registry serves.
package com.blackbox.plog.utils

import android.content.Context
import android.net.ConnectivityManager
import java.io.PrintWriter
import java.io.StringWriter

object PLogUtils {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun getStackTrace(e: Throwable): String {
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }
}
