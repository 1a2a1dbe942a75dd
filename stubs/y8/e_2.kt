// Stand-in: Stream Video's StreamCallId.fromCallCid (R8 name y8.e_2.a): "type:id" to a call id.
package y8

import io.getstream.video.android.model.StreamCallId

object e_2 {
    fun a(cid: String) = StreamCallId(cid.substringBefore(':'), cid.substringAfter(':'))
}
