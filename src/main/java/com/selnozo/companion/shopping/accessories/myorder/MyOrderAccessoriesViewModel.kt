/*
 * Supplies the my-orders screen with URLs, an iframe client id and an access token, taken from the
 * remote accessory config and shared preferences. The config is read once at construction. Each
 * getter reads it again while it is still null, so a config missing at init can still be picked up
 * later. The base URL gets a locale tag chosen from the context's language, while the login URL
 * uses the shared formatted language tag.
 */
package com.selnozo.companion.shopping.accessories.myorder

import android.content.Context
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.appendLocaleTag
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.AccessoryConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyOrderAccessoriesViewModel @Inject constructor(
    private val prefs: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    /**
     * Cached accessory section of the general remote config. It is null until the remote config
     * provides one.
     */
    private var accessoryConfig: AccessoryConfig? = null

    init {
        fetchConfig()
    }

    private fun fetchConfig() {
        accessoryConfig = remoteConfigManager.getGeneralConfig().accessoryConfig
    }

    /**
     * Only Vietnamese maps to "vn_vi", whatever its case. Every other language, for example "en"
     * or "fr", gets "vn_en".
     */
    private fun resolveLocaleSuffix(context: Context) =
        if (context.currentLocale().language.lowercase() == "vi") "vn_vi" else "vn_en"

    /**
     * Returns an empty string, never null, when the "token" key is absent or its stored value is
     * null.
     */
    fun getAccessToken() = prefs.getString("token", "") ?: ""

    /**
     * Null when the config or its loginUrl is missing. The fragment then skips loading.
     */
    fun getOrderPageUrl(): String? {
        if (accessoryConfig == null) fetchConfig()
        return accessoryConfig?.loginUrl?.appendLocaleTag(
            VFLocale.sharedInstance.formattedLanguageTag
        )
    }

    /**
     * Null when the config or its historyUrl is missing. The fragment then navigates up.
     */
    fun getBaseUrl(context: Context): String? {
        if (accessoryConfig == null) fetchConfig()
        return accessoryConfig?.historyUrl?.appendLocaleTag(resolveLocaleSuffix(context))
    }

    fun getIframeClientId(): String? {
        if (accessoryConfig == null) fetchConfig()
        return accessoryConfig?.iframeClient
    }
}
