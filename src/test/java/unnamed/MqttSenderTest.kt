/*
 * Runs MqttSender against a real Mosquitto broker that is started once for the class on a free
 * loopback port. A separate reader client subscribes to TOPIC and puts every message into
 * received, so each test polls that queue for what actually reached the broker. Each test
 * configures PLogState with a Paho async client, a topic, a QoS and flags, then calls
 * MqttSender.sendMessage. It then checks the received payloads and the counter lines logged under
 * tag "MQTTSender", which awaitLog waits for while it drains the main looper. The queued-send test
 * also runs the enqueued LogsPublishWorker jobs by hand through WorkManager.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.generationalId
import com.blackbox.plog.pLogs.impl.PLogImpl
import com.blackbox.plog.pLogs.workers.LogsPublishWorker
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Runs against Debian's Mosquitto, started here on 127.0.0.1 on a free port. */
@RunWith(RobolectricTestRunner::class)
class MqttSenderTest {

    @Before
    fun setUp() {
        PLogImpl.context = RuntimeEnvironment.getApplication()
        // The expected log lines count messages from one in every test, which relies on reset
        // clearing MqttSender's totals.
        MqttSender.reset()
        // Without clearing, a message left over from an earlier test could be polled as this
        // test's result.
        received.clear()
    }

    @After
    fun closeClients() {
        // The client is dropped without waiting (0 ms quiesce, 100 ms disconnect timeout), and
        // configure(null, "") clears the client and topic for the next test.
        PLogState.getClient()?.disconnectForcibly(0, 100)
        PLogState.configure(null, "")
    }

    @Test
    fun sendMessagePublishesOnTopicAtQosAndCountsDelivery() {
        // The QoS given here is the QoS the broker delivers with, checked below as message.qos.
        PLogState.configure(client(connected = true), TOPIC, qos = 1, debug = true)
        MqttSender.sendMessage("battery low")

        val message = received.poll(5, TimeUnit.SECONDS)!!
        assertEquals("battery low", String(message.payload))
        assertEquals(1, message.qos)
        awaitLog("Event: [deliveryComplete] Total Messages: 1, Total Delivered: 1")
    }

    @Test
    fun emptyDisabledOrTopiclessMessagesSendNothingButCount() {
        // Four sends: an empty message, one with no topic, one while disabled and a valid one. All
        // four count as messages, but only the last is delivered, which gives "Total Messages: 4,
        // Total Delivered: 1".
        val client = client(connected = true)
        PLogState.configure(client, TOPIC, debug = true)
        MqttSender.sendMessage("")
        PLogState.configure(client, "", debug = true)
        MqttSender.sendMessage("no topic")
        PLogState.configure(client, TOPIC, enabled = false, debug = true)
        MqttSender.sendMessage("disabled")
        PLogState.configure(client, TOPIC, debug = true)
        MqttSender.sendMessage("sent")

        assertEquals("sent", String(received.poll(5, TimeUnit.SECONDS)!!.payload))
        awaitLog("Event: [deliveryComplete] Total Messages: 4, Total Delivered: 1")
    }

    @Test
    fun queuedWhenNotConnectedOrOfflineAndPublishedWhenWorkRuns() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager is set up with a default configuration so that queued sends can be enqueued
        // and then inspected through WorkManagerImpl.
        WorkManager.initialize(app, Configuration.Builder().build())
        val client = client(connected = false)
        // The client never connected, so the first send is queued. initialDelaySeconds 30 should
        // appear on the work as 30_000 ms.
        PLogState.configure(client, TOPIC, qos = 1, debug = true, initialDelaySeconds = 30)
        MqttSender.sendMessage("while disconnected")
        // Removing the active network makes the second send see the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        MqttSender.sendMessage("while offline")
        awaitLog("Event: [enqueueMessage] Total Messages: 2, Total Delivered: 0, Total Queued: 2")
        // Neither queued message has reached the broker yet.
        assertEquals(0, received.size)

        val workManager = WorkManagerImpl.getInstance(app)
        // Queued sends are tagged with the worker's class name, which is how they are found here.
        val works = workManager.getWorkInfosByTag(LogsPublishWorker::class.java.name).get()
        val specs = works.map { work ->
            // Room refuses the main thread, which the test runs on.
            CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }.get()
        }
        // Each work's input data holds one message under messageKey, so the two works together
        // carry both texts.
        assertEquals(setOf("while disconnected", "while offline"), specs.map { it.input.getString(LogsPublishWorker.messageKey()) }.toSet())
        specs.forEach {
            assertEquals(NetworkType.CONNECTED, it.constraints.requiredNetworkType)
            assertEquals(30_000L, it.initialDelay)
        }

        // What a met network constraint and a passed delay lead to: WorkManager runs the work.
        client.connect().waitForCompletion(5000)
        // startWork with each spec's generational id runs the worker at once, without the
        // constraint check or the delay.
        specs.forEach { workManager.startWork(StartStopToken(it.generationalId())) }
        awaitLog("Event: [deliveryComplete] Total Messages: 2, Total Delivered: 2")
        // The two deliveries may arrive in either order, so the payloads are compared as a set.
        assertEquals(setOf("while disconnected", "while offline"), List(2) { String(received.poll(5, TimeUnit.SECONDS)!!.payload) }.toSet())
        works.forEach { assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(it.id).get().state) }
    }

    private fun client(connected: Boolean): MqttAsyncClient {
        // Each call uses a fresh client id and in-memory persistence. When connected is true, the
        // call waits up to 5 s for the connect to finish.
        val client = MqttAsyncClient(brokerUri, MqttAsyncClient.generateClientId(), MemoryPersistence())
        if (connected) client.connect().waitForCompletion(5000)
        return client
    }

    /** Runs the main looper, where deliveries are counted, until the line is logged. */
    private fun awaitLog(line: String) {
        // The test gives up after 10 s, and the failure message lists every line logged under the
        // tag so far.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("MQTTSender").none { it.msg == line }) {
            check(System.currentTimeMillis() < deadline) { "not logged: $line; logged: " + ShadowLog.getLogsForTag("MQTTSender").map { it.msg } }
            // idle runs the tasks posted to the main looper, and the short sleep lets Paho's own
            // threads deliver in the meantime.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        private const val TOPIC = "plog/test"
        /**
         * The queue is static because the reader's subscription callback is set up once for the
         * whole class.
         */
        private val received = LinkedBlockingQueue<MqttMessage>()
        private lateinit var broker: Process
        private lateinit var brokerUri: String
        private lateinit var reader: MqttClient

        @BeforeClass
        @JvmStatic
        fun startBroker() {
            // A socket binds port 0 on loopback to learn a free port number and is closed at once,
            // leaving the port for the broker.
            val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
            val config = File.createTempFile("mosquitto", ".conf")
            config.deleteOnExit()
            // The broker listens only on that loopback port and accepts clients without
            // credentials.
            config.writeText("listener $port 127.0.0.1\nallow_anonymous true\n")
            // The Debian path is used when it exists, else "mosquitto" is looked up on the PATH.
            val executable = if (File("/usr/sbin/mosquitto").exists()) "/usr/sbin/mosquitto" else "mosquitto"
            broker = ProcessBuilder(executable, "-c", config.path)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            brokerUri = "tcp://127.0.0.1:$port"
            reader = MqttClient(brokerUri, "plog-reader", MemoryPersistence())
            // Connecting is retried every 100 ms until the broker accepts. It gives up after 10 s,
            // or at once if the broker process has exited.
            val deadline = System.currentTimeMillis() + 10_000
            while (!reader.isConnected) {
                try {
                    reader.connect()
                } catch (e: MqttException) {
                    if (System.currentTimeMillis() > deadline || !broker.isAlive) throw e
                    Thread.sleep(100)
                }
            }
            // The reader subscribes at QoS 2, so a message published at QoS 1 arrives with QoS 1.
            reader.subscribe(TOPIC, 2) { _, message -> received.add(message) }
        }

        @AfterClass
        @JvmStatic
        fun stopBroker() {
            reader.disconnectForcibly(0, 100)
            reader.close()
            // destroy signals the broker, and waitFor blocks until the process has exited.
            broker.destroy()
            broker.waitFor()
        }
    }
}
