// Stand-in: the device-token store's mapped data flow (DataStore data mapped to its device); nothing collects it.
package app.flow

import kotlinx.coroutines.flow.Flow

class MappedFlow(val flow: Flow<*>, kind: Int)
