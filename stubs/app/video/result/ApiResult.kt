// Stand-in: stream-result's Result and its Success form.
package app.video.result

open class ApiResult<out T>(private val value: T?, private val error: Throwable? = null) {
    fun getOrThrow(): T = if (error != null) throw error else value as T

    fun errorOrNull() = error
}

class SuccessResult<out T>(value: T) : ApiResult<T>(value)
