// Stand-in: an R8-merged suspend lambda (K7.b_2); this form is DataStore's migration step: it runs
// each migration that asks to, in order, and collects their clean-ups. Kind 2 is Stream Video's call-service
// notification update, which the stand-in service (no notification) takes as is.
package K7

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

class b_2(private val migrations: List<*>, private val cleanUps: ArrayList<Any?>, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    constructor(call: Any?, service: Any?, client: Any?, callId: Any?, continuation: Continuation<*>?, kind: Int) :
        this(emptyList<Any?>(), ArrayList(), continuation)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add(suspend { migration.cleanUp() })
                data = migration.migrate(data)
            }
        }
        return data
    }
}
