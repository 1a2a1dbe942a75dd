// Stand-in: the continuation that a suspending WebRTC call resumes with Stream's result (kotlin.coroutines
// Continuation.resumeWith in its erased form).
package callback

fun interface ResumeCallback {
    fun resumeWith(value: Any)
}
