// Stand-in: stream-log (StreamLog, its priorities, tagged logger and Android logger) under the names the code uses
// (R8 names: a tag, b delegate, c validator, z log, d isLoggable).
package app.video.logging

import android.util.Log

enum class LogPriority { VERBOSE, DEBUG, INFO, WARN, ERROR }

fun interface StreamLogger {
    fun log(priority: LogPriority, tag: String, message: String, throwable: Throwable?)
    fun z(priority: LogPriority, tag: String, message: String, throwable: Throwable?) = log(priority, tag, message, throwable)
}

fun interface LogValidator {
    fun isLoggable(priority: LogPriority, tag: String): Boolean
    fun d(priority: LogPriority, tag: String) = isLoggable(priority, tag)
}

object LogRegistry {
    var isInstalled = false
    var logger = StreamLogger { _, _, _, _ -> }
    var validator = LogValidator { _, _ -> false }
}

class TaggedLogger(val tag: String) {
    val delegate get() = LogRegistry.logger
    val validator get() = LogRegistry.validator
    val a get() = tag
    val b get() = delegate
    val c get() = validator
}

class ConsoleLogger(kind: Int) : StreamLogger {
    override fun log(priority: LogPriority, tag: String, message: String, throwable: Throwable?) {
        Log.println(Log.VERBOSE + priority.ordinal, tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}
