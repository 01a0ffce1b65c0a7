package unnamed

import android.util.Log

/** Writes to Android's log, with the error's stack trace after the message. */
object LogDispatcher {
    fun log(tag: String?, level: Int, message: String?, error: Throwable?) {
        val text = if (error == null) message.orEmpty() else "${message.orEmpty()}\n${Log.getStackTraceString(error)}"
        Log.println(level, tag, text)
    }
}
