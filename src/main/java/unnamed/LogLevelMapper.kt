/*
 * Compares the record's numeric level with fixed thresholds from highest down, so any custom value
 * lands on the first Android priority it reaches.
 */
package unnamed

import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

/** Maps a java.util.logging record's level to Android's log priority. */
object LogLevelMapper {
    fun toLogLevel(record: LogRecord): Int {
        val level = record.level.intValue()
        return when {
            level >= Level.SEVERE.intValue() -> Log.ERROR
            level >= Level.WARNING.intValue() -> Log.WARN
            level >= Level.INFO.intValue() -> Log.INFO
            // CONFIG (700) reaches FINE (500) but not INFO, so it becomes DEBUG.
            level >= Level.FINE.intValue() -> Log.DEBUG
            else -> Log.VERBOSE
        }
    }
}
