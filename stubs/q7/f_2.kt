// Stand-in: stream-log's TaggedLogger under its R8 name (q7.f_2).
package q7

typealias f_2 = app.video.logging.TaggedLogger
