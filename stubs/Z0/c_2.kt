// Stand-in: DataStore's AtomicInt (Z0.c_2, b its AtomicInteger).
package Z0

import java.util.concurrent.atomic.AtomicInteger

class c_2 {
    @JvmField val b = AtomicInteger()
}
