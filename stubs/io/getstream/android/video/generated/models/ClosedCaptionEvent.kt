// Stand-in: Stream Video's closed-caption event and caption.
package io.getstream.android.video.generated.models

import java.time.OffsetDateTime

class CallClosedCaption(val speakerId: String, val startTime: OffsetDateTime)

class ClosedCaptionEvent(val closedCaption: CallClosedCaption)
