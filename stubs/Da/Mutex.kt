/** Stand-in for kotlinx.coroutines' internal MutexImpl (d_2) and its lock owner (c_2), as ResponseHandler's token 5 calls them. */
package Da

import kotlinx.coroutines.sync.Mutex

class d_2(private val mutex: Mutex) {
    fun e(owner: Any?) = mutex.unlock(owner)
}

class c_2
