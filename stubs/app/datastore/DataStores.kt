// Stand-in: DataStore's internals that the audio room copies (singleton delegate, default migrations, device
// serializer, okio storage, store), under the names it uses; the store holds no data here.
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okio.FileSystem

object DataStoreDefaults {
    val produceMigrations: (Context) -> List<DataMigration<Any?>> = { emptyList() }
}

class PreferenceSerializer(kind: Int)

class DataStoreDelegate(val serializer: PreferenceSerializer, val produceMigrations: (Context) -> List<DataMigration<Any?>>, val scope: CoroutineScope) {
    var instance: PreferenceStore? = null
    val lock = Any()
}

class FileStorage(val fileSystem: FileSystem, val serializer: PreferenceSerializer, val producePath: () -> Any?)

class PreferenceStore(val storage: FileStorage, val initTasks: List<Any?>, val corruptionHandler: Any?, val scope: CoroutineScope) {
    /**
     * Only ever holds null, never reading storage; DataStore's data flow emits the values read
     * from its file.
     */
    val data: Flow<Any?> = MutableStateFlow(null)
}
