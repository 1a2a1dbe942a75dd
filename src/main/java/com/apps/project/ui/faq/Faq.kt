/*
 * Opens the support chat link saved in the theme.
 */
package com.apps.project.ui.faq

import android.content.Context
import app.ui.openUrl
import com.apps.project.ui.base.savedTheme
import preferences.AppPreferences

/** Help: the site's support chat, the saved theme's WhatsApp link. */
object Faq {
    /**
     * When there is no saved theme or no link, the chain gives null, and orEmpty turns it into an
     * empty string before openUrl.
     */
    fun start(context: Context) =
        context.openUrl(savedTheme(AppPreferences(context.applicationContext))?.data?.whatsappLink.orEmpty())
}
