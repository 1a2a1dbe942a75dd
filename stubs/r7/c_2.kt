// Stand-in: stream-result's Error.ThrowableError (r7.c_2).
package r7

class c_2(val message: String, val cause: Throwable)
