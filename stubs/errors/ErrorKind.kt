// Stand-in: Stream Video's error codes.
package errors

enum class ErrorKind(val code: Int, val description: String) { NO_ERROR_BODY(1000, "No error body") }
