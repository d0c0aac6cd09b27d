/*
 * Serves the accessory web screen's URLs, client ID and login token from remote settings and
 * stored preferences. The accessory settings are read once at construction, and each getter reads
 * them again while they are still null. The home and payment result URLs are localized with a code
 * derived from the given context. The login URL uses the app's global language tag instead.
 */
package com.selnozo.companion.shopping.accessories.vehicleaccessories

import android.content.Context
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.withLocale
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.localehelper.resolveLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.AccessoryConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleAccessoriesViewModel @Inject constructor(
    private val prefs: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    private var accessoryConfig: AccessoryConfig? = null

    init { loadConfig() }

    private fun loadConfig() {
        accessoryConfig = remoteConfigManager.getGeneralConfig().accessoryConfig
    }

    private fun resolveLocaleCode(context: Context): String {
        // Only a Vietnamese language gives "vn_vi". Any other language, such as "en" or "fr",
        // gives "vn_en".
        return if (context.resolveLocale().language.lowercase() == "vi") "vn_vi" else "vn_en"
    }

    /**
     * Returns an empty string when no token is stored.
     */
    fun getToken(): String = prefs.getStringSafely("token", "") ?: ""

    fun getEnvironmentUrl(): String? {
        // Retries the read in case the settings were absent when the view model was built.
        if (accessoryConfig == null) loadConfig()
        // Null when the settings or their login URL are missing. The fragment treats that as a
        // reason to close the screen.
        return accessoryConfig?.loginUrl?.withLocale(VFLocale.sharedInstance.formattedLanguageTag)
    }

    fun getIframeUrl(context: Context): String? {
        if (accessoryConfig == null) loadConfig()
        return accessoryConfig?.resultPaymentPageUrl?.withLocale(resolveLocaleCode(context))
    }

    fun getRootUrl(context: Context): String? {
        if (accessoryConfig == null) loadConfig()
        return accessoryConfig?.homepageUrl?.withLocale(resolveLocaleCode(context))
    }

    fun getIframeClient(): String? {
        if (accessoryConfig == null) loadConfig()
        return accessoryConfig?.iframeClient
    }
}
