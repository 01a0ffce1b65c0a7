// Stand-in for PLog's queued-log worker (com.blackbox.plog.pLogs.workers.LogsPublishWorker), which
// no registry serves: a real androidx.work Worker that publishes the message it was given through
// the app's MqttSender and counts the delivery on the main thread.
package com.blackbox.plog.pLogs.workers

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.MqttSender

class LogsPublishWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val message = inputData.getString(messageKey()) ?: return Result.failure()
        val stream = MqttSender.sendViaClient(message, applicationContext) ?: return Result.retry()
        return try {
            val delivered = stream.blockingFirst() as? Boolean
            Handler(Looper.getMainLooper()).post { MqttSender.onDeliveryComplete(delivered) }
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        /** The input data key of the message. */
        fun messageKey(): String = "plog_message"
    }
}
