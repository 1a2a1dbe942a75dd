/*
 * Calls writeData directly as a suspend function to check two things. Each write returns the
 * counter plus one. The cached KeyChanged is replaced only when the flag is true.
 */
package app.payment.deposit

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DataStoreWriteTest {
    @Test
    fun writeBumpsTheVersionAndUpdatesTheCacheOnlyWhenAsked() {
        runBlocking {
            val store = DataStoreHolder()
            store.counter.value.set(4)
            // suspendCoroutineUninterceptedOrReturn passes writeData the raw continuation, so the
            // assertion sees its return value: counter 4 gives version 5.
            assertEquals(5, suspendCoroutineUninterceptedOrReturn<Any?> { store.writeData("v", true, it) })
            val data = store.cache.currentState() as KeyChanged
            assertEquals(listOf("v".hashCode(), "v", 5), listOf(data.hash, data.value, data.version))
            assertEquals(6, suspendCoroutineUninterceptedOrReturn<Any?> { store.writeData(null, false, it) })
            assertSame(data, store.cache.currentState())
        }
    }
}
