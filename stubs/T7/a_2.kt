// Stand-in: Stream Video's HttpLoggingLevel under its R8 name (T7.a_2).
package T7

typealias a_2 = app.video.core.HttpLoggingLevel
