// Stand-in: kotlin-reflect's TypeMappingConfigurationImpl (R8 name J9.e_2), its one instance in d.
package J9

class e_2 private constructor() {
    companion object {
        @JvmField
        val d = e_2()
    }
}
