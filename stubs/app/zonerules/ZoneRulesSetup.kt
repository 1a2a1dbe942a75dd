// Stand-in: ThreeTenBP's ZoneRulesInitializer state.
package app.zonerules

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object ZoneRulesSetup {
    val initialized = AtomicBoolean()
    val initializer = AtomicReference<Any?>()
}
