/*
 * Converts site times for display, with new formatters on every call. Example: an unreadable "abc"
 * returns "abc", and null returns an empty string.
 */
package app.time

import constants.Constants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeConverter {
    /** A site time (Constants.TIME_FORMAT, English, in zone [from]) as this device's time in [format] and locale; unreadable input comes back as it is. */
    fun convert(stime: String?, from: TimeZone, format: String = Constants.TIME_FORMAT): String {
        val parser = SimpleDateFormat(Constants.TIME_FORMAT, Locale.ENGLISH).apply { timeZone = from }
        val date = try {
            parser.parse(stime.orEmpty())
        } catch (e: ParseException) {
            null
        } ?: return stime.orEmpty()
        // The output formatter uses the device's default zone and locale.
        return SimpleDateFormat(format).format(date)
    }
}
