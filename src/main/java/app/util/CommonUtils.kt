/*
 * Gathers unrelated static helpers in the companion of an abstract Dismissable class: view
 * visibility, slide animations, a snackbar and an image dialog, activity restarts, byte checks for
 * plain text and varint sizes, OkHttp request bodies, parsing of SVG-style path data, and helpers
 * for Kotlin reflection descriptors and inline classes. The helper functions keep no state between
 * calls and need no call order. A few build on each other: createPathFromData parses through
 * parsePathData, which trims its number arrays with copyOfFloats. unboxInlineValue goes through
 * receiverTypeOf, inlineClassOf, javaClassOf and getUnboxMethod. renderFqName quotes each segment
 * with renderName, renderFlexibleRange relies on isNullableVariant, and showNetworkError reports
 * through showSnackbar.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.e1_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.WindowMetricsCalculator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.network.ResourceError
import app.ui.Dismissable
import com.airbnb.lottie.LottieAnimationView
import com.apps.project.R
import com.apps.project.ui.custom.ui.TickerCustomView
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.onboarding.SplashActivity
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout
import T9.g_2
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ha.X_2
import ha.x_2
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Locale
import okio.Buffer
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import kotlinx.coroutines.Job
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m9.v_2
import o9.h
import u9.T_2

/**
 * Both Dismissable callbacks are left empty, so subclasses inherit no-op behaviour; every helper
 * sits in the companion and needs no instance.
 */
abstract class CommonUtils : Dismissable {

    override fun a() {}

    override fun b() {}

    companion object {

        // Cached reflection lookups and the flags telling whether they were fetched
        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldFetched: Boolean = false

        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var cachedClassFetched: Boolean = false

        @JvmField
        var secondCachedField: Field? = null

        @JvmField
        var secondCachedFieldFetched: Boolean = false

        @JvmField
        var thirdCachedField: Field? = null

        @JvmField
        var thirdCachedFieldFetched: Boolean = false

        @JvmField
        var sharedInstance: x9.a_2? = null

        // Checks the first 16 code points of the buffer (at most 64 bytes) for control characters.
        @JvmStatic
        fun isProbablyPlainText(buffer: Buffer): Boolean {
            // A multi-byte UTF-8 sequence cut off by the 64-byte limit makes readUtf8CodePoint
            // throw EOFException, and the catch below then turns the result into false.
            try {
                // The sample goes into a separate Buffer because copyTo leaves the source
                // untouched, so the caller's buffer can still be read in full afterwards.
                val prefix = Buffer()
                val byteCount = buffer.size
                // The copy is capped at 64 bytes: a 10-byte buffer copies 10 and a 500-byte buffer
                // copies 64. Sixteen code points of at most 4 bytes each fit in 64.
                buffer.copyTo(prefix, 0L, if (byteCount <= 64L) byteCount else 64L)
                for (i in 0 until 16) {
                    // Short input simply ends the loop, so an empty buffer is reported as plain
                    // text.
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return are ISO controls but also whitespace, so
                    // they pass. A NUL byte among the first 16 code points makes the result false.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
            }
            return false
        }

        @JvmStatic
        fun isBlankChar(c: Char): Boolean {
            // isSpaceChar adds Unicode space separators such as the no-break space U+00A0, which
            // isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Runs the action in the owner's lifecycle scope after the given delay.
        @JvmStatic
        fun launchDelayed(owner: LifecycleOwner, delayMillis: Long, action: () -> Unit): Job {
            // The job belongs to the owner's lifecycleScope, which runs on the main thread and is
            // cancelled when the owner is destroyed, so action then never runs. The returned Job
            // can cancel it earlier.
            return owner.lifecycleScope.launch {
                delay(delayMillis)
                action()
            }
        }

        // Applies brightness to a base color by increasing each RGB value.
        @JvmStatic
        fun brightenColor(baseHex: Int, brightness: Double): Int {
            // Extract RGB components
            val r = Color.red(baseHex)
            val g = Color.green(baseHex)
            val b = Color.blue(baseHex)

            // Apply brightness to each channel, capped at 255
            val rNew = (r * brightness + r).coerceAtMost(255.0).toInt()
            val gNew = (g * brightness + g).coerceAtMost(255.0).toInt()
            val bNew = (b * brightness + b).coerceAtMost(255.0).toInt()

            // Alpha is carried over unchanged from the base color.
            return Color.argb(Color.alpha(baseHex), rNew, gNew, bNew)
        }

        // Keeps the scopes that are neither null nor the empty scope.
        @JvmStatic
        fun collectNonEmptyScopes(list: ArrayList<*>): SmartList<Any?> {
            val result = SmartList<Any?>()
            for (item in list) {
                // Null elements are skipped, and an element that is not a MemberScope throws
                // ClassCastException. Empty.INSTANCE is compared by identity, so only that
                // singleton is dropped and not other scopes that happen to hold no members.
                val scope = item as MemberScope?
                if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Returns null rather than the input typeface when the API is below 31, the adjustment
            // is undefined (Int.MAX_VALUE) or zero, or no typeface is given, so callers must keep
            // their own typeface in those cases.
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                // The new weight is clamped to 1..1000: weight 400 with adjustment +300 gives 700,
                // and weight 900 with +300 gives 1000. Italic style is kept from the source
                // typeface.
                return Typeface.create(
                    typeface,
                    (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        // Reads a count followed by that many ints.
        @JvmStatic
        @Throws(IOException::class)
        fun readIntArray(stream: InputStream): BuiltInsBinaryVersion {
            // Reads big-endian 4-byte ints: first the count n, then n values. A count of 0 or
            // below yields no values because 1..n is empty, and a stream that ends early throws
            // EOFException. The stream is not closed here.
            val input = DataInputStream(stream)
            val values = (1..input.readInt()).map { input.readInt() }
            return BuiltInsBinaryVersion(*values.toIntArray())
        }

        // Quotes the name with backticks when it is a keyword or has characters other than letters, digits and '_'.
        @JvmStatic
        fun renderName(name: Q9.f_2): String {
            // The keyword check comes first, so a keyword is quoted even though all its characters
            // are letters.
            val text = name.b()
            if (!KeywordStringsGenerated.KEYWORDS.contains(text)) {
                // Every character must be a letter, digit or '_' for the name to stay bare: foo_1
                // stays foo_1, but my-name becomes `my-name`. isLetterOrDigit also accepts
                // non-ASCII letters.
                var i = 0
                while (true) {
                    if (i >= text.length) {
                        return name.b()
                    }
                    val c = text[i]
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        break
                    }
                    i++
                }
            }
            return "`" + name.b() + "`"
        }

        @JvmStatic
        fun renderFqName(segments: List<Q9.f_2>): String {
            val builder = StringBuilder()
            for (name in segments) {
                // A dot goes before every segment except the first, so ["com", "my-lib", "Foo"]
                // renders as com.`my-lib`.Foo. An empty list gives an empty string.
                if (builder.length > 0) {
                    builder.append(".")
                }
                builder.append(renderName(name))
            }
            return builder.toString()
        }

        @JvmStatic
        fun renderFlexibleRange(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            // Both strings must start with their prefixes, or the result is null. For example,
            // lower "a.MutableList<T>" with prefix "a.Mutable", upper "a.List<T>" with prefix
            // "a.", and folded prefix "a.(Mutable)" leave "List<T>" on both sides and return
            // "a.(Mutable)List<T>".
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerRest = lowerRendered.substring(lowerPrefix.length)
                val upperRest = upperRendered.substring(upperPrefix.length)
                val folded = foldedPrefix + lowerRest
                if (lowerRest == upperRest) {
                    return folded
                }
                // When the remainders differ only in nullability, the folded text gets a trailing
                // '!': remainders "String" and "String?" give foldedPrefix + "String!". Any other
                // mismatch falls through to null.
                if (isNullableVariant(lowerRest, upperRest)) {
                    return "$folded!"
                }
            }
            return null
        }

        @JvmStatic
        fun setViewTag(target: View, tag: v0.f_2?) = target.setTag(R.id.ircPressedCell, tag)

        @JvmStatic
        fun setTooltip(view: View, tooltipText: CharSequence?) {
            // From API 26 the platform tooltip handles both setting the text and clearing it for
            // null or empty text, so nothing below runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.tooltipText = tooltipText
                return
            }

            // Below API 26 the static e1_2.p and e1_2.q entries are compared with this exact view
            // by identity, so entries belonging to other views are left alone.
            if (e1_2.p != null && e1_2.p!!.b === view) {
                e1_2.b(null)
            }

            if (TextUtils.isEmpty(tooltipText)) {
                if (e1_2.q != null && e1_2.q!!.b === view) {
                    e1_2.q!!.a()
                }

                // With null or empty text, the view's long-click and hover listeners are removed
                // and long-click is turned off, so any listeners set there for other purposes are
                // lost as well.
                view.setOnLongClickListener(null)
                view.isLongClickable = false
                view.setOnHoverListener(null)
            } else {
                e1_2(view, tooltipText)
            }
        }

        @JvmStatic
        fun showImageDialog(context: Context, imageUrl: String?) {
            // A null or empty URL returns before any dialog is created, so nothing is shown.
            if (imageUrl.isNullOrEmpty()) return
            val dialog = Dialog(context)
            // requestWindowFeature must be called before setContentView, which happens further
            // down.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Hide default title bar
            // Cancelable lets the back press dismiss the dialog as well as the close button.
            dialog.setCancelable(true)

            // Create the root layout (FrameLayout) to handle background color
            val rootLayout = FrameLayout(context).apply {
                setBackgroundColor(Color.parseColor("#80000000")) // Semi-transparent black background
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // This padding, the 100 by 100 close button and its margin are raw pixels, so they
                // look smaller on denser screens.
                setPadding(32, 32, 32, 32) // Padding around the content
            }

            // Create LinearLayout to contain both close button and image
            val linearLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL // Horizontally center the content
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            }

            // Create a custom close button (ImageView) with custom drawable
            val closeButton = ImageView(context).apply {
                setImageResource(R.drawable.ic_cross)
                setColorFilter(Color.WHITE) // Set the color of the icon
                layoutParams = LinearLayout.LayoutParams(
                    100, 100 // Set the size of the close button (width and height)
                ).apply {
                    bottomMargin = 100 // Add space between the close button and the image
                    gravity = Gravity.CENTER_HORIZONTAL // Horizontally center the button
                }

                setOnClickListener {
                    dialog.dismiss() // Dismiss the dialog when close button is clicked
                }
            }

            // Create ImageView to show the image
            val imageView = ImageView(context).apply {
                // Glide loads the image asynchronously into this view. adjustViewBounds with a
                // WRAP_CONTENT height lets the view take the image's aspect ratio once the image
                // arrives.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // Load the image with Glide
            Glide.with(context).load(imageUrl).into(imageView)

            // Add views to the layout
            linearLayout.addView(closeButton) // Add close button (cross icon)
            linearLayout.addView(imageView) // Add the image view

            // Add linearLayout to rootLayout
            rootLayout.addView(linearLayout)

            // Set dialog content view
            dialog.setContentView(rootLayout)

            // Set the dialog window to full screen
            dialog.window?.apply {
                // The transparent window background lets the root's semi-transparent color show
                // through. setLayout is called after setContentView so the window fills the screen
                // instead of wrapping its content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Transparent background
                setLayout(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ) // Full-screen layout
            }

            dialog.show()
        }

        // Builds "<internal class name>.<name>" for a member of the given class.
        @JvmStatic
        fun memberSignature(classDescriptor: ClassDescriptor, name: String): String {
            // A Kotlin class with a Java counterpart uses the Java internal name, so kotlin.String
            // maps to java/lang/String and name "length" gives "java/lang/String.length". Other
            // classes get their internal name computed from the descriptor.
            val fqName = DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)
            val internalName = if (classId != null) {
                JvmClassName.byClassId(classId).internalName
            } else {
                DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
            }
            return "$internalName.$name"
        }

        @JvmStatic
        fun slideOutLayout(layout: ConstraintLayout) {
            // The offset is relative to the layout's own position: with a height of 300 px it ends
            // 600 px below, and fillAfter holds it there. An unmeasured layout has height 0, so
            // nothing moves.
            layout.visibility = View.GONE
            // Set up the animation for sliding out
            val slideOut = TranslateAnimation(0f, 0f, 0f, layout.height.toFloat() * 2) // Moves down by twice the height of the layout
            slideOut.duration = 500
            slideOut.fillAfter = true // Keeps the layout in its final position after the animation ends
            layout.startAnimation(slideOut)
        }

        @JvmStatic
        fun slideOutTicker(tickerCustomView: TickerCustomView) {
            tickerCustomView.visibility = View.GONE
            // Set up the animation for sliding out
            val slideOut = TranslateAnimation(0f, tickerCustomView.width.toFloat() * 2 * -1, 0f, 0f) // Moves left by twice the width of the view
            slideOut.duration = 500
            slideOut.fillAfter = true // Keeps the view in its final position after the animation ends
            tickerCustomView.startAnimation(slideOut)
        }

        @JvmStatic
        fun slideInTicker(tickerCustomView: TickerCustomView) {
            tickerCustomView.visibility = View.VISIBLE
            // Set up the animation for sliding in
            val slideOut = TranslateAnimation(tickerCustomView.width.toFloat() * 2 * -1, 0f, 0f, 0f) // Moves in from twice the width to the left
            slideOut.duration = 500
            slideOut.fillAfter = true // Keeps the view in its final position after the animation ends
            tickerCustomView.startAnimation(slideOut)
        }

        @JvmStatic
        fun slideInLayout(layout: ConstraintLayout) {
            layout.visibility = View.VISIBLE
            // Set up the animation for sliding in
            val slideOut = TranslateAnimation(0f, 0f, layout.height.toFloat() * 2, 0f) // Moves up from twice the height of the layout
            slideOut.duration = 500
            slideOut.fillAfter = true // Keeps the layout in its final position after the animation ends
            layout.startAnimation(slideOut)
        }

        @JvmStatic
        fun startActivityClearTask(activity: Activity, target: Class<*>) {
            val intent = Intent(activity, target).apply {
                // CLEAR_TASK works only together with NEW_TASK. The existing task, including the
                // calling activity, is finished and target becomes its root, so Back does not
                // return to earlier screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun restartToSplash(fragment: Fragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val intent = Intent(fragment.requireActivity(), SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun openMainWithTransition(activity: Activity, imageView: ImageView, sharedElementName: String?) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Only imageView is shared, under sharedElementName. MainActivity needs a view with
            // the same transition name for the shared element to animate.
            val options = android.app.ActivityOptions.makeSceneTransitionAnimation(
                activity, imageView, sharedElementName
            )

            activity.startActivity(intent, options.toBundle())
        }

        // Bits 1, 2 and 4 of defaultsMask mark the arguments left at their defaults.
        @JvmStatic
        fun createTypeAttributes(usage: Int, isRaw: Boolean, parameter: TypeParameterDescriptor?, defaultsMask: Int): F9.a_2 {
            // A set bit replaces its argument: bit 1 forces raw to false and bit 4 drops the
            // parameter. Bit 2 works the other way, since forAnnotationParameter is true only
            // while that bit is clear. Mask 5 with isRaw true and a parameter gives raw false,
            // forAnnotationParameter true and a null visited set.
            val raw = if ((defaultsMask and 1) != 0) false else isRaw
            val forAnnotationParameter = (defaultsMask and 2) == 0
            val typeParameter = if ((defaultsMask and 4) != 0) null else parameter
            // A kept parameter becomes a one-element visited set; without one, visited is null
            // rather than empty.
            val visited = if (typeParameter != null) setOf(typeParameter) else null
            return F9.a_2(usage, forAnnotationParameter, raw, visited, 34)
        }

        // Java class of an inline class type, or null when the type is not suitable.
        @JvmStatic
        fun inlineClassOf(type: x_2): Class<*>? {
            val klass = javaClassOf(type.p0().f()) ?: return null
            if (X_2.e(type)) {
                val underlying = g_2.f(type)
                if (underlying == null || X_2.e(underlying) || h.E(underlying)) {
                    return null
                }
            }
            return klass
        }

        @JvmStatic
        fun javaClassOf(descriptor: r9.j_2?): Class<*>? {
            // Only an r9.e_2 that passes g_2.b gets a class, and every other input, including
            // null, returns null. A qualifying descriptor whose Java class is missing throws
            // instead, so null always means the descriptor was not a candidate.
            if (descriptor is r9.e_2 && g_2.b(descriptor)) {
                return descriptor.toJavaClass()
                    ?: throw KotlinReflectionInternalError(
                        "Class object for the class " + descriptor.name +
                            " cannot be found (classId=" + X9.e_2.f(descriptor) + ")"
                    )
            }
            return null
        }

        @JvmStatic
        fun isNullableVariant(lower: String, upper: String): Boolean {
            // There are three ways to match. Removing every '?' from upper gives lower
            // ("List<String>" vs "List<String?>?"), or upper is lower plus a trailing '?' ("Int"
            // vs "Int?"), or upper is lower wrapped in parentheses plus '?' ("() -> Unit" vs "(()
            // -> Unit)?").
            return lower == upper.replace("?", "") ||
                upper.endsWith("?") && lower + "?" == upper ||
                "($lower)?" == upper
        }

        // Number of bytes of the value as a varint.
        @JvmStatic
        fun varintSize(value: Int): Int {
            // Each varint byte carries 7 bits, so the limits are 2^7, 2^14, 2^21 and 2^28: 127
            // takes 1 byte, 128 takes 2 and 300 takes 2.
            if ((value and 0x7f.inv()) == 0) {
                return 1
            }
            if ((value and 0x3fff.inv()) == 0) {
                return 2
            }
            if ((value and 0x1fffff.inv()) == 0) {
                return 3
            }
            // This tests the top 4 bits. Any negative Int has the sign bit set, so -1 gives 5.
            if ((value and 0xf0000000.toInt()) == 0) {
                return 4
            }
            return 5
        }

        // Number of bytes of the value as a 64-bit varint.
        @JvmStatic
        fun varintSize64(value: Long): Int {
            // The 7-bit steps continue up to 63 bits: 2^56 needs 9 bytes, and any negative Long
            // has bit 63 set and needs 10, so -1L gives 10.
            if ((value and 0x7fL.inv()) == 0L) {
                return 1
            }
            if ((value and 0x3fffL.inv()) == 0L) {
                return 2
            }
            if ((value and 0x1fffffL.inv()) == 0L) {
                return 3
            }
            if ((value and 0xfffffffL.inv()) == 0L) {
                return 4
            }
            if ((value and 0x7ffffffffL.inv()) == 0L) {
                return 5
            }
            if ((value and 0x3ffffffffffL.inv()) == 0L) {
                return 6
            }
            if ((value and 0x1ffffffffffffL.inv()) == 0L) {
                return 7
            }
            if ((value and 0xffffffffffffffL.inv()) == 0L) {
                return 8
            }
            if ((value and Long.MIN_VALUE) == 0L) {
                return 9
            }
            return 10
        }

        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view takes no layout space. setVisibleOrGone
            // and showView forward here unchanged.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun showView(view: View, visible: Boolean) = setVisible(view, visible)

        // A short buzz, e.g. on an error.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun vibrate(context: Context) {
            // getSystemService returns null when the device has no such service, and then the
            // function does nothing. Either branch needs the VIBRATE permission.
            val vibrator = context.getSystemService(Vibrator::class.java) ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the buzz is a 200 ms one-shot effect at default amplitude; older
                // devices use the deprecated millisecond overload with the same length.
                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(200L)
            }
        }

        // Runs the migrations, then every collected clean-up; the first failure is rethrown with later ones suppressed.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runDataMigrations(migrations: List<*>, initializer: Z.i_2) {
            // cleanUps starts empty, goes to initializer.a together with the migrations, and is
            // read only after that call returns. Its entries then run in insertion order. If
            // initializer.a throws, no clean-up runs.
            val cleanUps = ArrayList<Any?>()
            initializer.a(K7.b_2(migrations, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                // The cast is inside the try, so an element that is not a suspend lambda fails
                // with ClassCastException and is recorded like any other failure. Catching
                // Throwable also collects cancellation, and the remaining clean-ups still run.
                try {
                    (cleanUp as suspend () -> Unit).invoke()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2..36, the radix range Character.digit supports; 1 or 37 throws, for example
            // with "radix 37 was not in valid range 2..36".
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
        }

        @JvmStatic
        fun unboxInlineValue(value: Any?, descriptor: r9.c_2): Any? {
            // An r9.J_2 that passes g_2.d returns the value as is. Otherwise, a missing receiver
            // type or a receiver type that inlineClassOf rejects also leaves the value as is. Only
            // a receiver of a qualifying class gets its unbox-impl method invoked reflectively on
            // value.
            if (descriptor is r9.J_2 && g_2.d(descriptor)) {
                return value
            }
            val type = receiverTypeOf(descriptor) ?: return value
            val klass = inlineClassOf(type) ?: return value
            return getUnboxMethod(klass, descriptor).invoke(value)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> mergeCollections(collection: Collection<T>?, items: Collection<T>): Collection<T>? {
            // Empty items return the original collection untouched, even when it is null. A null
            // collection returns items itself rather than a copy.
            if (items.isEmpty()) {
                return collection
            }
            if (collection == null) {
                return items
            }
            // A LinkedHashSet is grown in place and returned. Any other collection is copied into
            // a new LinkedHashSet, which drops duplicates and keeps first-seen order: [a, b, a]
            // plus [c, b] gives {a, b, c}.
            if (collection is LinkedHashSet<*>) {
                (collection as LinkedHashSet<T>).addAll(items)
                return collection
            }
            val merged = LinkedHashSet<T>(collection)
            merged.addAll(items)
            return merged
        }

        @JvmStatic
        fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
            // A negative length throws IllegalArgumentException. Otherwise the copy is padded with
            // zeros or cut off: [1, 2, 3] to length 5 gives [1, 2, 3, 0, 0], and to length 2 gives
            // [1, 2].
            if (newLength < 0) {
                throw IllegalArgumentException()
            } else {
                val length = original.size
                if (length < 0) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val copy = FloatArray(newLength)
                System.arraycopy(original, 0, copy, 0, Math.min(newLength, length))
                return copy
            }
        }

        @JvmStatic
        fun toRequestBody(text: String, contentType: MediaType?): RequestBody {
            // Text is UTF-8 unless the media type names a charset. "text/plain" becomes
            // "text/plain; charset=utf-8", while a type with charset=ISO-8859-1 keeps its header
            // and encodes the text in that charset. A null media type stays null and the text is
            // UTF-8.
            var charset: Charset = Charsets.UTF_8
            var mediaType = contentType
            if (mediaType != null) {
                val resolved = mediaType.charset(null)
                if (resolved == null) {
                    mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
                } else {
                    charset = resolved
                }
            }
            val bytes = text.toByteArray(charset)
            val length = bytes.size
            Wa.b_2.c(bytes.size, 0, length)
            // The whole array is sent, from offset 0 for its full length.
            return bytes.toRequestBody(mediaType, 0, length)
        }

        // Wraps the caller when parameters, return type or receiver involve inline classes.
        @JvmStatic
        fun wrapInlineClassCaller(caller: m9.e_2, descriptor: r9.c_2, isDefault: Boolean): m9.e_2 {
            // The caller comes back unchanged only when g_2.a fails for the descriptor, no
            // parameter type passes g_2.c, the return type is absent or fails g_2.c, and either
            // the caller is an m9.d_2 or the receiver type is absent or fails g_2.c. In every
            // other case it is wrapped in v_2 with isDefault.
            if (!g_2.a(descriptor)) {
                val parameters = descriptor.M()
                val hasInlineParameter = parameters.any { g_2.c((it as T_2).type) }
                if (!hasInlineParameter) {
                    val returnType = descriptor.returnType
                    if ((returnType == null || !g_2.c(returnType)) &&
                        (caller is m9.d_2 || receiverTypeOf(descriptor).let { it == null || !g_2.c(it) })
                    ) {
                        return caller
                    }
                }
            }
            return v_2(caller, descriptor, isDefault)
        }

        @JvmStatic
        fun parsePathData(pathData: String): Array<J.e_2> {
            val list: ArrayList<J.e_2> = ArrayList()

            // start marks the current command letter and end scans for the next one. end begins at
            // 1 so the letter at index 0 does not end its own command.
            var start = 0
            var end = 1

            while (end < pathData.length) {
                // Move to the next command letter; 'e' and 'E' belong to exponents
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 90) * (c - 65) <= 0 holds exactly for 'A'..'Z', and the second product
                    // holds for 'a'..'z', so the scan stops at any ASCII letter except e and E.
                    if (((c.code - 90) * (c.code - 65) <= 0 || (c.code - 122) * (c.code - 97) <= 0) &&
                        c != 'e' && c != 'E'
                    ) {
                        break
                    }
                    ++end
                }
                // The trim drops spaces and every control character, meaning anything up to ' '.
                val s = pathData.substring(start, end).trim { it <= ' ' }

                if (!s.isEmpty()) {
                    // z and Z take no numbers, so they get an empty array without parsing.
                    val params = if (s[0] != 'z' && s[0] != 'Z') {
                        try {
                            // s.length is an upper bound on how many numbers the command can hold,
                            // because each number uses at least one character; copyOfFloats later
                            // trims the array to count.
                            val results = FloatArray(s.length)
                            val totalLength = s.length
                            var count = 0
                            // Parsing starts at 1 to skip the command letter.
                            var startPosition = 1

                            // Trace for "M10-20.5.5": the '-' ends "10" and begins "-20.5", then
                            // the second '.' ends that number and begins ".5", giving [10, -20.5,
                            // 0.5].
                            while (startPosition < totalLength) {
                                var isPrevExponential = false
                                var seenDot = false
                                var isEndOfNumber = false
                                var endWithNegOrDot = false

                                var currentIndex = startPosition
                                while (currentIndex < s.length) {
                                    when (s[currentIndex]) {
                                        ' ', ',' -> {
                                            isPrevExponential = false
                                            isEndOfNumber = true
                                        }
                                        'E', 'e' -> isPrevExponential = true
                                        '-' -> {
                                            // A minus sign that does not follow an exponent starts a new number
                                            if (currentIndex != startPosition && !isPrevExponential) {
                                                isEndOfNumber = true
                                                endWithNegOrDot = true
                                            }
                                            isPrevExponential = false
                                        }
                                        '.' -> {
                                            // A second dot starts a new number
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                isEndOfNumber = true
                                                endWithNegOrDot = true
                                            }
                                            isPrevExponential = false
                                        }
                                        else -> isPrevExponential = false
                                    }

                                    if (isEndOfNumber) {
                                        break
                                    }

                                    ++currentIndex
                                }

                                // Empty slices, such as the space after the comma in "L10, 20",
                                // add nothing, so "L10, 20" gives [10, 20].
                                if (startPosition < currentIndex) {
                                    results[count] = s.substring(startPosition, currentIndex).toFloat()
                                    ++count
                                }

                                // After a '-' or a second '.', startPosition stays on that
                                // character so it begins the next number; after a separator it
                                // moves one past it.
                                startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
                            }
                            copyOfFloats(results, count)
                        } catch (e: NumberFormatException) {
                            // A slice that toFloat cannot read, such as "1e" or a lone "-", is
                            // rethrown as a RuntimeException that quotes the whole command.
                            throw RuntimeException("error in parsing \"$s\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    list.add(J.e_2(s[0], params))
                }

                // The next command starts at the letter just found, and end moves one past it so
                // the next scan does not stop on that same letter.
                start = end
                ++end
            }

            // A letter at the very last index, such as a closing z in "M0 0z", ends the outer loop
            // before it can be cut, so it is added here with no numbers. When the last command has
            // numbers, start equals the length and nothing is added. An empty string gives an
            // empty array.
            if (end - start == 1 && start < pathData.length) {
                list.add(J.e_2(pathData[start], FloatArray(0)))
            }

            return list.toTypedArray()
        }

        @JvmStatic
        fun createPathFromData(pathData: String): Path {
            val path = Path()
            val nodes = parsePathData(pathData)
            try {
                // Parse errors from parsePathData pass through unwrapped. Only failures raised by
                // J.e_2.b while filling the Path are wrapped together with the whole path string.
                J.e_2.b(nodes, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }

            return path
        }

        /**
         * Shows a styled SnackBar with optional animation.
         *
         * @param view The view used to find a parent layout
         * @param message The message to be displayed
         * @param showLoser If true, uses the loser colour and plays the loser animation
         */
        @JvmStatic
        fun showSnackbar(view: View, message: String, showLoser: Boolean) {

            // Walks up from view. A CoordinatorLayout is taken at once; otherwise every
            // FrameLayout met replaces the previous one until the window's android.R.id.content
            // frame stops the walk. So without a CoordinatorLayout the outermost FrameLayout
            // reached is used.
            var parent: ViewGroup? = null
            var curr: View? = view
            while (curr != null) {
                when (curr) {
                    is CoordinatorLayout -> {
                        parent = curr
                        break
                    }
                    is FrameLayout -> {
                        parent = curr
                        if (curr.id == android.R.id.content) break
                    }
                }
                curr = curr.parent as? View
            }
            // A view inside neither kind of layout cannot host the snackbar, so the function
            // throws instead of showing nothing.
            if (parent == null) throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val ta = context.obtainStyledAttributes(H6.i_2.A)

            val layoutId = ta.getResourceId(0, -1)
            val textViewId = ta.getResourceId(1, -1)
            ta.recycle()

            val content = if (layoutId != -1 && textViewId != -1) {
                inflater.inflate(R.layout.layout_snackbar_include, parent, false) as SnackbarContentLayout
            } else {
                inflater.inflate(R.layout.layout_snackbar_include, parent, false) as SnackbarContentLayout
            }

            val snackbar = H6.i_2(context, parent, content, content)
            val snackLayout = snackbar.i

            val bigContent = snackLayout.getChildAt(0) as SnackbarContentLayout
            // The stock message view is blanked so the text appears only once, in the custom card
            // added below.
            bigContent.messageView.text = ""

            val animatedContent = View.inflate(view.context, R.layout.layout_animated_snackbar, null)
            // The stock background and side padding are cleared so the inflated card's own color
            // and shape show.
            snackLayout.setBackgroundColor(Color.TRANSPARENT)
            val defaultSidePadding = 0
            snackLayout.setPadding(defaultSidePadding, 0, defaultSidePadding, 0)

            val cardView = animatedContent.findViewById<CardView>(R.id.cardSnackbar)
            cardView.setCardBackgroundColor(
                if (showLoser) view.context.getColor(R.color.snackbar_loser)
                else view.context.getColor(R.color.white)
            )
            val messageTextView = animatedContent.findViewById<TextView>(R.id.tvSnackbar)
            messageTextView.text = message

            // The card is inserted at index 0 of the snackbar layout, ahead of the stock content,
            // which stays in place with an empty message.
            snackLayout.addView(animatedContent, 0)

            val animation = animatedContent.findViewById<LottieAnimationView>(R.id.snackbarAnim)
            // Without showLoser the card is white and no animation is set or started here.
            if (showLoser) {
                animation.setAnimation(R.raw.snack_bar_animation_loser)
                animation.playAnimation()
            }

            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

            snackbar.show()
        }

        @JvmStatic
        fun copyPathNodes(source: Array<J.e_2>): Array<J.e_2> {
            return Array(source.size) { J.e_2(source[it]) }
        }

        @JvmStatic
        fun setEnabledWithAlpha(view: View, enabled: Boolean) {
            view.isEnabled = enabled
            // Disabling dims only this view; isEnabled does not pass to its children.
            view.alpha = if (enabled) 1.0f else 0.5f // full opacity or 50%
        }

        @JvmStatic
        fun encodeNullable(encoder: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
            // When serializer.descriptor.isNullable holds, the value, null included, goes straight to the
            // serializer. Otherwise null is written with encoder.encodeNull() and never reaches the
            // serializer.
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
                return
            }
            encoder.encodeSerializableValue(serializer, value)
        }

        @JvmStatic
        fun charsEqual(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Two comparisons are needed because some characters match only one way. 'ı' and 'i'
            // both uppercase to 'I'. 'ϴ' (U+03F4) keeps its own uppercase form, unlike 'θ', yet
            // both lowercase to 'θ', which the second comparison catches.
            val upper = Character.toUpperCase(c)
            val upperOther = Character.toUpperCase(other)
            return upper == upperOther || Character.toLowerCase(upper) == Character.toLowerCase(upperOther)
        }

        @JvmStatic
        fun getWindowBounds(activity: FragmentActivity): Rect {
            // Returns the pixel bounds of the activity's current window, which in multi-window
            // mode can be smaller than the display.
            return WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        }

        // Extension receiver type, else the dispatch receiver type (or the containing class type).
        @JvmStatic
        fun receiverTypeOf(descriptor: r9.c_2): x_2? {
            val extensionReceiver = descriptor.X()
            val dispatchReceiver = descriptor.S()
            // The extension receiver wins even when a dispatch receiver also exists.
            if (extensionReceiver != null) {
                return (extensionReceiver as u9.v_2).type
            }
            if (dispatchReceiver != null) {
                // For an r9.i_2 the dispatch receiver's own type is used. Other descriptors take
                // j() of a containing r9.e_2, and a container of any other kind gives null.
                if (descriptor is r9.i_2) {
                    return (dispatchReceiver as u9.v_2).type
                }
                val container = descriptor.f_4()
                val classDescriptor = if (container is r9.e_2) container else null
                if (classDescriptor != null) {
                    return classDescriptor.j()
                }
            }
            return null
        }

        @JvmStatic
        fun getCallerMethodInfo(): String = "." + Throwable().stackTrace[1].run {
            "($fileName:$lineNumber) $methodName()"
        }

        @JvmStatic
        fun getCallerFileInfo(): String = "." + Throwable().stackTrace[1].run {
            "($fileName:$lineNumber)"
        }

        @JvmStatic
        fun getResourceNameOrUnknown(context: Context, resId: Int): String {
            return try {
                // -1 (View.NO_ID) gives "UNKNOWN" without a lookup. An id the resources cannot
                // resolve gives "?" followed by the number.
                if (resId != -1) context.resources.getResourceEntryName(resId) else "UNKNOWN"
            } catch (e: Exception) {
                "?$resId"
            }
        }

        @JvmStatic
        fun getViewResourceName(view: View): String {
            return try {
                // A view with no id or a generated id makes the lookup throw, and the result is
                // then "UNKNOWN".
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        @JvmStatic
        fun getUnboxMethod(inlineClass: Class<*>, descriptor: r9.c_2): Method {
            try {
                // getDeclaredMethod finds only a no-argument "unbox-impl" declared on the class
                // itself, not an inherited one. If it is missing, the error names both the class
                // and the descriptor.
                return inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw KotlinReflectionInternalError(
                    "No unbox method found in inline class: $inlineClass (calling $descriptor)"
                )
            }
        }

        @JvmStatic
        fun getSimCountry(context: Context): String {
            return try {
                // Tries the SIM's country first, then, on non-CDMA phones, the current network's
                // country, and otherwise returns "IN". Locale.ROOT keeps upper-casing independent
                // of the device language. A device without telephony makes the cast fail on null,
                // and the catch also returns "IN".
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry = tm.simCountryIso // SIM inserted
                if (!simCountry.isNullOrEmpty()) {
                    return simCountry.uppercase(Locale.ROOT) // Always upper case
                }

                if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val networkCountry = tm.networkCountryIso
                    if (networkCountry != null) {
                        return networkCountry.uppercase(Locale.ROOT)
                    }
                }

                // fallback
                "IN"
            } catch (e: Exception) {
                e.printStackTrace()
                "IN"
            }
        }

        @JvmStatic
        fun showNetworkError(fragment: Fragment, error: ResourceError) {
            // Network errors are checked before the code. Codes 500 and 404 show a fixed retry
            // message, and any other code shows error.message, or the same retry text when it is
            // null. Every branch uses the plain, non-loser snackbar, and requireView throws when
            // the fragment has no view.
            val errorCode = error.code
            when {
                error.isNetworkError -> {
                    showSnackbar(fragment.requireView(), "Please check your internet connection!", false)
                }

                else ->
                    if (errorCode == 500 || errorCode == 404) {
                        // Server down or page not found case
                        showSnackbar(
                            fragment.requireView(),
                            "Please try again after some time.",
                            false
                        )
                    } else {
                        val errorBody = error.message ?: "Please try again after some time."
                        showSnackbar(fragment.requireView(), errorBody, false)
                    }
            }
        }
    }
}
