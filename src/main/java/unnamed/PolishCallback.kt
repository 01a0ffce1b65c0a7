package unnamed

/** The result of a PolishService call: the generated text, or a failure. */
interface PolishCallback {
    fun onSuccess(result: String)

    fun onFailure()
}
