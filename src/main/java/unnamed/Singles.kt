package unnamed

import android.app.Activity
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

object Singles {
    /** Measures an activity's current window through window's metrics calculator. */
    val panelFactory: PanelFactory = object : PanelFactory {
        override fun create(activity: Activity): WindowMetrics =
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
    }
}
