// Stand-in: protobuf's ByteString (a leaf of bytes) and its package-private RopeByteString (ConcatenatedBytes),
// as ObjectWrapper's rope balancer uses them: a rope is balanced when its length reaches the Fibonacci
// minimum for its depth.
package bytes

open class ByteChunk(@JvmField val bytes: ByteArray = ByteArray(0)) {
    open fun size() = bytes.size
    open fun isBalanced() = true
}

class ConcatenatedBytes(@JvmField val left: ByteChunk, @JvmField val right: ByteChunk) : ByteChunk() {
    @JvmField val totalLength = left.size() + right.size()
    private val depth: Int = maxOf(depthOf(left), depthOf(right)) + 1

    override fun size() = totalLength
    override fun isBalanced() = totalLength >= minLengthByDepth[minOf(depth, minLengthByDepth.size - 1)]

    companion object {
        @JvmField
        val minLengthByDepth: IntArray = generateSequence(1 to 1) { (a, b) -> b to a + b }.map { it.first }
            .takeWhile { it > 0 }.toList().toIntArray() + Int.MAX_VALUE

        private fun depthOf(chunk: ByteChunk) = (chunk as? ConcatenatedBytes)?.depth ?: 0
    }
}
