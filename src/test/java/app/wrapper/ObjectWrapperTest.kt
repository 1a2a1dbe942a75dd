/*
 * ObjectWrapper takes a different role depending on what it is built around, and each test checks
 * one role. The roles are naming and writing Lottie cache files and filling a metadata header from
 * visited arguments. They also include merging byte chunks into a concatenation and matching a
 * phone number pattern. The rest are resuming a callback with an outcome, applying window insets
 * and sending a session batch. The tests share nothing but the application context.
 */
package app.wrapper

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import bytes.ByteChunk
import bytes.ConcatenatedBytes
import cache.ContextHolder
import callback.ResumeCallback
import com.airbnb.lottie.network.FileExtension
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import command.SessionCommand
import executor.TaskExecutor
import header.HeaderKind
import header.HeaderReader
import insets.InsetsAwareLayout
import names.SimpleName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.Failure
import outcome.FailureReason
import outcome.Success
import session.SessionClient
import java.io.File
import java.util.Stack
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class ObjectWrapperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cacheFileNameKeepsTheUrlsWordCharacters() {
        assertEquals("lottie_cache_httpsexamplecoma_b1json.json",
            ObjectWrapper.buildCacheFileName("https://example.com/a_b-1.json", FileExtension.JSON, false))
        assertEquals("lottie_cache_x.temp.zip", ObjectWrapper.buildCacheFileName("x", FileExtension.ZIP, true))
    }

    @Test
    fun writesTheTempFileInTheNetworkCacheDir() {
        val dir = File(app.cacheDir, "lottie_network_cache")
        // A plain file sits where the cache directory belongs, yet writeToCache still ends up with
        // that directory and writes the file into it.
        dir.writeText("a plain file in the way")
        val file = ObjectWrapper(ContextHolder(app)).writeToCache("https://x.io/a.json", "{}".byteInputStream(), FileExtension.JSON)
        assertEquals(File(dir, "lottie_cache_httpsxioajson.temp.json"), file)
        assertEquals("{}", file.readText())
    }

    @Test
    fun metadataArgumentsFillTheHeader() {
        val header = HeaderReader()
        val visitor = ObjectWrapper(header)
        // k = 2 gives FILE_FACADE, mv sets the version array, an empty xs leaves extraString null,
        // and xi sets extraInt; an unlisted kind such as 99 later gives UNKNOWN.
        visitor.visit(SimpleName("k"), 2)
        visitor.visit(SimpleName("mv"), intArrayOf(2, 2, 0))
        visitor.visit(SimpleName("xs"), "")
        visitor.visit(SimpleName("xi"), 48)
        assertEquals(HeaderKind.FILE_FACADE, header.kind)
        assertEquals(listOf(2, 2, 0), header.metadataVersion!!.toList())
        assertNull(header.extraString)
        assertEquals(48, header.extraInt)
        visitor.visit(SimpleName("k"), 99)
        assertEquals(HeaderKind.UNKNOWN, header.kind)
        // Only the d2 array name gets a visitor back; any other name, such as d3, gets null.
        assertNotNull(visitor.visitArray(SimpleName("d2")))
        assertNull(visitor.visitArray(SimpleName("d3")))
    }

    @Test
    fun balancerMergesSmallerChunksInOrder() {
        // Chunks of 3, 1 and 4 bytes balanced under a limit of 15 end as a single 8-byte
        // concatenation, with a leftmost and b to the left of c.
        val (a, b, c) = listOf(3, 1, 4).map { ByteChunk(ByteArray(it)) }
        val balancer = ObjectWrapper(15)
        listOf(a, b, c).forEach(balancer::balance)
        val rope = (balancer.wrapped as Stack<*>).single() as ConcatenatedBytes
        assertEquals(8, rope.totalLength)
        assertSame(a, rope.left)
        assertSame(b, (rope.right as ConcatenatedBytes).left)
    }

    @Test
    fun nationalNumberMustMatchWholly() {
        val matcher = ObjectWrapper(0)
        val mobile = PhoneNumberDesc().setNationalNumberPattern("[6-9]\\d{9}")
        // The pattern must cover the whole number: ten digits match, eleven do not, and a desc
        // with no pattern matches nothing.
        assertTrue(matcher.matchesPattern("9876543210", mobile))
        assertFalse(matcher.matchesPattern("98765432101", mobile))
        assertFalse(matcher.matchesPattern("9876543210", PhoneNumberDesc()))
    }

    @Test
    fun iceObserverResumesWithTheResult() {
        val results = mutableListOf<Any>()
        val observer = ObjectWrapper(ResumeCallback { results.add(it) })
        observer.onAddSuccess()
        observer.onAddFailure(null)
        // Success resumes with Success(Unit), and a null failure still resumes, with a Failure,
        // rather than being dropped.
        assertEquals(listOf(Success(Unit), Failure(FailureReason(""))), results)
    }

    @Test
    fun insetsPadTheLayoutAndStayUnconsumed() {
        val layout = InsetsAwareLayout(app)
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build()
        // The insets come back as the same object, so they are not consumed; the layout takes the
        // left, top and right values as padding while the bottom stays 0.
        assertSame(insets, ObjectWrapper(layout as Any).onApplyWindowInsets(layout, insets))
        assertEquals(listOf(1, 2, 3, 0), listOf(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom))
    }

    @Test
    fun batchSendsTextAndBytesThenTheNextPendingCommand() {
        val sent = mutableListOf<Any>()
        val client = SessionClient { sent.add(it) }
        val bytes = byteArrayOf(1)
        // With sending already true, the new command goes into pendingCommands instead of out.
        client.sending = true
        client.sendCommand(SessionCommand("b"))
        // The batch sends its text and its byte array in order, skips the number 5, and then the
        // queued command follows.
        ObjectWrapper(client).handleBatch(arrayOf("a", bytes, 5))
        // Queues a no-op on TaskExecutor and waits for it, so that work queued there before it has
        // run before the checks.
        CountDownLatch(1).also { done -> TaskExecutor.execute { done.countDown() } }.await()
        assertEquals(listOf("a", bytes, "b"), sent)
        assertTrue(client.pendingCommands.isEmpty())
    }
}
