package unnamed

import androidx.fragment.app.Fragment

/**
 * Passes the fragment and nullable tag straight to FragmentSupport and adds no members.
 */
abstract class FragmentWrapper(fragment: Fragment, tag: String?) : FragmentSupport(fragment, tag)
