/*
 * Sealed base for runtime exceptions that carry the fragment they concern.
 */
package unnamed

import androidx.fragment.app.Fragment

internal sealed class FragmentException(
    val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
