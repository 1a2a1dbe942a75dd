// Stand-in: DataStore's DataStoreImpl (Z.E_2: g its in-memory cache with A tryUpdate, i its storage connection)
// and Final state (Z.F_2).
package Z

interface E_2 {
    val g: Cache
    val i: Lazy<*>

    fun interface Cache {
        fun A(state: Any?): Any?
    }
}

class F_2(val error: Throwable)
