// Stand-in: stream-log's StreamLog and Priority under these names.
package log

typealias GlobalLog = app.video.logging.LogRegistry

typealias LogPriority = app.video.logging.LogPriority
