package com.selnozo.companion.core.utils.localehelper

import android.content.Context
import android.content.res.Configuration
import android.webkit.WebView
import java.util.Locale

/**
 * The first WebView a process creates resets the resources' locale to the system one; creating
 * it up front and applying the app locale again keeps the chosen language.
 */
class WebViewLocaleHelper {
    fun setup(context: Context) {
        val locale = context.getLocale()
        runCatching { WebView(context).destroy() }
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
