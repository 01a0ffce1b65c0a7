package unnamed

import androidx.fragment.app.Fragment

/**
 * A fault found in [fragment]'s use: the exception carries the fragment, and its message is [message].
 */
abstract class Violation(val fragment: Fragment, message: String?) : RuntimeException(message)
