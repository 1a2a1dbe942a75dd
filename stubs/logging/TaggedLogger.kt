// Stand-in: a Stream-log style tagged logger (origin unknown) over android.util.Log: config says whether a
// level is logged for a tag, writer writes the line.
package logging

import android.util.Log

enum class LogLevel(val priority: Int) { DEBUG(Log.DEBUG) }

object LogConfig {
    fun isLoggable(level: LogLevel, tag: String) = Log.isLoggable(tag, level.priority)
}

object LogWriter {
    fun log(level: LogLevel, tag: String, message: String, error: Throwable?) = Log.println(level.priority, tag, message)
}

class TaggedLogger(@JvmField val tag: String) {
    @JvmField val config = LogConfig
    @JvmField val writer = LogWriter
}
