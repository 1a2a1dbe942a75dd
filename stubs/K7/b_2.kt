// Stand-in: the R8 name (K7.b_2) of app.casino.audio.AudioRoomCoroutine's merged lambdas, in their constructor
// forms: this form runs its migrateData body on the data it is given. Kind 2 is Stream Video's call-service
// notification update, which the stand-in service (no notification) takes as is.
package K7

import androidx.datastore.core.DataMigration
import app.casino.audio.AudioRoomCoroutine
import kotlin.coroutines.Continuation

class b_2(private val migrations: List<*>, private val cleanUps: ArrayList<Any?>, continuation: Continuation<*>?) :
    suspend (Any?) -> Any? {
    constructor(call: Any?, service: Any?, client: Any?, callId: Any?, continuation: Continuation<*>?, kind: Int) :
        this(emptyList<Any?>(), ArrayList(), continuation)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(startingData: Any?): Any? =
        AudioRoomCoroutine().migrateData(migrations as List<DataMigration<Any?>>, cleanUps as ArrayList<suspend () -> Unit>, startingData)
}
