/*
 * Formats a date string in the site's time zone through TimeConverter.
 */
package dates

import app.config.AppConfig
import app.time.TimeConverter

fun convertDate(value: String?, format: String) = TimeConverter.convert(value, AppConfig.siteTimeZone, format)
