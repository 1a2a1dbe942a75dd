// Stand-in: kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor (HeaderReader: what the @Metadata
// arguments set), KotlinClassHeader.Kind (HeaderKind, by the id of "k") and the visitor that collects the
// d1 (slot 0) or d2 (slot 1) strings (DataCollector).
package header

import app.wrapper.ObjectWrapper
import metadata.ArrayValueVisitor

class HeaderReader {
    @JvmField var kind: HeaderKind? = null
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt = 0
}

enum class HeaderKind(val id: Int) {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    companion object {
        @JvmField
        val byId = entries.associateBy { it.id }
    }
}

/**
 * Collects no strings in this stub, unlike kotlin-reflect's visitor, which stores each visited d1
 * or d2 string.
 */
class DataCollector(@JvmField val owner: ObjectWrapper, @JvmField val slot: Int) : ArrayValueVisitor
