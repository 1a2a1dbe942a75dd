// Stand-in: Stream's io.getstream.result Result.Success and Result.Failure, and Error.GenericError (FailureReason).
package outcome

data class Success(val value: Any)

data class Failure(val reason: FailureReason)

data class FailureReason(val message: String)
