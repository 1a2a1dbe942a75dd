// Stand-in: Stream Video's base class of coordinator events.
package io.getstream.android.video.generated.models

abstract class VideoEvent
