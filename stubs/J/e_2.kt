// Stand-in: androidx core's PathParser.PathDataNode (R8 name J.e_2); b() draws nodes into a Path.
package J

import android.graphics.Path
import androidx.core.graphics.PathParser

class e_2(val type: Char, val params: FloatArray) {
    constructor(node: e_2) : this(node.type, node.params.copyOf())

    companion object {
        @JvmStatic
        fun b(nodes: Array<e_2>, path: Path) {
            // Replaces the path, whereas androidx's nodesToPath appends to it.
            path.set(PathParser.createPathFromPathData(nodes.joinToString("") { it.type + it.params.joinToString(",") }))
        }
    }
}
