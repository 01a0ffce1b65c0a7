/*
 * Reports a retain-instance access as a RetainInstanceUsageViolation whose message names the
 * fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class RetainInstanceException(fragment: Fragment) : RetainInstanceUsageViolation(
    fragment, "Attempting to get retain instance for fragment $fragment"
)
