/*
 * One shared zone, so every parse of site times uses the same setting.
 */
package app.config

import java.util.TimeZone

object AppConfig {
    /** The zone of the times that the site sends. */
    val siteTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
}
