// Stand-in: Stream Video's log validator: a priority at or above the builder's logging level is logged.
package app.video.logvalidation

import app.video.core.VideoClientBuilder
import app.video.logging.LogPriority
import app.video.logging.LogValidator

class LogLevelValidator(kind: Int, private val builder: VideoClientBuilder) : LogValidator {
    override fun isLoggable(priority: LogPriority, tag: String) = priority >= builder.loggingLevel.priority
}
