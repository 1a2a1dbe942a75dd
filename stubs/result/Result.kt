// Stand-in: stream-result's Result (Success, Failure) and its NetworkError.
package result

sealed class Result<out T>

class Success<out T>(val value: T) : Result<T>()

class Failure(val value: NetworkError) : Result<Nothing>()

class NetworkError(val code: Int, val statusCode: Int, val message: String)
