/*
 * Forwards each java.util.logging record to LogDispatcher, using the logger name as the tag and
 * LogLevelMapper for the level; flush and close do nothing.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogRecordHandler : Handler() {

    override fun publish(record: LogRecord) {
        val tag = record.loggerName
        val level = LogLevelMapper.toLogLevel(record)
        val message = record.message
        val error = record.thrown
        LogDispatcher.log(tag, level, message, error)
    }

    override fun flush() {}

    override fun close() {}

}
