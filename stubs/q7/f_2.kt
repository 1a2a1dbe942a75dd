// Stand-in: stream-log's TaggedLogger under its R8 name (q7.f_2): a tag, b delegate (z = log), c validator (d = isLoggable).
package q7

typealias f_2 = app.video.logging.TaggedLogger
