/*
 * Sends log messages over MQTT when the device and publisher are connected, and otherwise queues
 * them as network-constrained WorkManager jobs for LogsPublishWorker. sendMessage is the entry
 * point: it counts every call, checks the PLogState settings, then chooses either enqueue or
 * sendViaClient. The Observable from sendViaClient is subscribed on the io scheduler and observed
 * on the main thread. Three counters shared by all calls track total, queued and delivered
 * messages, feed logEvent's debug output and are cleared by reset.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blackbox.plog.pLogs.impl.PLogImpl
import com.blackbox.plog.pLogs.workers.LogsPublishWorker
import com.blackbox.plog.utils.PLogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object MqttSender {
    private val TAG = "MQTTSender"

    /**
     * Counts messages handed to WorkManager that are not yet matched by a delivery. It is never
     * decremented below zero.
     */
    private var pendingCount = 0
    private var deliveredCount = 0
    /**
     * Every sendMessage call raises this, including calls rejected by the enabled, topic or
     * message checks.
     */
    private var totalCount = 0

    fun reset() {
        deliveredCount = 0
        pendingCount = 0
        totalCount = 0
    }

    private fun buildData(message: String): Data {
        val workData = Data.Builder()
        workData.putString(LogsPublishWorker.messageKey(), message)
        return workData.build()
    }

    private fun onMessageDelivered() {
        // Each delivery also clears one queued message, floored at zero, so the pending count
        // cannot go negative.
        deliveredCount++
        if (pendingCount > 0) pendingCount--
    }

    fun onDeliveryComplete(delivered: Boolean?) {
        if (delivered == true) {
            // Deliveries are counted only in debug mode, and logEvent only prints in debug mode as
            // well.
            if (PLogState.isDebug()) {
                onMessageDelivered()
                logEvent("deliveryComplete")
            }
        }
    }

    fun onError(error: Throwable) {
    }

    fun onComplete() {
    }

    private fun enqueue(msg: String, context: Context) {
        val networkConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The job waits for a connected network and then for the configured initial delay. The
        // message travels as input data under LogsPublishWorker.messageKey().
        val workRequest = OneTimeWorkRequest.Builder(LogsPublishWorker::class.java)
            .setConstraints(networkConstraint)
            .setInitialDelay(
                PLogState.getInitialDelaySeconds(),
                TimeUnit.SECONDS
            )
            .setInputData(buildData(msg))
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
        // Only queued work raises this count; direct publishes never do.
        pendingCount++
        if (PLogState.isDebug()) {
            logEvent("enqueueMessage")
        }
    }

    fun logEvent(eventName: String) {
        if (PLogState.isDebug()) {
            // The queue size is shown only while it is above zero. Otherwise a line is logged only
            // while delivered does not exceed total. For example, total 3, delivered 2 and pending
            // 0 logs the line without the queued part.
            if (pendingCount > 0) {
                Log.i(
                    TAG,
                    "Event: [$eventName] Total Messages: $totalCount, Total Delivered: $deliveredCount, Total Queued: $pendingCount"
                )
            } else if (deliveredCount <= totalCount) {
                Log.i(
                    TAG,
                    "Event: [$eventName] Total Messages: $totalCount, Total Delivered: $deliveredCount"
                )
            }
        }
    }

    fun sendMessage(message: String) {
        // This is counted before any check, so messages that are skipped still raise the total.
        totalCount++


        if (PLogState.isEnabled() && PLogState.getTopic().length > 0 && message.length > 0) {
            PLogImpl.context?.let { context ->
                if (!PLogUtils.isConnected(context)) {
                    enqueue(message, context)
                    return
                }

                // A missing publisher does not queue the message; only a publisher that is present
                // but disconnected does.
                MqttPublisher.getInstance()?.let { publisher ->
                    if (!publisher.isConnected()) {
                        enqueue(message, context)
                        return
                    }
                }

                // A null result, from a missing client or publisher or from a caught exception,
                // ends the call with nothing sent or queued.
                sendViaClient(message, context)?.let { observable ->
                    observable.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.let { stream ->
                            RxUtils.subscribe(stream, {
                                onError(it)
                            }, {
                                onComplete()
                            }, {
                                // Each emitted value is treated as a delivery flag, and only true
                                // is counted.
                                onDeliveryComplete(it)
                            })
                        }
                }
            }
        }
    }

    fun sendViaClient(message: String, context: Context): Observable<*>? {
        try {
            PLogState.getClient()?.let { client ->
                MqttPublisher.getInstance()?.let {
                    // This return inside let leaves sendViaClient directly with the publisher's
                    // Observable.
                    return it.publish(client, message, PLogState.getQos(), PLogState.getTopic(), context)
                }
            }
        } catch (e: Exception) {
            // Exceptions are swallowed, logged only in debug mode, and the caller receives null.
            if(PLogState.isDebug()) {
                Log.e(TAG, PLogUtils.getStackTrace(e))
            }
        }
        return null
    }
}
