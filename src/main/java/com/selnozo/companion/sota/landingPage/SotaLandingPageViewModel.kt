/*
 * Supplies the landing page's inputs: the remote-config URL with a locale code passed to
 * appendPath, and the saved token.
 */
package com.selnozo.companion.sota.landingPage

import android.content.Context
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.appendPath
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SotaLandingPageViewModel @Inject constructor(
    private var prefs: AppSharedPreference,
    private var remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    private fun getLocaleCode(context: Context): String {
        val locale = context.getCurrentLocale()
        // Only a Vietnamese language yields vn_vi, and the check ignores case. A locale of VI or
        // vi gives vn_vi, while en, fr or any other language gives vn_en.
        return if (locale.language.lowercase() == "vi") "vn_vi" else "vn_en"
    }

    fun getToken(): String {
        // Returns an empty string when the token is missing or the preference returns null.
        return prefs.getString("token", "") ?: ""
    }

    fun getRootUrl(context: Context): String? {
        val remoteUrl = remoteConfigManager.remoteConfig.sotaLandingPageUrl ?: ""
        return remoteUrl.appendPath(getLocaleCode(context))
    }
}
