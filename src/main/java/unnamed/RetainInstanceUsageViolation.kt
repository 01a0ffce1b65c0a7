package unnamed

import androidx.fragment.app.Fragment

/**
 * Passes the fragment and nullable message straight to Violation and adds no members.
 */
abstract class RetainInstanceUsageViolation(fragment: Fragment, message: String?) : Violation(fragment, message)
