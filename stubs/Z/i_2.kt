// Stand-in: DataStore's internal InitializerApi (R8 name Z.i_2); a() is updateData(transform).
package Z

interface i_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
