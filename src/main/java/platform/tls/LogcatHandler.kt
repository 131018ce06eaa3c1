/*
 * java.util.logging handler that forwards each record's logger name, mapped level, message and
 * throwable to HandShakeAccountSummaryBinding.log; close and flush do nothing.
 */
package platform.tls

import java.util.logging.Handler
import java.util.logging.LogRecord

internal object LogcatHandler : Handler() {

    override fun close() {
    }

    override fun flush() {
    }

    override fun publish(record: LogRecord) {
        val tag = record.loggerName
        val level = LayoutIds.logLevel(record)
        val message = record.message
        HandShakeAccountSummaryBinding.log(tag, level, message, record.thrown)
    }
}
