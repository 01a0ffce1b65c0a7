// Stand-in for PLog's logger facade (com.blackbox.plog.pLogs.PLog), which no registry serves:
// only the tag that the log zipping writes under.
package com.blackbox.plog.pLogs

object PLog {
    const val DEBUG_TAG = "PLog"
}
