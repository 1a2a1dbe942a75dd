/*
 * Re-writes a date string from one pattern to another using the device's default locale.
 */
package app.utils

import java.text.ParseException
import java.text.SimpleDateFormat

object DateUtils {
    /** value re-written from pattern [from] to pattern [to]; null when it does not read as [from]. */
    fun convertFormat(value: String, from: String, to: String): String? = try {
        // Month names and digits follow the device setting, so output can differ between devices.
        SimpleDateFormat(from).parse(value)?.let { SimpleDateFormat(to).format(it) }
    } catch (e: ParseException) {
        null
    }
}
