/*
 * Builds the chat page URL from the remote config base URL, the stored token, the current
 * vehicle's model name and the language of the context's locale.
 */
package com.selnozo.companion.settings.ui.chatbot

import android.content.Context
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.utils.localehelper.localeOf
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@HiltViewModel
class ChatBotViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val prefs: AppSharedPreference,
    private val vehicleManager: IVehicleManager,
) : BaseViewModel() {

    /**
     * The fragment calls this for the initial load and again on each page start to compare URLs,
     * so both calls must give the same result.
     */
    fun buildChatUrl(context: Context?): String {
        val currentVehicle = vehicleManager.vehicleListRelay.currentValue()
        // If there is no vehicle or its name has no mapping, vehicle is null, and the template
        // writes it as the text "null".
        val vehicle = BdiVehicleModel.bdiNameOf(currentVehicle?.marketingName)
        // Uses let, not ?.let, so a null context or locale passes null to langCodeOf, which
        // returns "vi".
        val lang = context?.localeOf()?.language.let { BdiLanguage.langCodeOf(it) }
        val chatUrl = remoteConfigManager.generalConfig.chatUrl
            ?: remoteConfigManager.generalConfig.chatUrl ?: ""
        // If no token is stored, the access_token value ends right after "Bearer ".
        val token = prefs.getString("token", "") ?: ""
        // An empty or non-http(s) chatUrl gives an empty string; the round trip percent-encodes the
        // space after Bearer as %20.
        return "$chatUrl?access_token=Bearer $token&model=$vehicle&language=$lang"
            .toHttpUrlOrNull()
            ?.toUrl()
            ?.toString() ?: ""
    }
}
