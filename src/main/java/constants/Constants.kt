/*
 * Holds the site's time pattern. hh is a 12-hour clock and aa the AM/PM marker, so parse it with a
 * locale whose markers match the site's.
 */
package constants

object Constants {
    /** How the site writes a time, e.g. 03/21/2025 02:05:00 PM. */
    const val TIME_FORMAT = "MM/dd/yyyy hh:mm:ss aa"
}
