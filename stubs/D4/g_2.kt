// Stand-in: DataStore's dropWhile predicate in data (R8 name D4.g_2): drops the state already emitted.
package D4

class g_2(private val state: Any?, completion: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?) = value === state
}
