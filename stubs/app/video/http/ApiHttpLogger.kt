// Stand-in: Stream Video's HTTP logger: OkHttp's log lines go to the stream log at DEBUG.
package app.video.http

import app.video.logging.LogPriority
import app.video.logging.TaggedLogger
import okhttp3.logging.HttpLoggingInterceptor

class ApiHttpLogger(config: Any?) : HttpLoggingInterceptor.Logger {
    private val logger = TaggedLogger("Video:Http")

    override fun log(message: String) {
        if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) logger.delegate.log(LogPriority.DEBUG, logger.tag, message, null)
    }
}
