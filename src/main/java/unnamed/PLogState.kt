/*
 * Keeps one shared set of MQTT log settings; until configure runs, the client is null, so
 * MqttPublisher.getInstance returns null and isEnabled is false.
 */
package unnamed

import org.eclipse.paho.client.mqttv3.MqttAsyncClient

/** PLog's MQTT settings: whether logs are sent, to which topic, how, and through which client. */
object PLogState {
    private var enabled = false
    private var debug = false
    private var topic = ""
    private var qos = 1
    private var initialDelaySeconds = 0L
    private var client: MqttAsyncClient? = null

    fun configure(
        client: MqttAsyncClient?,
        topic: String,
        qos: Int = 1,
        enabled: Boolean = true,
        debug: Boolean = false,
        initialDelaySeconds: Long = 0
    ) {
        // Each call replaces every field, so an omitted argument resets that setting to its
        // default instead of keeping the earlier one.
        this.client = client
        this.topic = topic
        this.qos = qos
        this.enabled = enabled
        this.debug = debug
        this.initialDelaySeconds = initialDelaySeconds
    }

    fun isEnabled() = enabled
    fun isDebug() = debug
    fun getTopic() = topic
    fun getQos() = qos
    fun getInitialDelaySeconds() = initialDelaySeconds
    fun getClient() = client
}
