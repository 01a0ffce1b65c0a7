package unnamed

import android.content.Context

open class LifecycleNavController(context: Context) : androidx.navigation.d(context) {

    /**
     * Declared final so subclasses cannot override; each only delegates to super.
     */
    final override fun v0(owner: LifecycleHost) {
        super.v0(owner)
    }

    final override fun w0(viewModelStore: ModelStore) {
        super.w0(viewModelStore)
    }
}
