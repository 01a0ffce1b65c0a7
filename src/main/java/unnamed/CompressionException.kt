package unnamed

import java.io.IOException

/**
 * @property message describes the error.
 * @property cause the cause of the error, or `null` if there isn't one.
 */
class CompressionException(message: String, cause: Throwable? = null) : IOException(message, cause)
