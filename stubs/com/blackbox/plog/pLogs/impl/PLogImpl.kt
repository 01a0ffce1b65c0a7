// Stand-in for PLog's logger implementation (com.blackbox.plog.pLogs.impl.PLogImpl), which no
// registry serves: it holds the context that logs are sent from and the logger's settings.
package com.blackbox.plog.pLogs.impl

import android.content.Context

/** PLog's settings that the app reads. */
class LogsConfig(var debugFileOperations: Boolean = false)

object PLogImpl {
    /** Set by whoever sets PLog up; while null, no log is sent. */
    var context: Context? = null
    var config: LogsConfig = LogsConfig()
}
