// Stand-in: Stream Video's SFU track type (Wire enum).
package stream.video.sfu.models

/**
 * Entries carry no proto value here, unlike a Wire enum, which implements WireEnum with a value
 * per entry.
 */
enum class TrackType { UNSPECIFIED, AUDIO, VIDEO, SCREEN_SHARE, SCREEN_SHARE_AUDIO }
