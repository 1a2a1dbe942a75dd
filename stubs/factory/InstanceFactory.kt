// Stand-in: an unknown library's factory interface.
package factory

interface InstanceFactory {
    fun create(): Any
}
