// Stand-in: Stream Video code that R8 moved into this package: a NetworkError from an error code (f_2.l) and the
// log tag of a receiver's class (c_2.G).
package com.bumptech.glide

import errors.ErrorKind
import result.NetworkError

object f_2 {
    fun l(kind: ErrorKind, cause: Throwable?, mask: Int) = NetworkError(kind.code, -1, kind.description)
}

object c_2 {
    fun G(receiver: Any) = receiver.javaClass.simpleName
}
