// Stand-in: stream-log's Priority under its R8 name (q7.d_2).
package q7

typealias d_2 = app.video.logging.LogPriority
