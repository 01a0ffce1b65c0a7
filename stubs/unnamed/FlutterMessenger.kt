// Stand-in for Flutter's binary messenger (not served by any package registry). Instead of encoded
// messages between the app and a Dart isolate, it hands method calls over directly: a call from the
// Flutter side goes to the handler that the app set on that channel name and comes back with what
// the handler answered; what the app calls on a channel goes to the Flutter side's receiver.
package unnamed

class FlutterMessenger {

    private val callHandlers = HashMap<String, (MethodCall, MethodResult) -> Unit>()
    private val flutterReceivers = HashMap<String, (MethodCall) -> Unit>()

    fun setCallHandler(channel: String, handler: ((MethodCall, MethodResult) -> Unit)?) {
        if (handler == null) callHandlers.remove(channel) else callHandlers[channel] = handler
    }

    fun sendToFlutter(channel: String, call: MethodCall) {
        // With no receiver on the Flutter side, the call is dropped, as Flutter drops it.
        flutterReceivers[channel]?.invoke(call)
    }

    /** The Flutter side: receives what the app calls on [channel]. */
    fun setFlutterReceiver(channel: String, receiver: ((MethodCall) -> Unit)?) {
        if (receiver == null) flutterReceivers.remove(channel) else flutterReceivers[channel] = receiver
    }

    /**
     * The Flutter side: calls [method] on [channel] and gives back what the app's handler answered.
     * Throws when no handler is set on the channel or the handler gave no answer, as Flutter's
     * MissingPluginException does.
     */
    fun invokeFromFlutter(channel: String, method: String, arguments: Any? = null): Any? {
        val result = MethodResult()
        callHandlers[channel]?.invoke(MethodCall(method, arguments), result)
        if (!result.answered) {
            throw IllegalStateException("No implementation found for method $method on channel $channel")
        }
        return result.value
    }
}
