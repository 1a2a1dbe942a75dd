/*
 * Holds one untyped object in wrapped and implements many callback, visitor and builder interfaces
 * over it, so one instance can serve whichever interface a caller needs. The constructor decides
 * what wrapped is. The kind constructor's Stack backs balance and its RegexCache default backs
 * matchesPattern, the ClipData constructor's builder backs build and the setters, and the view
 * constructor picks an implementation by SDK level. Each method casts wrapped to the type it
 * needs, so an instance must be used only with the methods that match its constructor.
 */
package app.wrapper

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.O_2
import androidx.appcompat.widget.f1_2
import androidx.viewpager2.widget.ViewPager2
import org.webrtc.AddIceObserver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger
import action.CallbackTask
import bytes.ByteChunk
import bytes.ConcatenatedBytes
import cache.ContextHolder
import callback.ResumeCallback
import channel.ChannelCallback
import command.SessionCommand
import executor.TaskExecutor
import factory.InstanceFactory
import header.DataCollector
import header.HeaderKind
import header.HeaderReader
import insets.InsetsAwareLayout
import legacy.LegacyCompatImpl
import listener.PositionListener
import literals.ClassLiteral
import metadata.ArrayValueVisitor
import metadata.ValueVisitor
import names.ClassRef
import names.SimpleName
import outcome.Failure
import outcome.FailureReason
import outcome.Success
import pager.PageAccessibilityProvider
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
import com.google.i18n.phonenumbers.internal.RegexCache
import okhttp3.ConnectionPool
import provider.ValueProvider
import runtime.RuntimeContext
import service.ServiceInstance
import service.ServiceSetting
import session.SessionClient
import viewcompat.CompatImpl
import viewcompat.ContentBuilder
import androidx.core.view.ContentInfoCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import com.airbnb.lottie.network.FileExtension

open class ObjectWrapper : AccessibilityViewCommand, PositionListener, OnApplyWindowInsetsListener, AddIceObserver, ChannelCallback,
    ValueVisitor, ContentBuilder, InstanceFactory, O_2 {
    /**
     * Most methods read this through an as cast, which throws if it holds another type or is null.
     */
    @JvmField
    var wrapped: Any? = null

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    /** Chooses the wrapped object by kind. */
    constructor(kind: Int) {
        // Kinds 15, 18 and 20 pick specific holders. Every other kind falls back to
        // RegexCache(100).
        when (kind) {
            15 -> wrapped = Stack<Any?>()
            18 -> wrapped = ConnectionPool()
            20 -> wrapped = AtomicInteger(0)
            else -> wrapped = RegexCache(100)
        }
    }

    constructor(view: View) {
        // SDK 30 and later get CompatImpl, earlier versions LegacyCompatImpl; both receive the
        // same 12 and the view.
        wrapped = if (Build.VERSION.SDK_INT >= 30) CompatImpl(12, view)
        else LegacyCompatImpl(12, view)
    }

    /**
     * Delegates to the object constructor with a CompatImpl that has no view and carries the given
     * controller instead.
     */
    constructor(controller: WindowInsetsController)
            : this(CompatImpl(12, null).also { it.insetsController = controller })

    constructor(clipData: ClipData, source: Int) {
        // ContentInfo.Builder exists only from API 31, so this constructor, and build and the
        // three setters that cast to it, need that level.
        this.wrapped = ContentInfo.Builder(clipData, source)
    }

    constructor()

    companion object {
        @JvmField
        var reflectedClass: Class<*>? = null

        @JvmField
        var reflectedClassFetched: Boolean = false

        @JvmField
        var reflectedMethod: Method? = null

        @JvmField
        var reflectedMethodFetched: Boolean = false

        @JvmField
        var otherReflectedMethod: Method? = null

        @JvmField
        var otherReflectedMethodFetched: Boolean = false

        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int, selectionMode: Int
        ): ObjectWrapper {
            return ObjectWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))
        }

        @JvmStatic
        fun buildCacheFileName(url: String, cacheType: FileExtension, isTemp: Boolean): String {
            val name = StringBuilder()
            name.append("lottie_cache_")
            name.append(url.replace(Regex("\\W+"), ""))
            name.append(if (isTemp) {
                ".temp" + cacheType.extension
            } else {
                cacheType.extension
            })
            return name.toString()
        }
    }

    fun getNetworkCacheDir(): File {
        val provider = this.wrapped as ContextHolder
        return File(provider.context.getCacheDir(), "lottie_network_cache").apply {
            // A plain file sitting at the directory path is deleted first, otherwise mkdirs could
            // not create the directory there.
            if (this.isFile) this.delete()
            if (!this.exists()) this.mkdirs()
        }
    }

    @Throws(IOException::class)
    fun writeToCache(url: String, stream: InputStream, cacheType: FileExtension): File {
        // Always writes under the temp name, and a later write for the same URL and type
        // overwrites that file.
        val cacheFile = File(getNetworkCacheDir(), buildCacheFileName(url, cacheType, true))
        // Both use blocks close their streams even when read or write throws; the IOException then
        // propagates and the partly written file stays in place.
        stream.use { input ->
            FileOutputStream(cacheFile).use { output ->
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1024-byte chunks, writing only the count read each time, until read
                // returns -1 at end of stream.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
        return cacheFile
    }

    override fun visitEnd() {}

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((wrapped as ContentInfo.Builder).build())
    }

    override fun onPositionSelected(flags: Int) {
    }

    override fun setFlags(flags: Int) {
        (wrapped as ContentInfo.Builder).setFlags(flags)
    }

    override fun setLinkUri(linkUri: Uri?) {
        (wrapped as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun setExtras(extras: Bundle?) {
        (wrapped as ContentInfo.Builder).setExtras(extras)
    }

    override fun onPositionScrolled(flags: Int, absLevel: Float) {
    }

    override fun onChildAdded(parent: ViewGroup, child: View) {
    }

    override fun onStateChanged(flags: Int) {
    }

    override fun create(): Any {
        // Reads seven fields from the wrapped builder and casts each to the type ServiceInstance
        // expects; any mismatched field throws before construction.
        val builder = wrapped as f1_2
        return ServiceInstance(
            builder.b as ValueProvider, builder.f as ValueProvider,
            builder.g as ValueProvider, builder.i as ValueProvider, builder.j as ServiceSetting,
            builder.k as ServiceSetting, builder.l as RuntimeContext
        )
    }

    /**
     * Fills the HeaderReader by descriptor name and ignores values of the wrong type; "xs" also
     * ignores empty strings, and "pn" and unknown names change nothing.
     */
    override fun visit(descriptor: SimpleName, value: Any?) {
        val v = wrapped as HeaderReader
        when (descriptor.asString()) {
            "k" -> if (value is Int) {
                v.kind = HeaderKind.byId[value] ?: HeaderKind.UNKNOWN
            }
            "mv" -> if (value is IntArray) {
                v.metadataVersion = value
            }
            "xs" -> if (value is String && !value.isEmpty()) {
                v.extraString = value
            }
            "xi" -> if (value is Int) {
                v.extraInt = value
            }
            "pn" -> {}
        }
    }

    override fun visitAnnotation(baseClass: ClassRef, descriptor: SimpleName): ValueVisitor? = null

    /**
     * Array values named "d1" and "d2" go to a DataCollector tagged 0 or 1 that receives this
     * wrapper; any other name gets null.
     */
    override fun visitArray(descriptor: SimpleName): ArrayValueVisitor? {
        val id = descriptor.asString()
        if ("d1" == id) {
            return DataCollector(this, 0)
        } else if ("d2" == id) {
            return DataCollector(this, 1)
        }
        return null
    }

    override fun visitClassLiteral(descriptor: SimpleName, value: ClassLiteral) {
    }

    override fun visitEnum(descriptor: SimpleName, enumClass: ClassRef, entryName: SimpleName) {
    }

    fun appendEntry(value: Serializable) {
        // Appends a length-prefixed entry, so "abc" becomes "3:abc"; the length counts UTF-16
        // chars, and value must be a String.
        val stringValue = value as String
        val b = wrapped as StringBuilder
        b.append(stringValue.length.toString() + ":" + stringValue)
    }

    override fun onAddSuccess() {
        (wrapped as ResumeCallback).resumeWith(Success(Unit))
    }

    /**
     * A null error becomes an empty reason string, so FailureReason gets non-null text.
     */
    override fun onAddFailure(error: String?) {
        (wrapped as ResumeCallback).resumeWith(Failure(FailureReason(error ?: "")))
    }

    /** Pushes a chunk onto the stack, merging smaller neighbours so the tree stays balanced by depth. */
    fun balance(e: ByteChunk) {
        // Balanced chunks are placed directly; concatenations that are not balanced are split into
        // their halves, and any other chunk type is rejected.
        if (e.isBalanced()) {
            val length = e.size()
            // On a miss binarySearch returns -(insertion point)-1, so -index-2 is the largest
            // entry not above length: a length between entries 3 and 4 gives -5, then 3, and the
            // +1 picks entry 4.
            val index = Arrays.binarySearch(ConcatenatedBytes.minLengthByDepth, length)
            val minLength = ConcatenatedBytes.minLengthByDepth[(if (index >= 0) index else -index - 2) + 1]
            val stack = wrapped as Stack<ByteChunk>
            // If the top chunk already reaches the next depth's minimum, the new chunk is pushed
            // without merging.
            if (stack.isEmpty() || stack.peek().size() >= minLength) {
                stack.push(e)
            } else {
                // Otherwise the top is popped and smaller chunks below it are folded in from the
                // left, keeping byte order, before e is appended on the right.
                val minLengthIndex = ConcatenatedBytes.minLengthByDepth[if (index >= 0) index else -index - 2]
                var newTree: ByteChunk = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < minLengthIndex) {
                    val left = stack.pop()
                    newTree = ConcatenatedBytes(left, newTree)
                }
                var balanced = ConcatenatedBytes(newTree, e)
                while (!stack.isEmpty()) {
                    // Keeps merging left neighbours while the top is below the minimum for the
                    // depth after balanced's length, recomputed each pass as balanced grows.
                    if (stack.peek().size() >= ConcatenatedBytes.minLengthByDepth[Arrays.binarySearch(ConcatenatedBytes.minLengthByDepth, balanced.totalLength)
                            .let { if (it >= 0) it else -it - 2 } + 1]
                    ) break
                    val left = stack.pop()
                    balanced = ConcatenatedBytes(left, balanced)
                }
                stack.push(balanced)
            }
        } else if (e is ConcatenatedBytes) {
            balance(e.left)
            balance(e.right)
        } else {
            throw IllegalArgumentException(
                "Has a new type of ByteString been created? Found " + e.javaClass.toString()
            )
        }
    }

    /** Sends each string or byte payload, then starts the next pending command. */
    fun handleBatch(items: Array<Any?>) {
        val client = wrapped as SessionClient
        // Strings are queued as type 6 and byte arrays as type 7; any other element is skipped.
        for (element in items) {
            if (element is String) {
                TaskExecutor.execute(CallbackTask(client.connection, element, 6, false))
            } else if (element is ByteArray) {
                TaskExecutor.execute(CallbackTask(client.connection, element, 7, false))
            }
        }
        // Clears the sending flag, then starts at most one pending command, taken from the front
        // of the list.
        client.sending = false
        val pending = client.pendingCommands
        if (!pending.isEmpty() && !client.sending) {
            client.sendCommand(pending.removeAt(0) as SessionCommand)
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        var pagerView = view as ViewPager2
        val provider = wrapped as PageAccessibilityProvider
        // Advances by exactly one page, and only while the provider's pager takes user input. It returns
        // true either way.
        var nextIndex = pagerView.getCurrentItem() + 1
        val viewPager = provider.viewPager as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(nextIndex, true)
        }
        return true
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = wrapped as InsetsAwareLayout
        // Only the left, top and right insets are copied; the bottom inset is not passed to the
        // layout.
        layout.insetLeft = insets.systemWindowInsetLeft
        layout.insetTop = insets.systemWindowInsetTop
        layout.insetRight = insets.systemWindowInsetRight
        layout.applyInsets()
        return insets
    }

    override fun setVisibility(visibility: Int) {
        (wrapped as View).visibility = visibility
    }

    fun matchesPattern(
        segment: CharSequence,
        numberDesc: PhoneNumberDesc
    ): Boolean {
        val pattern = numberDesc.nationalNumberPattern
        if (pattern.isNotEmpty()) {
            // Reuses compiled patterns from the RegexCache that the default kind constructor
            // creates with size 100.
            val matcher = (wrapped as RegexCache)
                .getPatternForRegex(pattern).matcher(segment)
            // lookingAt rejects segments whose start does not fit, and matches then demands the
            // whole segment fit: with pattern \d{3}, "1234" gives false and "123" true.
            if (matcher.lookingAt()) {
                return matcher.matches()
            }
        }
        return false
    }

}
