/*
 * Tells whether a configuration's UI mode has night mode switched on.
 */
package unnamed

import android.content.res.Configuration

object ConfigurationUtils {
    fun isDarkMode(configuration: Configuration): Boolean =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
