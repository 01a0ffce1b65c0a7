/*
 * getInstance passes Singles.panelFactory through the decorator, which by default is
 * IdentityLambda and hands it back unchanged.
 */
package unnamed

import android.app.Activity
import androidx.window.layout.WindowMetrics

interface PanelFactory {
    companion object {
        private var decorator: (PanelFactory) -> PanelFactory = IdentityLambda

        fun getInstance(): PanelFactory = decorator(Singles.panelFactory)
    }

    fun create(activity: Activity): WindowMetrics
}
