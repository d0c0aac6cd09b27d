package com.selnozo.companion.settings.ui.emailcomunication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View Model for Email Communication Fragment.
 */
@HiltViewModel
class EmailCommunicationViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val pref: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    /**
     * MutableLiveData reflecting the current "Email Marketing Consent" ItemCustom state.
     * This is the internal, mutable version of customData.
     */
    private val _customData = MutableLiveData<ItemCustom>()

    /** Exposed ItemCustom for UI to observe. */
    val customData: LiveData<ItemCustom> = _customData

    /**
     * Exposes the result of consent update operations (SingleLiveData).
     * True if consent was successfully set to ON, False if set to OFF.
     * Used to display confirmation dialogs.
     */
    val consentEvent = SingleLiveData<Boolean>()

    /**
     * This shows the stored preference value until the server call finishes. consentItem is a
     * getter, so reading it here builds a fresh item.
     */
    init {
        _customData.value = consentItem
    }

    /**
     * Helper to retrieve the current Consent status from Shared Preference and create a new ItemCustom instance.
     * This ensures the internal state model always matches the stored state.
     */
    private val consentItem: ItemCustom
        get() {
            // This is read on every access, so each call returns a new ItemCustom built from the
            // current stored value.
            val currentConsent = pref.getBoolean("consent_status")
            return ItemCustomUtils.createItemCustom(
                itemTag = "email_communication",
                titleResId = R.string.CA20507_email_marketing,
                isEnable = true,
                enableSwitch = true,
                switchIsChecked = currentConsent)
        }

    /**
     * Updates the _customData model's switch state and posts it to the UI.
     * Called after a successful update of the consent status.
     */
    private fun applyConsentState(newConsentState: Boolean) {
        // Update the existing model instance's checked state
        val model = _customData.value ?: consentItem
        // This changes the existing instance in place, so observers receive the same object again.
        model.setSwitchIsChecked(newConsentState)
        // Post the updated model to the LiveData for the View to observe
        _customData.postValue(model)
        // This is set after customData, so the switch state is posted before the result dialog is
        // triggered.
        consentEvent.postValue(newConsentState)
    }

    /**
     * Refreshes the [_customData] model to reflect the latest stored consent state.
     */
    private fun refreshConsentItem() {
        val model = _customData.value ?: consentItem
        // Only the stored preference value is applied here. The completion carries no value of its
        // own.
        val storedValue = pref.getBoolean("consent_status")
        model.setSwitchIsChecked(storedValue)
        _customData.postValue(model)
    }

    /**
     * Updates the consent status on the server and applies the change locally upon success.
     */
    fun setConsent(newConsent: Boolean) {
        // No request and no event are made when the value already matches the stored state.
        if (newConsent == pref.getBoolean("consent_status")) return

        // A missing clientCode or brandId falls back to 0.
        val clientCode = remoteConfigManager.getGeneralConfig().processingPurposeId ?: 0
        val brandId = remoteConfigManager.getGeneralConfig().consentPurposeId ?: 0

        // On error, the item is rebuilt from the stored value so the switch reverts. consentEvent
        // is not fired.
        trackCompletable(settingRepository.updateConsentStatus(
            clientCode = clientCode,
            brandId = brandId,
            newConsent = newConsent,
            source = "Account_Setting"
        )
            .doOnComplete { applyConsentState(newConsent) }
            .doOnError { _customData.value = consentItem })
    }

    /**
     * Retrieves the current consent status from the server.
     */
    fun loadConsent() {
        val clientCode = remoteConfigManager.getGeneralConfig().processingPurposeId ?: 0
        val brandId = remoteConfigManager.getGeneralConfig().consentPurposeId ?: 0
        // There is no error handler here, so on failure the item keeps the value it was given at
        // init.
        trackCompletable(settingRepository.getConsentStatus(clientCode, brandId)
            .doOnComplete { refreshConsentItem() })
    }
}
