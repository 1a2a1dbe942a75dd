// Stand-in: Stream Video's socket internals (p8.j_2): o and p its state services, j() its logger, n its connection
// conf, i its open web socket (g a lazy logger, j the okhttp socket); none opens here.
package p8

import app.video.logging.TaggedLogger

class j_2 {
    var n: Any? = null
    val o: Any? = null
    val p: Any? = null
    val i: Socket? = null

    fun j() = TaggedLogger("Video:Socket")

    class Socket(val g: Lazy<Any?>, val j: Any?)
}
