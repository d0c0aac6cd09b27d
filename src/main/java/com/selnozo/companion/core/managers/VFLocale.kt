/*
 * Keeps the app's chosen locale as a language tag in shared preferences and turns it into
 * localized Contexts. One VFLocale instance, created on first request through the companion,
 * serves every caller, and the many aliases all lead to getOrCreate, getDeviceLocale or
 * getLanguageCode. changeLocale saves the tag, tells listeners, then builds a Context listing that
 * locale first. localize rebuilds such a Context from the saved tag, and resolveDeviceLocaleTag
 * seeds the tag from the system locale when none is saved.
 */
package com.selnozo.companion.core.managers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import com.selnozo.companion.core.extensions.toLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.core.utils.localehelper.currentLocale
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Private, so instances come only from getOrCreate in the companion.
 */
class VFLocale private constructor() {
    interface OnLanguageChangeListener {
        fun onLanguageChanged(newLocale: Locale)
    }

    data class LanguageCodes(val primaryCode: String, val fallbackCode: String)

    companion object {
        lateinit var shared: VFLocale
            private set

        /**
         * Creates the instance on the first call and stores it in shared; later calls return that
         * same object.
         */
        fun getOrCreate(): VFLocale {
            return if (::shared.isInitialized) {
                shared
            } else {
                VFLocale().also { shared = it }
            }
        }

        fun init(): VFLocale = getOrCreate()

        fun getInstance(): VFLocale = getOrCreate()

        fun getSharedInstance(): VFLocale = getOrCreate()

        val instance: VFLocale
            @JvmName("instanceValue") get() = getOrCreate()

        val sharedInstance: VFLocale
            @JvmName("sharedInstanceValue") get() = getOrCreate()

        /** The language the app shows now, and the one it falls back to. */
        val current: LanguageCodes
            get() = LanguageCodes(getOrCreate().getLanguageCode(), Locales.fallbackLocale().language)
    }

    /**
     * Every read and write of the saved locale uses the key device_locale_setting_of_device in
     * this store.
     */
    private val preferences = CAppShared.prefs

    /**
     * A set, so registering the same listener twice still gives one callback per change.
     */
    private val listeners = mutableSetOf<OnLanguageChangeListener>()

    /**
     * Persists the tag before calling listeners, so a listener that reads getDeviceLocale already
     * sees the new locale.
     */
    private fun notifyLanguageChanged(serverLocale: Locale) {
        // Save locale on preference storage
        preferences.put("device_locale_setting_of_device", serverLocale.toLanguageTag())

        // Notify to all listeners about language change
        for (listener in listeners) {
            listener.onLanguageChanged(serverLocale)
        }
    }

    private fun applyLocales(config: Configuration, current: Locale) {
        // The insertion-ordered set keeps the chosen locale first and drops repeats. For example,
        // current fr with system list [en-US, fr] gives [fr, en-US].
        val defaultLocales = mutableSetOf<Locale>()
        defaultLocales.add(current)

        // Collect set of important Locales
        val list = LocaleList.getDefault()
        for (i in 0 until list.size()) {
            defaultLocales.add(list.get(i))
        }

        // Apply fallback locale to current Configuration
        config.setLocales(LocaleList(*defaultLocales.toTypedArray()))
    }

    private fun createLocalizedContext(context: Context, locale: Locale): Context {
        val currentLanguage = context.currentLocale().language
        val serverLanguage = locale.language

        // Only the language is compared, so en-GB on a context already in en-US returns that
        // context unchanged.
        if (currentLanguage.equals(serverLanguage, ignoreCase = true)) {
            return context
        }

        // Changes the process-wide default, so Locale.getDefault() elsewhere follows the choice
        // too.
        Locale.setDefault(locale)

        // Create new configuration with fallback
        val config = Configuration(context.resources.configuration)
        // Copying the existing configuration keeps its other settings and replaces only the locale
        // list.
        applyLocales(config, locale)

        // Apply configuration to a new context
        return context.createConfigurationContext(config)
    }

    fun addListener(listener: OnLanguageChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnLanguageChangeListener) {
        listeners.remove(listener)
    }

    /** The language code of each later change, while the flow is collected. */
    fun observeLanguage(): Flow<String> = callbackFlow {
        val listener = object : OnLanguageChangeListener {
            override fun onLanguageChanged(newLocale: Locale) {
                // trySend is used because this callback cannot suspend.
                trySend(newLocale.language)
            }
        }
        addListener(listener)
        // Unregisters the listener once collection stops, so the listeners set no longer holds it.
        awaitClose { removeListener(listener) }
    }

    fun localize(c: Context): Context {
        val locale = getDeviceLocale()
        return createLocalizedContext(c, locale)
    }

    /**
     * Saves and broadcasts before building the context, so listeners are told even when c comes
     * back unchanged because its language already matches.
     */
    fun changeLocale(c: Context, locale: Locale): Context {
        notifyLanguageChanged(locale)
        return createLocalizedContext(c, locale)
    }

    fun getDeviceLocale(): Locale {
        val locale = preferences.getOptString("device_locale_setting_of_device")
        return locale.toLocale()
    }

    fun getLanguageCode(): String {
        return getDeviceLocale().language
    }

    val languageCode: String
        @JvmName("languageCodeValue") get() = getLanguageCode()

    val deviceLocale: Locale
        @JvmName("deviceLocaleValue") get() = getDeviceLocale()

    val formattedLanguageTag: String
        @JvmName("formattedLanguageTagValue") get() = getFormattedLanguageTag()

    fun getLanguage(): String = getLanguageCode()

    fun getCurrentLocale(): Locale = getDeviceLocale()

    fun addOnLanguageChangeListener(listener: OnLanguageChangeListener) = addListener(listener)

    fun removeOnLanguageChangeListener(listener: OnLanguageChangeListener) = removeListener(listener)

    fun getFormattedLanguageTag(): String {
        val locale = getDeviceLocale().toLanguageTag()
        // Example: a saved tag pt-BR becomes pt_BR when underscores are asked for, and stays pt-BR
        // otherwise.
        if (CAppShared.buildConfig.usesUnderscoreLocaleTag()) {
            return locale.replace("-", "_")
        }
        return locale.replace("_", "-")
    }

    fun resolveDeviceLocaleTag(supportedLocale: List<Pair<*, Locale>>): String {
        // Return already saved locale
        val saved = preferences.getOptString("device_locale_setting_of_device")
        // A tag saved earlier by changeLocale or a previous call wins over the system locale.
        if (saved != null) {
            return saved
        }

        // Match the system locale against the supported locales
        val deviceLocale = Resources.getSystem().configuration.locales[0]
        // Matches on language only. System es-MX against [(a, es-ES), (b, en)] picks es-ES, and
        // the first element of each pair is never read.
        val match = supportedLocale.firstOrNull { (_, locale) ->
            locale.language == deviceLocale.language
        }

        // Use matched locale or default fallback
        val matchedLocale = match?.second ?: Locales.fallbackLocale()

        val tag = matchedLocale.toLanguageTag()
        // Saving the tag makes the next call return it at the saved check.
        preferences.put("device_locale_setting_of_device", tag)
        return tag
    }
}
