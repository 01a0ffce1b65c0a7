// Stand-in for Flutter's embedding (FlutterActivity, FlutterEngine and its Dart executor), which
// no package registry serves. There is no Dart side: the activity creates an engine whose
// messenger carries method calls between the app's channels and whoever plays the Flutter side.
package unnamed

import android.app.Activity
import android.os.Bundle

open class FlutterHostActivity : Activity() {

    private var engine: FlutterEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engine = FlutterEngine()
    }

    fun getEngine(): FlutterEngine? = engine
}

class FlutterEngine {
    private val dartExecutor = DartExecutor()

    /** The engine's Dart executor. */
    fun getDartExecutor(): DartExecutor = dartExecutor
}

class DartExecutor {
    private val messenger = FlutterMessenger()

    fun getMessenger(): FlutterMessenger = messenger
}
