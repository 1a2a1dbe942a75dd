/*
 * Theme and app settings from the server: colors and news as strings, the register flag, app
 * versions and social links.
 */
package com.apps.project.data.responses

data class ThemeResponse(val data: Data = Data()) {
    /**
     * Every field has a default, so NetworkModule's ThemeResponse() fallback, used before any
     * theme is saved, gives empty strings and isRegister false.
     */
    data class Data(
        val bg_primary: String = "",
        val bg_secondary: String = "",
        val text_primary: String = "",
        val text_secondary: String = "",
        val news: String = "",
        val isRegister: Boolean = false,
        val apk_version: String = "",
        val auth_apk_url: String = "",
        val auth_app_version: String = "",
        val whatsappLink: String = "",
        val twitterLink: String = "",
        val instagramLink: String = "",
        val facebookLink: String = "",
        val youtubeLink: String = "",
        val telegramLink: String = "",
    )
}
