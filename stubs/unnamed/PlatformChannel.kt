// Stand-in for Flutter's method channel, method call and result types (not served by any package
// registry): a named channel over the stand-in messenger of FlutterHostActivity.
package unnamed

class MethodCall(val methodName: String, val arguments: Any?) {
    /** The value under [key] when the arguments are a map, else null. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as? Map<*, *>)?.get(key) as T?
}

/** The answer to one method call; the messenger hands it back to the caller. */
class MethodResult {
    var answered = false
        private set
    var value: Any? = null
        private set

    fun success(value: Any?) {
        check(!answered) { "Reply already submitted" }
        this.value = value
        answered = true
    }
}

class PlatformChannel(private val messenger: FlutterMessenger, val name: String) {

    /** Method calls that the Flutter side sends on this channel go to [handler]. */
    fun setCallHandler(handler: ((MethodCall, MethodResult) -> Unit)?) {
        messenger.setCallHandler(name, handler)
    }

    /** Sends a method call to the Flutter side of this channel. */
    fun callMethod(method: String, arguments: Any?) {
        messenger.sendToFlutter(name, MethodCall(method, arguments))
    }
}
