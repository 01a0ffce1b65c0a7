package unnamed

import androidx.fragment.app.Fragment

/**
 * A fault found in [fragment]'s use: the exception carries the fragment, and its message is [tag].
 */
abstract class FragmentSupport(val fragment: Fragment, tag: String?) : RuntimeException(tag)
