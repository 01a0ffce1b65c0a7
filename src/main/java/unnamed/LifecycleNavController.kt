/*
 * A NavController subclass that makes setLifecycleOwner and setViewModelStore final, so its own
 * subclasses cannot override them. Both methods only delegate to NavController.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController

open class LifecycleNavController(context: Context) : NavController(context) {

    final override fun setLifecycleOwner(owner: LifecycleOwner) {
        super.setLifecycleOwner(owner)
    }

    final override fun setViewModelStore(viewModelStore: ViewModelStore) {
        super.setViewModelStore(viewModelStore)
    }
}
