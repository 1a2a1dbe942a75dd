// Stand-in: a Stream Video merged lambda (R8 name a8.f_2); kind 5 is the combine transform that lists its values.
package a8

class f_2(kind: Int, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(values: Any?) = (values as Array<*>).toList()
}
