package unnamed

import android.content.Context
import io.reactivex.Observable
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient

/** Publishes log messages through PLog's MQTT client. */
class MqttPublisher private constructor() {

    fun isConnected(): Boolean = PLogState.getClient()?.isConnected == true

    /** Emits true once the broker has taken the message (at the given QoS), or the error. */
    fun publish(client: MqttAsyncClient, message: String, qos: Int, topic: String, context: Context): Observable<*> =
        Observable.create<Boolean> { emitter ->
            client.publish(topic, message.toByteArray(), qos, false, null, object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }

                override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                    emitter.tryOnError(exception ?: Exception("publish failed"))
                }
            })
        }

    companion object {
        private val instance = MqttPublisher()

        /** Null while PLog has no MQTT client. */
        fun getInstance(): MqttPublisher? = if (PLogState.getClient() != null) instance else null
    }
}
