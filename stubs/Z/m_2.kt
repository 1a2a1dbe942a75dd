// Stand-in: a Stream Video merged lambda (Z.m_2); kind 1 is the ICE-trickle flow's catch, which drops the error.
package Z

class m_2(session: Any?, completion: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(error: Any?) = Unit
}
