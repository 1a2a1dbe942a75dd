// Stand-in: Stream Video's location lookup (selectLocation); there is no location service here, so it fails.
package client

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import result.Failure
import result.NetworkError
import result.Result

class ClientTask(client: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> = Failure(NetworkError(0, 0, "no location service"))
}
