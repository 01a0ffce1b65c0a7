package unnamed

import android.app.Activity
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

/** An activity's window metrics: its current window bounds. */
typealias Panel = WindowMetrics

object Singles {
    /** Measures an activity's current window through window's metrics calculator. */
    val panelFactory: PanelFactory = object : PanelFactory {
        override fun create(activity: Activity): Panel =
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
    }
}
