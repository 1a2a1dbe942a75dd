/*
 * Represents a request's result as Loading, Success or Failure, and safeApiCall turns a suspend
 * call into one of them. The status, body and message getters read any result in the ApiResponse
 * form without matching on its type.
 */
package network

import com.apps.project.data.network.ApiClient
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException

/** The result of a request, read as Loading / Success / Failure or, in the ApiResponse form, as status / body / message. */
sealed class Resource<out T> {
    val status: ApiClient.Status
        get() = when (this) {
            is Loading -> ApiClient.Status.LOADING
            is Success -> ApiClient.Status.SUCCESS
            is Failure -> when {
                isNetworkError -> ApiClient.Status.NETWORK_ERROR
                code == null -> ApiClient.Status.ERROR_AGAIN
                code >= 500 -> ApiClient.Status.SERVER_ERROR
                else -> ApiClient.Status.FAILURE
            }
        }
    open val body: T? get() = null
    /**
     * peek reads the error body without consuming it, so message can be read more than once.
     */
    val message: String? get() = (this as? Failure)?.errorBody?.source()?.peek()?.readUtf8()

    companion object {
        fun loading(): Resource<Nothing> = Loading
    }
}

object Loading : Resource<Nothing>()

data class Success<out T>(val data: T) : Resource<T>() {
    override val body: T get() = data
}

data class Failure(val isNetworkError: Boolean, val code: Int?, val errorBody: ResponseBody?) : Resource<Nothing>()

typealias ApiResponse = Resource<Any?>

typealias MutableResponseLiveData = androidx.lifecycle.MutableLiveData<ApiResponse>

suspend fun <T> safeApiCall(call: suspend () -> T): Resource<T> = try {
    Success(call())
} catch (e: Exception) {
    // Rethrown so that coroutine cancellation is never reported as a Failure.
    if (e is CancellationException) throw e
    val http = e as? HttpException
    // An exception that is neither I/O nor HTTP gives Failure(false, null, null), which status
    // reads as ERROR_AGAIN.
    Failure(e is IOException, http?.code(), http?.response()?.errorBody())
}
